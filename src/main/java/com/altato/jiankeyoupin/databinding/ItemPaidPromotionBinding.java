/*
 * Binds the item_paid_promotion layout, a LinearLayout root holding an ImageView, a MyImageView, a
 * nested LinearLayout and three TextViews. Both inflate overloads send the inflated root to bind.
 * bind finds the six views by id in a fixed order and builds the binding only when all are
 * present, and otherwise throws a NullPointerException naming the first absent id. Fields are
 * final and set once, so the binding holds only these view references.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemPaidPromotionBinding implements ViewBinding {
    @NonNull
    public final ImageView imgRight;

    /**
     * Typed as MyImageView, so any other class under img_vas makes bind throw ClassCastException.
     */
    @NonNull
    public final MyImageView imgVas;

    /**
     * A child LinearLayout of the same type as the root. The root is reached only through getRoot,
     * never through this field.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvTopay;

    /**
     * Private and returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only through bind, and every field is non-null.
     */
    private ItemPaidPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
            @NonNull MyImageView imgVas, @NonNull LinearLayout llBottom, @NonNull TextView tvTime,
            @NonNull TextView tvTopTitle, @NonNull TextView tvTopay) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.imgVas = imgVas;
        this.llBottom = llBottom;
        this.tvTime = tvTime;
        this.tvTopTitle = tvTopTitle;
        this.tvTopay = tvTopay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaidPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes receive no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaidPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the item root as the return value that bind needs. A non-null parent still
        // provides the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_paid_promotion, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree contains all six ids.
     */
    @NonNull
    public static ItemPaidPromotionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Every success returns inside the block, so the two lines after it run only on a miss. id
        // is set before each lookup so it names the view being sought.
        missingId: {
            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If img_right exists but img_vas does not, bind
            // breaks here, and ll_bottom and the later ids are never searched.
            id = R.id.img_vas;
            MyImageView imgVas = rootView.findViewById(id);
            if (imgVas == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = rootView.findViewById(id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_topay;
            TextView tvTopay = rootView.findViewById(id);
            if (tvTopay == null) {
                break missingId;
            }

            // Reached only when all six views were found. Swapping two TextView arguments would
            // still compile, so their order must follow the constructor's.
            return new ItemPaidPromotionBinding((LinearLayout) rootView, imgRight, imgVas, llBottom,
                    tvTime, tvTopTitle, tvTopay);
        }
        // For the img_vas case above, this returns a name ending in id/img_vas, which the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
