/*
 * Wraps the dialog_password layout, a LinearLayout root, in typed final references to a
 * PasswordInputView from the app's widget package, a close ImageView and the tv_amt and
 * tv_forget_password TextViews. Creation goes through bind, reached directly or via either inflate
 * overload. bind resolves the four ids in order and throws a NullPointerException naming the first
 * one absent. Instances keep no state beyond these view references.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPasswordBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Declared as the app's PasswordInputView, so the et_password view must be that class or a
     * subclass for bind's assignment to succeed.
     */
    @NonNull
    public final com.altato.jiankeyoupin.widget.PasswordInputView etPassword;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvAmt;

    @NonNull
    public final android.widget.TextView tvForgetPassword;

    private DialogPasswordBinding(@NonNull android.widget.LinearLayout rootView,
                                  @NonNull com.altato.jiankeyoupin.widget.PasswordInputView etPassword,
                                  @NonNull android.widget.ImageView ivClose,
                                  @NonNull android.widget.TextView tvAmt,
                                  @NonNull android.widget.TextView tvForgetPassword) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.tvAmt = tvAmt;
        this.tvForgetPassword = tvForgetPassword;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPasswordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached, without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPasswordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and the addView below
        // requires it to be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPasswordBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this block carries the missing view's id
        // to the message code after it.
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.et_password;
            com.altato.jiankeyoupin.widget.PasswordInputView etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.iv_close;
            android.widget.ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_amt;
            android.widget.TextView tvAmt = rootView.findViewById(id);
            if (tvAmt == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_forget_password;
            android.widget.TextView tvForgetPassword = rootView.findViewById(id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after all four
            // children were found.
            return new DialogPasswordBinding((android.widget.LinearLayout) rootView, etPassword, ivClose, tvAmt,
                    tvForgetPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
