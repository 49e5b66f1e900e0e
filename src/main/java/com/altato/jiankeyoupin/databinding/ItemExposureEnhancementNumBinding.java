/*
 * Binds the item_exposure_enhancement_num layout, which has a LinearLayout root and one required
 * child, tv_content. Both inflate overloads end in bind, and bind also works on a view inflated
 * elsewhere.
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

public final class ItemExposureEnhancementNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;

    private ItemExposureEnhancementNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExposureEnhancementNumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExposureEnhancementNumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the result is the inflated root and not viewGroup. If
        // attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.item_exposure_enhancement_num, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExposureEnhancementNumBinding bind(@NonNull View view) {
        // With only one required view there is no id tracker. The message below names
        // R.id.tv_content directly.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (tvContent != null) {
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here, after tv_content has been found.
            return new ItemExposureEnhancementNumBinding((LinearLayout) view, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
    }
}
