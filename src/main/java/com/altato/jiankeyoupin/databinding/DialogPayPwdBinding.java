/*
 * Gives typed access to the views of the dialog_pay_pwd layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six views by id in a fixed order and, when
 * all are found, stores them with the root in final fields of a new instance. The fields refer to
 * the views of the tree itself, so text or listeners set through them act on the shown layout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPayPwdBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that class; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtPwd;

    @NonNull
    public final View lView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLosePsw;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found every required view.
     */
    private DialogPayPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPwd,
            @NonNull View lView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvLosePsw, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtPwd = edtPwd;
        this.lView = lView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvLosePsw = tvLosePsw;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching is wanted, so the inflater returns this layout's
        // root for bind; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
        // With attachToParent true the parent must be non-null, since addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayPwdBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.edt_pwd;
            EditText edtPwd = rootView.findViewById(id);
            if (edtPwd == null) {
                break missingId;
            }

            id = R.id.l_view;
            View lView = rootView.findViewById(id);
            if (lView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_lose_psw;
            TextView tvLosePsw = rootView.findViewById(id);
            if (tvLosePsw == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogPayPwdBinding((LinearLayout) rootView, edtPwd, lView, tvCancel,
                    tvConfirm, tvLosePsw, tvTitle);
        }
        // Reached only through a break, so id holds the id whose lookup failed. For example, if
        // tv_cancel is absent, the edt_pwd and l_view checks pass, id is R.id.tv_cancel, and its
        // full resource name, in package:type/entry form, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
