/*
 * Binds the item_vip_item_info layout, a RelativeLayout root with two TextViews, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up the count text first and the title
 * text second. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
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

public final class ItemVipItemInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPackageItemCount;

    @NonNull
    public final TextView tvPackageItemTitle;

    private ItemVipItemInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvPackageItemCount, @NonNull TextView tvPackageItemTitle) {
        this.rootView = rootView;
        this.tvPackageItemCount = tvPackageItemCount;
        this.tvPackageItemTitle = tvPackageItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the new root, while a non-null
        // parent still provides its layout params.
        View root = inflater.inflate(R.layout.item_vip_item_info, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipItemInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Breaking out leaves id at the view that failed; for example, a missing
        // tv_package_item_title gives a message ending in that id's resource name.
        missingId: {
            id = R.id.tv_package_item_count;
            TextView tvPackageItemCount = rootView.findViewById(id);
            if (tvPackageItemCount == null) {
                break missingId;
            }

            id = R.id.tv_package_item_title;
            TextView tvPackageItemTitle = rootView.findViewById(id);
            if (tvPackageItemTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new ItemVipItemInfoBinding((RelativeLayout) rootView, tvPackageItemCount,
                    tvPackageItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
