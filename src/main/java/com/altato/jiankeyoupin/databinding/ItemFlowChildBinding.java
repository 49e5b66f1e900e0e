/*
 * Binds the item_flow_child layout, which has a FrameLayout root containing an ImageView img_del
 * and a TextView tv_name. Both inflate overloads route to bind. bind checks the two children in
 * that order and builds the binding only if both are present.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemFlowChildBinding implements ViewBinding {
    @NonNull
    public final ImageView imgDel;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvName;

    private ItemFlowChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgDel = imgDel;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFlowChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlowChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root, not viewGroup, is returned. With
        // attachToParent true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.item_flow_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlowChildBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If img_del is missing, the throw names img_del and
        // tv_name is never looked up. If only tv_name is missing, id has moved on to R.id.tv_name.
        int id = R.id.img_del;
        ImageView imgDel = (ImageView) view.findViewById(R.id.img_del);
        if (imgDel != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            if (tvName != null) {
                // The root is cast to FrameLayout only after both children are found, so a wrong
                // root type surfaces as ClassCastException here.
                return new ItemFlowChildBinding((FrameLayout) view, imgDel, tvName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
