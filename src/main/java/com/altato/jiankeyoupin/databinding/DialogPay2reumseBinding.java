/*
 * Wraps the dialog_pay_2reumse layout, a LinearLayout root, in typed final references to the
 * edt_account EditText and the cancel, confirm and title TextViews. bind builds every instance and
 * is also reached from both inflate overloads. It resolves ids in the order edt_account,
 * tv_cancel, tv_confirm, tv_title. It throws a NullPointerException naming the first missing one,
 * so callers either get all four views or none.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPay2reumseBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText edtAccount;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTitle;

    private DialogPay2reumseBinding(@NonNull android.widget.LinearLayout rootView,
                                    @NonNull android.widget.EditText edtAccount, @NonNull android.widget.TextView tvCancel,
                                    @NonNull android.widget.TextView tvConfirm, @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.edtAccount = edtAccount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPay2reumseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, leaving the root detached and without parent-made layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPay2reumseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                  @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, never by the inflater; parent is used for layout params
        // and must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_pay_2reumse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPay2reumseBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Because id is assigned before each search, the first null result leaves it pointing at
        // exactly the view that was missing.
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.edt_account;
            android.widget.EditText edtAccount = rootView.findViewById(id);
            if (edtAccount == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_cancel;
            android.widget.TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_confirm;
            android.widget.TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_title;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPay2reumseBinding((android.widget.LinearLayout) rootView, edtAccount, tvCancel, tvConfirm,
                    tvTitle);
        }
        // getResourceName yields the package:type/name string for that id, which concat appends to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
