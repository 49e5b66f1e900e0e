/*
 * Connects the expect_post_item layout to three child views, line1, line2 and tv_days, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which checks each ID in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ExpectPostItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * line1 and line2 are typed as plain View, so bind accepts any view class for them and only
     * View methods are available without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * tvDays is the only text-bearing field here.
     */
    @NonNull
    public final TextView tvDays;

    private ExpectPostItemBinding(@NonNull LinearLayout rootView, @NonNull View line1, @NonNull View line2,
            @NonNull TextView tvDays) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvDays = tvDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpectPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpectPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; a null parent is allowed unless attachToParent
        // is true.
        View root = inflater.inflate(R.layout.expect_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if line2 is missing, line1 passes, the second check breaks with id set to
     * R.id.line2, and tv_days is never searched for.
     */
    @NonNull
    public static ExpectPostItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = rootView.findViewById(id);
            if (tvDays == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, and the root must be a LinearLayout
            // for the cast to pass.
            return new ExpectPostItemBinding((LinearLayout) rootView, line1, line2, tvDays);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
