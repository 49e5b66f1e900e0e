/*
 * Binds the dialog_agreement layout: three TextViews found by id under a LinearLayout root.
 * inflate creates the view tree and delegates to bind, which is also the entry point for an
 * already inflated view. bind throws on the first missing id, so every binding it returns has all
 * three views set.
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

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout rootView;

    private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind then casts; the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // The ids are checked in the order tv_cancel, tv_confirm, tv_content; i follows each step,
        // so a missing tv_confirm is reported as tv_confirm and tv_content is not searched.
        int i = R.id.tv_cancel;
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            i = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm != null) {
                i = R.id.tv_content;
                TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    // Reached once all three lookups succeed; the top element of the layout must
                    // be a LinearLayout for this cast.
                    return new DialogAgreementBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent);
                }
            }
        }
        // Uses the id left in i to name the missing view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
