/*
 * Binds the item_grant_selectusr layout, which has a RelativeLayout root with two MyImageView
 * children and a TextView. Both inflate overloads delegate to bind. bind looks up img_check,
 * img_headportrait and tv_name in that order and reuses the root as rlGrantSelectusr.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemGrantSelectusrBinding implements ViewBinding {
    @NonNull
    public final MyImageView imgCheck;
    @NonNull
    public final MyImageView imgHeadportrait;
    @NonNull
    public final RelativeLayout rlGrantSelectusr;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvName;

    private ItemGrantSelectusrBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgCheck, @NonNull MyImageView imgHeadportrait, @NonNull RelativeLayout rlGrantSelectusr, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgHeadportrait = imgHeadportrait;
        this.rlGrantSelectusr = rlGrantSelectusr;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGrantSelectusrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGrantSelectusrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout root. The attach step below needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_grant_selectusr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrantSelectusrBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names the first missing view. For
        // example, if img_headportrait is absent, the message names it and tv_name is never looked
        // up.
        int id = R.id.img_check;
        MyImageView imgCheck = (MyImageView) view.findViewById(R.id.img_check);
        if (imgCheck != null) {
            id = R.id.img_headportrait;
            MyImageView imgHeadportrait = (MyImageView) view.findViewById(R.id.img_headportrait);
            if (imgHeadportrait != null) {
                // The root serves as rlGrantSelectusr and is cast only after both image lookups
                // succeed. A missing image is therefore reported before any ClassCastException
                // from a root that is not a RelativeLayout.
                RelativeLayout rlGrantSelectusr = (RelativeLayout) view;
                id = R.id.tv_name;
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                if (tvName != null) {
                    // rlGrantSelectusr is passed twice, as rootView and as the field, so getRoot
                    // and rlGrantSelectusr return the same view.
                    return new ItemGrantSelectusrBinding(rlGrantSelectusr, imgCheck, imgHeadportrait, rlGrantSelectusr, tvName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
