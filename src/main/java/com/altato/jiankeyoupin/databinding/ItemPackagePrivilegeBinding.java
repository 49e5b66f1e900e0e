/*
 * Binds the item_package_privilege layout, a LinearLayout root holding a single TextView with the
 * tvDesc id. Both inflate overloads pass the root to bind, which returns a binding when tvDesc is
 * found and otherwise throws a NullPointerException naming it.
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

public final class ItemPackagePrivilegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so instances come only from bind with tvDesc non-null.
     */
    private ItemPackagePrivilegeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackagePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackagePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the item root as the return value; attaching happens by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_package_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static ItemPackagePrivilegeBinding bind(@NonNull View rootView) {
        int id;
        // The only success path returns inside the block, so the code after it runs only when
        // tvDesc is absent.
        missingId: {
            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // R.id.tvDesc is also the id used by the item_package_vip_center binding, so the
            // root's type is what separates the two.
            return new ItemPackagePrivilegeBinding((LinearLayout) rootView, tvDesc);
        }
        // The resulting message ends in id/tvDesc, the only id this bind checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
