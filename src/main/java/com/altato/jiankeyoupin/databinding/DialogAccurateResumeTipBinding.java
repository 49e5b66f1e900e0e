/*
 * Binds the dialog_accurate_resume_tip layout and exposes two views from it, a FrameLayout and a
 * TextView, next to the LinearLayout root. inflate produces the view tree and bind resolves both
 * ids before it constructs the binding. If either view is missing, bind throws instead of
 * returning a partial binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogAccurateResumeTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final TextView tvOk;
    @NonNull
    private final LinearLayout rootView;

    private DialogAccurateResumeTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogAccurateResumeTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccurateResumeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout's own root, which bind expects to cast to
        // LinearLayout.
        View root = inflater.inflate(R.layout.dialog_accurate_resume_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccurateResumeTipBinding bind(@NonNull View rootView) {
        // i starts at fl_close and moves to tv_ok only once fl_close is found, so a missing
        // fl_close is reported even when tv_ok is missing as well.
        int i = R.id.fl_close;
        FrameLayout flClose = (FrameLayout) rootView.findViewById(R.id.fl_close);
        if (flClose != null) {
            i = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
            if (tvOk != null) {
                return new DialogAccurateResumeTipBinding((LinearLayout) rootView, flClose, tvOk);
            }
        }
        // Reached on the first failed lookup; the message carries the readable resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
