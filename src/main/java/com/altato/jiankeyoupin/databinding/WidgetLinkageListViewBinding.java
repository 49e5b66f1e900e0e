/*
 * Gives typed access to the views of layout widget_linkage_list_view: a LinearLayout root, a
 * FrameLayout and a RecyclerView. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id and only then calls the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class WidgetLinkageListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final RecyclerView rvFirst;

    private WidgetLinkageListViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSecond, @NonNull RecyclerView rvFirst) {
        this.rootView = rootView;
        this.flSecond = flSecond;
        this.rvFirst = rvFirst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLinkageListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLinkageListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given, so the parent only supplies
        // layout parameters. Attaching is done separately below, and attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.widget_linkage_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLinkageListViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing id; for
        // example, it holds R.id.rv_first when only fl_second is found.
        missingId: {
            id = R.id.fl_second;
            FrameLayout flSecond = rootView.findViewById(id);
            if (flSecond == null) {
                break missingId;
            }

            id = R.id.rv_first;
            RecyclerView rvFirst = rootView.findViewById(id);
            if (rvFirst == null) {
                break missingId;
            }

            // bind accepts any View, but this cast throws ClassCastException unless the root is a
            // LinearLayout.
            return new WidgetLinkageListViewBinding((LinearLayout) rootView, flSecond, rvFirst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
