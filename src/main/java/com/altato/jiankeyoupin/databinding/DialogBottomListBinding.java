/*
 * Binds the dialog_bottom_list layout: a MyListView, a TextView and a plain View found by id under
 * a LinearLayout root. inflate builds the tree and bind resolves the three ids in order. Only a
 * complete set of views yields a binding; the first gap throws with that id's name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyListView;

public final class DialogBottomListBinding implements ViewBinding {
    @NonNull
    public final MyListView lvData;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View vLine;
    @NonNull
    private final LinearLayout rootView;

    private DialogBottomListBinding(@NonNull LinearLayout rootView, @NonNull MyListView lvData, @NonNull TextView tvCancel, @NonNull View vLine) {
        this.rootView = rootView;
        this.lvData = lvData;
        this.tvCancel = tvCancel;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value, so bind works on the layout and not
        // on the parent.
        View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomListBinding bind(@NonNull View rootView) {
        // i holds lv_data first, then tv_cancel, then v_line, always the id being searched, so the
        // exception names the first missing one.
        int i = R.id.lv_data;
        MyListView lvData = (MyListView) rootView.findViewById(R.id.lv_data);
        if (lvData != null) {
            i = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                i = R.id.v_line;
                // No cast here, so any kind of view carrying the v_line id is accepted.
                View vLine = rootView.findViewById(R.id.v_line);
                if (vLine != null) {
                    // Reached only after all three lookups succeed; the root must be a
                    // LinearLayout for this cast.
                    return new DialogBottomListBinding((LinearLayout) rootView, lvData, tvCancel, vLine);
                }
            }
        }
        // Reports the missing id by its resource name, not its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
