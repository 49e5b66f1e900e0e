/*
 * Gives typed access to five views of the dialog_post_received_mailbox layout, among them the
 * EditText editEmail. inflate builds the tree and passes its root to bind. bind resolves
 * edit_email, fl_close, tv_email_tip, tv_ok and tv_title in order and returns a new instance
 * holding them and the ConstraintLayout root, or throws at the first id it cannot find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostReceivedMailboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference into the inflated tree, so getText on it returns what that view currently holds.
     */
    @NonNull
    public final EditText editEmail;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final TextView tvEmailTip;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup returned non-null.
     */
    private DialogPostReceivedMailboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editEmail, @NonNull FrameLayout flClose,
            @NonNull TextView tvEmailTip, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.flClose = flClose;
        this.tvEmailTip = tvEmailTip;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostReceivedMailboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root is returned for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostReceivedMailboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach is done separately below so that the inflater returns this layout's root, the
        // view bind expects.
        View root = inflater.inflate(R.layout.dialog_post_received_mailbox, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostReceivedMailboxBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.edit_email;
            EditText editEmail = rootView.findViewById(id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.fl_close;
            FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.tv_email_tip;
            TextView tvEmailTip = rootView.findViewById(id);
            if (tvEmailTip == null) {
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

            // Control gets here only when none of the five lookups broke out of the block.
            return new DialogPostReceivedMailboxBinding((ConstraintLayout) rootView, editEmail,
                    flClose, tvEmailTip, tvOk, tvTitle);
        }
        // Without tv_email_tip, the lookups for edit_email and fl_close succeed and id stays
        // R.id.tv_email_tip. getResourceName then turns that id into the text of the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
