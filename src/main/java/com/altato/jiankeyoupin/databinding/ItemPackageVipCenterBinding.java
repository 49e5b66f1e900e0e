/*
 * Binds the item_package_vip_center layout, a RelativeLayout root holding one TextView with the
 * tvDesc id. Both inflate overloads hand the root to bind, which returns a binding if tvDesc is
 * found and otherwise throws a NullPointerException naming the id.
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

public final class ItemPackageVipCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so only bind creates instances, and it does so only once tvDesc is found.
     */
    private ItemPackageVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackageVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_package_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. A root from item_package_privilege, a LinearLayout, finds
     * tvDesc but still fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemPackageVipCenterBinding bind(@NonNull View rootView) {
        int id;
        // A miss leaves the block with id still holding R.id.tvDesc.
        missingId: {
            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // Reached only when tvDesc was found somewhere under rootView.
            return new ItemPackageVipCenterBinding((RelativeLayout) rootView, tvDesc);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources; otherwise the name ends in id/tvDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
