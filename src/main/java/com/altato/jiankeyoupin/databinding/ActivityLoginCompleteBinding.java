/*
 * Binds the four child views of activity_login_complete to final fields along the same path as the
 * other bindings. inflate builds the layout and passes its root to bind. bind looks up
 * edt_username, edt_vercode_pwd, lib_top and tv_complete in that order and throws on the first one
 * that is missing.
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

public final class ActivityLoginCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LineEditView edtUsername;

    @NonNull
    public final LineEditView edtVercodePwd;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final TextView tvComplete;

    /**
     * Only bind calls this, after all four lookups have succeeded. The two LineEditView arguments
     * are matched by position, so swapping them would still compile.
     */
    private ActivityLoginCompleteBinding(@NonNull RelativeLayout rootView,
            @NonNull LineEditView edtUsername, @NonNull LineEditView edtVercodePwd,
            @NonNull LineTop libTop, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.edtUsername = edtUsername;
        this.edtVercodePwd = edtVercodePwd;
        this.libTop = libTop;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the layout params here. The root is attached below instead of by
        // the inflater, so the inflater returns the layout's own root for bind to search.
        View root = inflater.inflate(R.layout.activity_login_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a root without tv_complete passes the first three lookups and then breaks with id
     * set to R.id.tv_complete, so the error names that id.
     */
    @NonNull
    public static ActivityLoginCompleteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.edt_username;
            LineEditView edtUsername = rootView.findViewById(id);
            if (edtUsername == null) {
                break missingId;
            }

            id = R.id.edt_vercode_pwd;
            LineEditView edtVercodePwd = rootView.findViewById(id);
            if (edtVercodePwd == null) {
                break missingId;
            }

            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            // The cast comes after every lookup succeeds, so a wrong root type shows up as
            // ClassCastException, not as a missing-view error.
            return new ActivityLoginCompleteBinding((RelativeLayout) rootView, edtUsername,
                    edtVercodePwd, libTop, tvComplete);
        }
        // Reached only through a break, with id still set to the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
