/*
 * Binds the five child views of activity_login_security_check to final fields. inflate builds the
 * layout and passes its root to bind. bind looks up edit_code, lib_top, tv_action, tv_no_code and
 * tv_phone in that order, stops at the first one that is absent, and throws with that id's
 * resource name.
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
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityLoginSecurityCheckBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LineEditView editCode;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvNoCode;

    @NonNull
    public final TextView tvPhone;

    /**
     * Only bind calls this, after all five lookups succeed. The three TextView arguments are
     * matched by position, so a reordered call would compile but fill the wrong fields.
     */
    private ActivityLoginSecurityCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull LineEditView editCode, @NonNull LineTop libTop, @NonNull TextView tvAction,
            @NonNull TextView tvNoCode, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.libTop = libTop;
        this.tvAction = tvAction;
        this.tvNoCode = tvNoCode;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching builds the root's layout params while keeping
        // the returned view as the layout's own root. When attachToParent is true the root is
        // added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_login_security_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tv_phone is missing, the first four lookups succeed, id is left as
     * R.id.tv_phone, and the thrown message carries that resource's name.
     */
    @NonNull
    public static ActivityLoginSecurityCheckBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.edit_code;
            LineEditView editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_no_code;
            TextView tvNoCode = rootView.findViewById(id);
            if (tvNoCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The RelativeLayout cast is applied only once every child has been found; any other
            // root type throws ClassCastException here.
            return new ActivityLoginSecurityCheckBinding((RelativeLayout) rootView, editCode,
                    libTop, tvAction, tvNoCode, tvPhone);
        }
        // id still holds the failed lookup, because the only way to reach this line is a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
