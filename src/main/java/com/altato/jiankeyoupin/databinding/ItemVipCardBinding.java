/*
 * Wraps the item_vip_card layout so callers reach its RelativeLayout and four TextViews through
 * typed final fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which resolves each child once. bind can also be called on a view that was
 * inflated elsewhere. An instance is built only after all five children were found, so the fields
 * are never null after construction.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemVipCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvTime;

    private ItemVipCardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlImg,
            @NonNull TextView tvCity, @NonNull TextView tvLevel, @NonNull TextView tvPackageName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rlImg = rlImg;
        this.tvCity = tvCity;
        this.tvLevel = tvLevel;
        this.tvPackageName = tvPackageName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than the
        // parent; the parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_vip_card, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipCardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Lookups run in field order, so if several ids are missing only the first one is
        // reported, starting with rl_img.
        missingId: {
            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_package_name;
            TextView tvPackageName = rootView.findViewById(id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when every child is present.
            return new ItemVipCardBinding((LinearLayout) rootView, rlImg, tvCity, tvLevel,
                    tvPackageName, tvTime);
        }
        // Turns the numeric id into its package:type/name form for the message; an id unknown to
        // these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
