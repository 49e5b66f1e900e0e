/*
 * Wraps the dialog_pay_day layout, a LinearLayout root, in typed final references to a ListView,
 * two TextViews (tv_boom, tv_shadow) and a plain View (v_list). The inflate overloads call bind
 * after inflating, and bind can also take an existing root. bind resolves list_data, tv_boom,
 * tv_shadow and v_list in that order. It throws a NullPointerException naming the first one not
 * found.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayDayBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ListView listData;

    @NonNull
    public final android.widget.TextView tvBoom;

    @NonNull
    public final android.widget.TextView tvShadow;

    /**
     * Typed as plain View, so any view class under v_list is accepted; only its absence makes bind
     * fail.
     */
    @NonNull
    public final android.view.View vList;

    private DialogPayDayBinding(@NonNull android.widget.LinearLayout rootView,
                                @NonNull android.widget.ListView listData, @NonNull android.widget.TextView tvBoom,
                                @NonNull android.widget.TextView tvShadow, @NonNull android.view.View vList) {
        this.rootView = rootView;
        this.listData = listData;
        this.tvBoom = tvBoom;
        this.tvShadow = tvShadow;
        this.vList = vList;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPayDayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPayDayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                              @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent gives layout params, and addView below needs it to be
        // non-null when attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_pay_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPayDayBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.list_data;
            // The result is cast to ListView on assignment; another view type under list_data
            // throws ClassCastException instead of the missing-id error.
            android.widget.ListView listData = rootView.findViewById(id);
            if (listData == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_boom;
            android.widget.TextView tvBoom = rootView.findViewById(id);
            if (tvBoom == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_shadow;
            android.widget.TextView tvShadow = rootView.findViewById(id);
            if (tvShadow == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.v_list;
            android.view.View vList = rootView.findViewById(id);
            if (vList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogPayDayBinding((android.widget.LinearLayout) rootView, listData, tvBoom, tvShadow, vList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
