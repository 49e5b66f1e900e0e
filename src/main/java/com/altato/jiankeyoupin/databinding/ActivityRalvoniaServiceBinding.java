/*
 * Binds the activity_ralvonia_service layout. Either inflate overload inflates the tree and passes
 * its root to bind. bind looks up lib_top, lineLoading, tv_order, tv_post_service and
 * tv_serviceInfo in that order and throws on the first one it cannot find. The three text rows are
 * held as LineTextlayout rather than TextView, so callers use that class's own methods on them.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Typed handles to the views of activity_ralvonia_service. Instances exist only after bind has found
 * all five views, so the fields are non-null.
 */
public final class ActivityRalvoniaServiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts it to LinearLayout, so a different root class throws
     * ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final LineTextlayout tvOrder;

    @NonNull
    public final LineTextlayout tvPostService;

    @NonNull
    public final LineTextlayout tvServiceInfo;

    /**
     * Private, so bind is the only source of instances. tvOrder, tvPostService and tvServiceInfo
     * share a type, so their argument order at bind's return must match this list or the fields
     * would hold the wrong rows.
     */
    private ActivityRalvoniaServiceBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull LineTextlayout tvOrder,
            @NonNull LineTextlayout tvPostService, @NonNull LineTextlayout tvServiceInfo) {
        this.rootView = rootView;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.tvOrder = tvOrder;
        this.tvPostService = tvPostService;
        this.tvServiceInfo = tvServiceInfo;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's View so callers can skip a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRalvoniaServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached root that has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRalvoniaServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false because LayoutInflater would return the parent rather than the root
        // that bind needs. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_ralvonia_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRalvoniaServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is updated before every lookup, so a break leaves it on the failing view. If tv_order
        // and tv_serviceInfo were both missing, only tv_order would be reported.
        missingId: {
            id = R.id.lib_top;
            LineTop libTop = (LineTop) rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.tv_order;
            // A view found under tv_order that is not a LineTextlayout throws ClassCastException
            // here rather than being reported as missing.
            LineTextlayout tvOrder = (LineTextlayout) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_post_service;
            LineTextlayout tvPostService = (LineTextlayout) rootView.findViewById(id);
            if (tvPostService == null) {
                break missingId;
            }

            id = R.id.tv_serviceInfo;
            LineTextlayout tvServiceInfo = (LineTextlayout) rootView.findViewById(id);
            if (tvServiceInfo == null) {
                break missingId;
            }

            return new ActivityRalvoniaServiceBinding((LinearLayout) rootView, libTop, lineLoading,
                    tvOrder, tvPostService, tvServiceInfo);
        }
        // The name comes from the numeric id stored in id, so the message names the exact resource
        // that failed rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
