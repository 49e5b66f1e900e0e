/*
 * Binds the dialog_agreement_new layout and exposes four TextViews from it along with its
 * LinearLayout root. Both inflate overloads route to bind, which looks up tv_end,
 * tv_secret_protocol, tv_start and tv_title in that order. Any missing view stops the chain with
 * an exception that names it; otherwise the private constructor stores all four.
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

public final class DialogAgreementNewBinding implements ViewBinding {
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvSecretProtocol;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private DialogAgreementNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnd, @NonNull TextView tvSecretProtocol, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvEnd = tvEnd;
        this.tvSecretProtocol = tvSecretProtocol;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAgreementNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the result the layout's root; attaching, when requested,
        // happens afterwards via addView.
        View root = inflater.inflate(R.layout.dialog_agreement_new, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementNewBinding bind(@NonNull View rootView) {
        // i mirrors the current lookup. For example, if tv_end and tv_secret_protocol resolve but
        // tv_start does not, i holds R.id.tv_start when control reaches the throw.
        int i = R.id.tv_end;
        TextView tvEnd = (TextView) rootView.findViewById(R.id.tv_end);
        if (tvEnd != null) {
            i = R.id.tv_secret_protocol;
            TextView tvSecretProtocol = (TextView) rootView.findViewById(R.id.tv_secret_protocol);
            if (tvSecretProtocol != null) {
                i = R.id.tv_start;
                TextView tvStart = (TextView) rootView.findViewById(R.id.tv_start);
                if (tvStart != null) {
                    i = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // All four TextViews are non-null at this point, matching the NonNull
                        // fields.
                        return new DialogAgreementNewBinding((LinearLayout) rootView, tvEnd, tvSecretProtocol, tvStart, tvTitle);
                    }
                }
            }
        }
        // The resource name of i makes the message point at the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
