/*
 * Binds a LinearLayout root holding one LinearLayout child with id line_001, exposed as line001.
 * The inflate overloads build the tree from the layout resource, optionally add it to a parent,
 * and pass the root to bind. bind requires line_001 and casts both the root and that child to
 * LinearLayout.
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

public final class LibIndexPersonalServiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout line001;
    @NonNull
    private final LinearLayout rootView;

    private LibIndexPersonalServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line001) {
        this.rootView = rootView;
        this.line001 = line001;
    }

    @NonNull
    public static LibIndexPersonalServiceBinding bind(@NonNull View view) {
        // Only the first view with id line_001 that findViewById reaches from the root is kept. A
        // missing one yields a NullPointerException naming the id. One of another type yields a
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.line_001);
        if (linearLayout != null) {
            return new LibIndexPersonalServiceBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.line_001)));
    }

    @NonNull
    public static LibIndexPersonalServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LibIndexPersonalServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lib_index_personal_service, viewGroup, false);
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
