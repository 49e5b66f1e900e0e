/*
 * Binds item_vip_used_detail, a RelativeLayout root with date, number and title TextViews. The
 * inflate overloads create the tree and delegate to bind, which resolves the three children in
 * that order. It returns a binding whose fields are all non-null, or throws naming the first id it
 * could not find.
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

public final class ItemVipUsedDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private ItemVipUsedDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipUsedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout params from a container until it is added
        // somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipUsedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the result the new root; attaching, if asked for, is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_vip_used_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipUsedDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // If tv_date and tv_title are both absent, only tv_date is reported because it is checked
        // first.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a RelativeLayout.
            return new ItemVipUsedDetailBinding((RelativeLayout) rootView, tvDate, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
