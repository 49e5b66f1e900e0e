/*
 * Binds layout widget_through_running to public final fields: an ImageView, five TextViews and an
 * XMarqueeView under a ConstraintLayout root. inflate inflates without attaching, optionally adds
 * the root to the parent, and passes it to bind. bind runs seven id lookups in sequence and
 * constructs the binding only after all succeed. The first absent id ends the sequence and is
 * reported in a NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stx.xmarqueeview.XMarqueeView;
import com.altato.jiankeyoupin.R;

public final class WidgetThroughRunningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPersonnel;

    @NonNull
    public final TextView tvReached;

    @NonNull
    public final XMarqueeView xmarqueeView;

    /**
     * Argument order matches bind's lookup order. Swapping two of the five TextView arguments
     * would still compile but would expose each view under the other's field.
     */
    private WidgetThroughRunningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvApply, @NonNull TextView tvCountDown, @NonNull TextView tvDesc,
            @NonNull TextView tvPersonnel, @NonNull TextView tvReached,
            @NonNull XMarqueeView xmarqueeView) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvApply = tvApply;
        this.tvCountDown = tvCountDown;
        this.tvDesc = tvDesc;
        this.tvPersonnel = tvPersonnel;
        this.tvReached = tvReached;
        this.xmarqueeView = xmarqueeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetThroughRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the root is returned detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetThroughRunningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_through_running, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetThroughRunningBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks straight to the error path below, skipping the remaining
        // lookups and the constructor. With ivBg through tvDesc found and tv_personnel absent, id
        // is R.id.tv_personnel when the break happens.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = rootView.findViewById(id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_personnel;
            TextView tvPersonnel = rootView.findViewById(id);
            if (tvPersonnel == null) {
                break missingId;
            }

            id = R.id.tv_reached;
            TextView tvReached = rootView.findViewById(id);
            if (tvReached == null) {
                break missingId;
            }

            id = R.id.xmarquee_view;
            // findViewById is generic, so its result is cast to XMarqueeView on assignment; a view
            // of another type under this id would throw ClassCastException.
            XMarqueeView xmarqueeView = rootView.findViewById(id);
            if (xmarqueeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view passed to bind is not a
            // ConstraintLayout.
            return new WidgetThroughRunningBinding((ConstraintLayout) rootView, ivBg, tvApply,
                    tvCountDown, tvDesc, tvPersonnel, tvReached, xmarqueeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
