/*
 * Holds a LinearLayout root and the single TextView tvTabText found inside it. inflate builds the
 * view tree from the layout resource, optionally attaches it to the given parent, and hands the
 * root to bind. bind looks up tvTabText and builds the holder. Callers then read tvTabText
 * directly, or use getRoot to place the whole tab view.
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

public final class LayoutTabPostManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTabText;

    private LayoutTabPostManagerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTabText = textView;
    }

    @NonNull
    public static LayoutTabPostManagerBinding bind(@NonNull View view) {
        // findViewById searches the root itself and its descendants and returns the first match.
        // If no view carries this id, the exception message uses getResourceName to name the id in
        // full. If the match is not a TextView, the cast throws ClassCastException.
        TextView textView = (TextView) view.findViewById(R.id.tvTabText);
        if (textView != null) {
            return new LayoutTabPostManagerBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTabText)));
    }

    @NonNull
    public static LayoutTabPostManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabPostManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_tab_post_manager, viewGroup, false);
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
