/*
 * Binds the item_exposure_enhancement_amt layout to typed fields. Callers get an instance from
 * either inflate overload, both of which delegate to bind, or by calling bind on an existing view.
 * bind requires three children by ID and uses the root as both rootView and layoutConstraint.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemExposureEnhancementAmtBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layoutConstraint;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMonths;

    /**
     * bind passes the same object for rootView and layoutConstraint, so getRoot and
     * layoutConstraint refer to the same ConstraintLayout.
     */
    private ItemExposureEnhancementAmtBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConstraint, @NonNull LinearLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvMonths) {
        this.rootView = rootView;
        this.layoutConstraint = layoutConstraint;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvMonths = tvMonths;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExposureEnhancementAmtBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExposureEnhancementAmtBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root. If
        // attachToParent is true, viewGroup must be non-null for the addView call that follows.
        View root = layoutInflater.inflate(R.layout.item_exposure_enhancement_amt, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExposureEnhancementAmtBinding bind(@NonNull View view) {
        // The root is taken as layoutConstraint without a lookup, so this cast throws
        // ClassCastException if view is not a ConstraintLayout. That happens before any child is
        // checked.
        ConstraintLayout layoutConstraint = (ConstraintLayout) view;
        // id follows the lookup in progress, so the exception names the first missing child. For
        // example, if tv_content is absent, id is R.id.tv_content when the throw runs, and
        // tv_months is never looked up.
        int id = R.id.layout_content;
        LinearLayout layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
        if (layoutContent != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_months;
                TextView tvMonths = (TextView) view.findViewById(R.id.tv_months);
                if (tvMonths != null) {
                    return new ItemExposureEnhancementAmtBinding((ConstraintLayout) view, layoutConstraint, layoutContent, tvContent, tvMonths);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
