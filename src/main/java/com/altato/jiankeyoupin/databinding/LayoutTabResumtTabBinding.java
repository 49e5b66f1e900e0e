/*
 * Holds a LinearLayout root and the one TextView tvTabText inside it. The inflate overloads create
 * the view tree from the layout resource, optionally attach it to a parent, and pass the root to
 * bind. bind fails unless tvTabText is present, so every instance has both fields non-null.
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

public final class LayoutTabResumtTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTabText;

    private LayoutTabResumtTabBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTabText = textView;
    }

    @NonNull
    public static LayoutTabResumtTabBinding bind(@NonNull View view) {
        TextView textView = (TextView) view.findViewById(R.id.tvTabText);
        if (textView != null) {
            return new LayoutTabResumtTabBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTabText)));
    }

    @NonNull
    public static LayoutTabResumtTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabResumtTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets it supply layout parameters without
        // attaching the view. The boolean argument then decides whether addView attaches it. When
        // that argument is true and the parent is null, addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_resumt_tab, viewGroup, false);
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
