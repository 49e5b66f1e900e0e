/*
 * Holds typed references to the five views of the dialog_post_jinpin layout. Inflating passes the
 * root straight to bind, which resolves fl_close, tv_content, tv_ok, tv_tip and tv_title by id.
 * bind stops at the first miss with a NullPointerException that names it; otherwise it returns an
 * instance whose getRoot yields the ConstraintLayout root.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostJinpinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor: the only caller is bind, so every field is non-null as the annotations
     * state.
     */
    private DialogPostJinpinBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flClose, @NonNull TextView tvContent, @NonNull TextView tvOk,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostJinpinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostJinpinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done below, because with true the
        // inflater would return the parent, while bind needs this layout's own root.
        View root = inflater.inflate(R.layout.dialog_post_jinpin, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostJinpinBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached once tv_title, the last of five lookups, is non-null; the cast assumes the
            // layout root is a ConstraintLayout.
            return new DialogPostJinpinBinding((ConstraintLayout) rootView, flClose, tvContent,
                    tvOk, tvTip, tvTitle);
        }
        // With tv_tip absent, the three earlier lookups pass and the break leaves id at
        // R.id.tv_tip. The message then reads "Missing required view with ID: " followed by that
        // entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
