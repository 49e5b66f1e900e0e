/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so binding only
 * checks and casts the root. The inflate overloads build the view from the layout resource,
 * optionally add it to a parent, and pass it to bind. That root is what getRoot later returns.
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

public final class LayoutNoNetworkPostManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutNoNetworkPostManagerBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LayoutNoNetworkPostManagerBinding bind(@NonNull View view) {
        // A null view is rejected with a NullPointerException whose message is "rootView". A
        // non-null view that is not a LinearLayout fails at the cast with a ClassCastException
        // instead.
        if (view != null) {
            return new LayoutNoNetworkPostManagerBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutNoNetworkPostManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNoNetworkPostManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_no_network_post_manager, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
