/*
 * Binds the item_feed_back layout to typed fields. bind needs one child, tv_condition, and exposes
 * the LinearLayout root twice, once as llAll and once through getRoot. Both inflate overloads end
 * in bind.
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

public final class ItemFeedBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCondition;

    private ItemFeedBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll, @NonNull TextView tvCondition) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.tvCondition = tvCondition;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root. The optional attach
        // below requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_feed_back, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackBinding bind(@NonNull View view) {
        // llAll is the root itself rather than a looked-up child, so it cannot be missing once the
        // cast succeeds. Only tv_condition can trigger the exception below.
        LinearLayout llAll = (LinearLayout) view;
        TextView tvCondition = (TextView) view.findViewById(R.id.tv_condition);
        if (tvCondition != null) {
            // view and llAll are the same object here, so rootView and llAll refer to one
            // LinearLayout.
            return new ItemFeedBackBinding((LinearLayout) view, llAll, tvCondition);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_condition)));
    }
}
