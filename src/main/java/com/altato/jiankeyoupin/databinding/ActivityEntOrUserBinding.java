/*
 * Binds the ent-or-user layout, a RelativeLayout holding a centerZhanwei view and two images named
 * createJobs and lookingForJobs, to typed fields. inflate creates the tree and bind looks up the
 * three views once, throwing with the resource name of the first one not found. Callers then use
 * the fields and getRoot instead of repeated findViewById calls.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ActivityEntOrUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so bind accepts a view of any class under R.id.centerZhanwei; only its
     * presence is checked.
     */
    @NonNull
    public final View centerZhanwei;

    @NonNull
    public final ImageView createJobs;

    @NonNull
    public final ImageView lookingForJobs;

    private ActivityEntOrUserBinding(@NonNull RelativeLayout rootView,
            @NonNull View centerZhanwei, @NonNull ImageView createJobs,
            @NonNull ImageView lookingForJobs) {
        this.rootView = rootView;
        this.centerZhanwei = centerZhanwei;
        this.createJobs = createJobs;
        this.lookingForJobs = lookingForJobs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntOrUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntOrUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so root is the RelativeLayout that bind
        // casts. A true attachToParent with a null parent would fail on addView.
        View root = inflater.inflate(R.layout.activity_ent_or_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntOrUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups go centerZhanwei, createJobs, lookingForJobs. id is updated first each time
            // so a break leaves it naming the missing view.
            id = R.id.centerZhanwei;
            View centerZhanwei = rootView.findViewById(id);
            if (centerZhanwei == null) {
                break missingId;
            }

            id = R.id.createJobs;
            ImageView createJobs = rootView.findViewById(id);
            if (createJobs == null) {
                break missingId;
            }

            id = R.id.lookingForJobs;
            ImageView lookingForJobs = rootView.findViewById(id);
            if (lookingForJobs == null) {
                break missingId;
            }

            // Reached only when all three views were found. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ActivityEntOrUserBinding((RelativeLayout) rootView, centerZhanwei,
                    createJobs, lookingForJobs);
        }
        // For example, if createJobs is missing, centerZhanwei passes, id is R.id.createJobs, and
        // the exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
