/*
 * Binds the deliver_line layout, which has no views looked up by id. Both inflate overloads create
 * the view and pass it to bind, which wraps the root cast to LinearLayout. getRoot is the only
 * accessor.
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

public final class DeliverLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DeliverLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DeliverLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; the parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.deliver_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliverLineBinding bind(@NonNull View rootView) {
        // A null root ends in a NullPointerException named rootView; a root that is not a
        // LinearLayout fails the cast instead.
        if (rootView != null) {
            return new DeliverLineBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
