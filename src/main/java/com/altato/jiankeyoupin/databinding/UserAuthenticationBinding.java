/*
 * Binds the user_authentication layout, a LinearLayout root with ten required child views of
 * platform and project classes. inflate creates the tree from the layout resource and hands it to
 * bind; bind can also be used on an existing tree. bind looks up the ids in the alphabetical order
 * of their field names, which matches the constructor's parameter order. It stops at the first
 * missing one by throwing. Every field is final and non-null once construction completes, so code
 * holding the binding can use any field without its own null checks.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserAuthenticationBinding implements ViewBinding {
    /**
     * Root of the tree, cast from the View passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineEditView editIdCardNo;

    @NonNull
    public final LineEditView editName;

    @NonNull
    public final FrameLayout flExplain;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final RelativeLayout rlAuthentication;

    @NonNull
    public final ScrollView slMain;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAuthenticationTip;

    @NonNull
    public final TextView tvRecertification;

    /**
     * Parameters arrive in the same order as the lookups in bind. Adding a view means changing the
     * fields, this signature and the return statement in bind together.
     */
    private UserAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull LineEditView editIdCardNo, @NonNull LineEditView editName,
            @NonNull FrameLayout flExplain, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
            @NonNull RelativeLayout rlAuthentication, @NonNull ScrollView slMain,
            @NonNull TextView tvAction, @NonNull TextView tvAuthenticationTip,
            @NonNull TextView tvRecertification) {
        this.rootView = rootView;
        this.editIdCardNo = editIdCardNo;
        this.editName = editName;
        this.flExplain = flExplain;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.rlAuthentication = rlAuthentication;
        this.slMain = slMain;
        this.tvAction = tvAction;
        this.tvAuthenticationTip = tvAuthenticationTip;
        this.tvRecertification = tvRecertification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAuthenticationBinding bind(@NonNull View rootView) {
        // Carries the id being resolved, so the throw after the block can report which lookup
        // failed.
        int id;
        // All ten lookups share one labeled block so a single error path serves them. A break from
        // any check jumps past the return straight to the throw.
        missing_id: {
            id = R.id.edit_id_card_no;
            LineEditView editIdCardNo = ((LineEditView) (rootView.findViewById(id)));
            if (editIdCardNo == null) {
                break missing_id;
            }

            id = R.id.edit_name;
            LineEditView editName = ((LineEditView) (rootView.findViewById(id)));
            if (editName == null) {
                break missing_id;
            }

            id = R.id.fl_explain;
            FrameLayout flExplain = ((FrameLayout) (rootView.findViewById(id)));
            if (flExplain == null) {
                break missing_id;
            }

            id = R.id.lib_top;
            // R.id constants are shared by name across layouts, so lib_top here is the same value
            // used in user_apply_resume. findViewById searches only this root's tree, so the
            // shared value does not clash.
            LineTop libTop = ((LineTop) (rootView.findViewById(id)));
            if (libTop == null) {
                break missing_id;
            }

            id = R.id.line_loading;
            LineLoading lineLoading = ((LineLoading) (rootView.findViewById(id)));
            if (lineLoading == null) {
                break missing_id;
            }

            id = R.id.rl_authentication;
            // Cast to RelativeLayout. A view of a different class under rl_authentication throws
            // ClassCastException rather than the missing-view exception.
            RelativeLayout rlAuthentication = ((RelativeLayout) (rootView.findViewById(id)));
            if (rlAuthentication == null) {
                break missing_id;
            }

            id = R.id.sl_main;
            // Same cast rule: if sl_main exists but is not a ScrollView, bind fails with
            // ClassCastException before the three TextView lookups run.
            ScrollView slMain = ((ScrollView) (rootView.findViewById(id)));
            if (slMain == null) {
                break missing_id;
            }

            id = R.id.tv_action;
            TextView tvAction = ((TextView) (rootView.findViewById(id)));
            if (tvAction == null) {
                break missing_id;
            }

            id = R.id.tv_authentication_tip;
            TextView tvAuthenticationTip = ((TextView) (rootView.findViewById(id)));
            if (tvAuthenticationTip == null) {
                break missing_id;
            }

            id = R.id.tv_recertification;
            TextView tvRecertification = ((TextView) (rootView.findViewById(id)));
            if (tvRecertification == null) {
                break missing_id;
            }

            // Reached only when all ten checks passed. The root cast here throws
            // ClassCastException if the root is not a LinearLayout.
            return new UserAuthenticationBinding(((LinearLayout) (rootView)), editIdCardNo, editName,
                    flExplain, libTop, lineLoading, rlAuthentication, slMain, tvAction,
                    tvAuthenticationTip, tvRecertification);
        }
        // Example: a tree lacking tv_action lets seven lookups succeed, so id is R.id.tv_action
        // when the break lands here, and that name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message carries the resource name. The
        // message text is the only indication of which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root, which bind needs. With attaching
        // on, the inflater would return parent instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.user_authentication, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is
            // dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }
}
