/*
 * Binds the item_manual_layout views, under a LinearLayout root, to typed fields: three EditText
 * inputs, three ImageViews, two plain Views and two TextViews. Either inflate overload inflates
 * the layout and hands its root to bind. bind finds each of the ten views by id in a fixed order
 * and builds the binding only when all of them exist. A missing view stops bind with a
 * NullPointerException naming its id, so no instance is ever made with a null field.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemManualLayoutBinding implements ViewBinding {
    /**
     * The binding holds no text itself. Reading, setting or clearing a value goes straight through
     * these EditText views.
     */
    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editSalary;

    @NonNull
    public final EditText editTelNum;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgClear2;

    @NonNull
    public final ImageView imgClear3;

    /**
     * line3 and line4 are typed as View, so any widget type carrying those ids passes the lookup.
     */
    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvXiaoyan;

    /**
     * Private and returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind after all ten lookups have succeeded.
     */
    private ItemManualLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
            @NonNull EditText editSalary, @NonNull EditText editTelNum,
            @NonNull ImageView imgClear, @NonNull ImageView imgClear2,
            @NonNull ImageView imgClear3, @NonNull View line3, @NonNull View line4,
            @NonNull TextView tvDelete, @NonNull TextView tvXiaoyan) {
        this.rootView = rootView;
        this.editName = editName;
        this.editSalary = editSalary;
        this.editTelNum = editTelNum;
        this.imgClear = imgClear;
        this.imgClear2 = imgClear2;
        this.imgClear3 = imgClear3;
        this.line3 = line3;
        this.line4 = line4;
        this.tvDelete = tvDelete;
        this.tvXiaoyan = tvXiaoyan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes receive no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManualLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind needs. Attaching happens
        // below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_manual_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose tree holds every id below. Otherwise bind throws
     * either ClassCastException or NullPointerException.
     */
    @NonNull
    public static ItemManualLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Success returns from inside the block, so the code after it runs only on a miss, with id
        // naming the missing view.
        missingId: {
            id = R.id.edit_name;
            EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_salary;
            EditText editSalary = rootView.findViewById(id);
            if (editSalary == null) {
                break missingId;
            }

            id = R.id.edit_tel_num;
            EditText editTelNum = rootView.findViewById(id);
            if (editTelNum == null) {
                break missingId;
            }

            id = R.id.img_clear;
            ImageView imgClear = rootView.findViewById(id);
            if (imgClear == null) {
                break missingId;
            }

            // img_clear, img_clear2 and img_clear3 are separate ids, and each needs its own view.
            // A miss on img_clear2 stops bind here, before img_clear3 is sought.
            id = R.id.img_clear2;
            ImageView imgClear2 = rootView.findViewById(id);
            if (imgClear2 == null) {
                break missingId;
            }

            id = R.id.img_clear3;
            ImageView imgClear3 = rootView.findViewById(id);
            if (imgClear3 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_xiaoyan;
            TextView tvXiaoyan = rootView.findViewById(id);
            if (tvXiaoyan == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The argument order has to match the
            // constructor's parameters.
            return new ItemManualLayoutBinding((LinearLayout) rootView, editName, editSalary,
                    editTelNum, imgClear, imgClear2, imgClear3, line3, line4, tvDelete, tvXiaoyan);
        }
        // For a layout lacking tv_delete, this yields a name ending in id/tv_delete, and the
        // exception message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
