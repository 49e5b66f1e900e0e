/*
 * Binds layout widget_pay_type_item to four typed fields, two ImageViews and two TextViews, under
 * a LinearLayout root. inflate creates the tree and delegates to bind. bind checks the four ids in
 * a fixed order and builds the instance only when all are present; otherwise it throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class WidgetPayTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvSubText;

    @NonNull
    public final TextView tvText;

    private WidgetPayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivLogo, @NonNull TextView tvSubText, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivLogo = ivLogo;
        this.tvSubText = tvSubText;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from a container and is not
        // attached anywhere, so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_pay_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPayTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_check, iv_logo, tv_sub_text, then tv_text. If iv_check and iv_logo are
        // found but tv_sub_text is not, the break happens with id equal to R.id.tv_sub_text, and
        // tv_text is never searched.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_sub_text;
            TextView tvSubText = rootView.findViewById(id);
            if (tvSubText == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new WidgetPayTypeItemBinding((LinearLayout) rootView, ivCheck, ivLogo, tvSubText,
                    tvText);
        }
        // This String named missingId does not clash with the label of the same name, because Java
        // keeps labels and local variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
