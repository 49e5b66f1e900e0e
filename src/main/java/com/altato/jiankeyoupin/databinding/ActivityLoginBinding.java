/*
 * Holds typed references to the views of the activity_login layout, so callers can use them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind on a root it already has. bind looks up nineteen
 * child views by id in a fixed order and stops at the first one that is absent, throwing an error
 * that names that id. A binding is built only when every lookup succeeds, and each reference is
 * final, set once by the private constructor.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top view, handed back by getRoot; bind casts the view it receives to
     * RelativeLayout, so any other root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Callers read these public references directly; bind passes only views it found, so none of
     * them is null once a binding exists.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final LineEditView editCode;

    @NonNull
    public final LineEditView editPhone;

    @NonNull
    public final LineEditView editPwd;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llForget;

    @NonNull
    public final LinearLayout llRegister;

    @NonNull
    public final RelativeLayout rlHint;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCodeLogin;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final TextView tvNoCode;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRegHint;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private, so bind is the only caller, and it calls this only after all nineteen lookups
     * succeed. Arguments are matched by position, and many share the type TextView or
     * LinearLayout, so swapping two of them in the call would still compile but would wire views
     * to the wrong fields.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgreement,
            @NonNull LineEditView editCode, @NonNull LineEditView editPhone,
            @NonNull LineEditView editPwd, @NonNull LineTop libTop,
            @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCode,
            @NonNull LinearLayout llForget, @NonNull LinearLayout llRegister,
            @NonNull RelativeLayout rlHint, @NonNull TextView tvAction,
            @NonNull TextView tvAgreement, @NonNull TextView tvCodeLogin,
            @NonNull TextView tvForget, @NonNull TextView tvLoginType,
            @NonNull TextView tvNoCode, @NonNull TextView tvPolicy, @NonNull TextView tvRegHint,
            @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.libTop = libTop;
        this.llAgreement = llAgreement;
        this.llCode = llCode;
        this.llForget = llForget;
        this.llRegister = llRegister;
        this.rlHint = rlHint;
        this.tvAction = tvAction;
        this.tvAgreement = tvAgreement;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForget = tvForget;
        this.tvLoginType = tvLoginType;
        this.tvNoCode = tvNoCode;
        this.tvPolicy = tvPolicy;
        this.tvRegHint = tvRegHint;
        this.tvRegister = tvRegister;
    }

    /**
     * Returns the same view object that was given to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent but never attached by the inflater. With attachToRoot
     * set to true, LayoutInflater returns the parent rather than the layout's own root, so bind
     * would search and cast the wrong view. Passing parent still lets the root's layout params be
     * built for that container. When attachToParent is true the root is added by hand, which needs
     * a non-null parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's ids, because findViewById checks the view
     * itself and then its descendants. Example: if edit_code is absent, the cb_agreement lookup
     * succeeds, the next lookup returns null, id is left as R.id.edit_code, and the exception
     * names that resource.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cb_agreement;
            CheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.edit_code;
            LineEditView editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            LineEditView editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            LineEditView editPwd = rootView.findViewById(id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = rootView.findViewById(id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_forget;
            LinearLayout llForget = rootView.findViewById(id);
            if (llForget == null) {
                break missingId;
            }

            id = R.id.ll_register;
            LinearLayout llRegister = rootView.findViewById(id);
            if (llRegister == null) {
                break missingId;
            }

            id = R.id.rl_hint;
            RelativeLayout rlHint = rootView.findViewById(id);
            if (rlHint == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_code_login;
            TextView tvCodeLogin = rootView.findViewById(id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_login_type;
            TextView tvLoginType = rootView.findViewById(id);
            if (tvLoginType == null) {
                break missingId;
            }

            id = R.id.tv_no_code;
            TextView tvNoCode = rootView.findViewById(id);
            if (tvNoCode == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_reg_hint;
            TextView tvRegHint = rootView.findViewById(id);
            if (tvRegHint == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed, so a root that is not a
            // RelativeLayout fails here with ClassCastException instead of the missing-view error.
            return new ActivityLoginBinding((RelativeLayout) rootView, cbAgreement, editCode,
                    editPhone, editPwd, libTop, llAgreement, llCode, llForget, llRegister, rlHint,
                    tvAction, tvAgreement, tvCodeLogin, tvForget, tvLoginType, tvNoCode, tvPolicy,
                    tvRegHint, tvRegister);
        }
        // This line is reached only through a break, so id still holds the lookup that returned
        // null; getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a binding with an
        // absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
