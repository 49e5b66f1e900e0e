/*
 * Binds the item_my_vip_item_info layout, whose root is a RelativeLayout, to one LinearLayout and
 * four TextViews. Both inflate overloads end in bind, which finds the five views by id in a fixed
 * order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first absent id. Fields are final and set once, so the object
 * carries no other state.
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

public final class ItemMyVipItemInfoBinding implements ViewBinding {
    /**
     * Bound as a LinearLayout. A view of another type under rl_title makes bind throw
     * ClassCastException at this lookup.
     */
    @NonNull
    public final LinearLayout rlTitle;

    @NonNull
    public final TextView tvExpireCount;

    @NonNull
    public final TextView tvLeftCout;

    @NonNull
    public final TextView tvResource;

    @NonNull
    public final TextView tvTotalCount;

    /**
     * Private and returned by getRoot; it is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes from bind with all five fields non-null.
     */
    private ItemMyVipItemInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout rlTitle, @NonNull TextView tvExpireCount,
            @NonNull TextView tvLeftCout, @NonNull TextView tvResource,
            @NonNull TextView tvTotalCount) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvExpireCount = tvExpireCount;
        this.tvLeftCout = tvLeftCout;
        this.tvResource = tvResource;
        this.tvTotalCount = tvTotalCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyVipItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyVipItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root for bind. Attaching is done by hand below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_vip_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. A tree from a layout with a LinearLayout root fails the
     * final cast even when all five ids are found.
     */
    @NonNull
    public static ItemMyVipItemInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Success returns inside the block; the lines after it run only on a miss, with id naming
        // the view that was not found.
        missingId: {
            id = R.id.rl_title;
            LinearLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_expire_count;
            TextView tvExpireCount = rootView.findViewById(id);
            if (tvExpireCount == null) {
                break missingId;
            }

            // Lookups use the ids exactly as written, so tv_leftCout and tv_totalCount must match
            // the layout's spelling and case.
            id = R.id.tv_leftCout;
            TextView tvLeftCout = rootView.findViewById(id);
            if (tvLeftCout == null) {
                break missingId;
            }

            id = R.id.tv_resource;
            TextView tvResource = rootView.findViewById(id);
            if (tvResource == null) {
                break missingId;
            }

            id = R.id.tv_totalCount;
            TextView tvTotalCount = rootView.findViewById(id);
            if (tvTotalCount == null) {
                break missingId;
            }

            // Reached only after all five lookups returned views, with arguments in the
            // constructor's order.
            return new ItemMyVipItemInfoBinding((RelativeLayout) rootView, rlTitle, tvExpireCount,
                    tvLeftCout, tvResource, tvTotalCount);
        }
        // For a missing tv_resource, this gives a name ending in id/tv_resource for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
