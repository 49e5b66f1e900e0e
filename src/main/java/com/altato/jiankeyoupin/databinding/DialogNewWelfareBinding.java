/*
 * Wraps the dialog_new_welfare layout, a LinearLayout root, in typed final references to a Button,
 * a close MyImageView, an ImageView, an inner LinearLayout (ll_list) and a TextView (tv_day).
 * Instances are made only by bind, which the inflate overloads call after inflating. bind resolves
 * the ids in order and throws a NullPointerException naming the first missing view. A layout
 * change that drops one of these ids therefore fails here rather than later.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewWelfareBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.Button btnOk;

    /**
     * Typed as the app's MyImageView, so the layout must declare that class, or a subclass, under
     * iv_close for bind's assignment to succeed.
     */
    @NonNull
    public final com.altato.jiankeyoupin.lib.MyImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivPho;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final android.widget.TextView tvDay;

    private DialogNewWelfareBinding(@NonNull android.widget.LinearLayout rootView,
                                    @NonNull android.widget.Button btnOk,
                                    @NonNull com.altato.jiankeyoupin.lib.MyImageView ivClose,
                                    @NonNull android.widget.ImageView ivPho,
                                    @NonNull android.widget.LinearLayout llList,
                                    @NonNull android.widget.TextView tvDay) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.ivPho = ivPho;
        this.llList = llList;
        this.tvDay = tvDay;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogNewWelfareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogNewWelfareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                  @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent only shapes layout params, and addView below runs on
        // it when attachToParent is true, so it must then be non-null.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_new_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogNewWelfareBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.btn_ok;
            android.widget.Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.iv_close;
            // The result is cast to MyImageView on assignment; a plain ImageView under iv_close
            // throws ClassCastException rather than the missing-id NullPointerException.
            com.altato.jiankeyoupin.lib.MyImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.iv_pho;
            android.widget.ImageView ivPho = rootView.findViewById(id);
            if (ivPho == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.ll_list;
            android.widget.LinearLayout llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_day;
            android.widget.TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all five children
            // were found.
            return new DialogNewWelfareBinding((android.widget.LinearLayout) rootView, btnOk, ivClose, ivPho, llList, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
