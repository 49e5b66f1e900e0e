/*
 * Wraps the activity_o_permission layout, whose root is a RelativeLayout, and exposes only that
 * root; no child views are looked up.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class ActivityOPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityOPermissionBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ActivityOPermissionBinding bind(@NonNull View view) {
        // The only check is that view is non-null, failing with the message rootView. A root of
        // another type fails the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityOPermissionBinding((RelativeLayout) view);
    }

    @NonNull
    public static ActivityOPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityOPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, then adds the view itself, so the view passed to bind
        // is the layout root; viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_o_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
