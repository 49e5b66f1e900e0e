/*
 * Binds eight views of the dialog_post_push_dialog layout to final fields under a ConstraintLayout
 * root, including a FlowLayout from the com.nex3z.flowlayout library. The inflate overloads create
 * the tree without letting the inflater attach it, add it to the parent when asked, and hand the
 * root to bind. bind checks the ids one by one and either returns a fully set instance or throws a
 * NullPointerException naming the first missing view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.altato.jiankeyoupin.R;

public final class DialogPostPushDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editNum;

    @NonNull
    public final FrameLayout flClose;

    /**
     * The layout must declare this view as FlowLayout or a subclass; findViewById is generic, so a
     * mismatch shows up as ClassCastException when bind assigns it.
     */
    @NonNull
    public final FlowLayout flowTag;

    @NonNull
    public final RelativeLayout rlJobType;

    @NonNull
    public final TextView tvConsumePushNum;

    @NonNull
    public final TextView tvJobType;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogPostPushDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editNum, @NonNull FrameLayout flClose, @NonNull FlowLayout flowTag,
            @NonNull RelativeLayout rlJobType, @NonNull TextView tvConsumePushNum,
            @NonNull TextView tvJobType, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editNum = editNum;
        this.flClose = flClose;
        this.flowTag = flowTag;
        this.rlJobType = rlJobType;
        this.tvConsumePushNum = tvConsumePushNum;
        this.tvJobType = tvJobType;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // For content the caller places itself: the root gets no parent, so no parent supplies its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostPushDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and false here, the inflater uses the parent only to build the
        // root's layout params and returns the root itself, which bind needs; true would return
        // the parent instead.
        View root = inflater.inflate(R.layout.dialog_post_push_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostPushDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.edit_num;
            // findViewById searches rootView and every descendant and returns null when no view
            // has the id, which is what sends control to the throw.
            EditText editNum = rootView.findViewById(id);
            if (editNum == null) {
                break missingId;
            }

            id = R.id.fl_close;
            FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.flow_tag;
            FlowLayout flowTag = rootView.findViewById(id);
            if (flowTag == null) {
                break missingId;
            }

            id = R.id.rl_job_type;
            RelativeLayout rlJobType = rootView.findViewById(id);
            if (rlJobType == null) {
                break missingId;
            }

            id = R.id.tv_consume_push_num;
            TextView tvConsumePushNum = rootView.findViewById(id);
            if (tvConsumePushNum == null) {
                break missingId;
            }

            id = R.id.tv_job_type;
            TextView tvJobType = rootView.findViewById(id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new DialogPostPushDialogBinding((ConstraintLayout) rootView, editNum, flClose,
                    flowTag, rlJobType, tvConsumePushNum, tvJobType, tvOk, tvTitle);
        }
        // id is whatever the failed lookup used. With rl_job_type missing, edit_num, fl_close and
        // flow_tag were found, id is R.id.rl_job_type, and its name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
