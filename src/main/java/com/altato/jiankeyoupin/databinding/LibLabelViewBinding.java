/*
 * Binds a layout inflated directly into a parent and exposes the WrapViewGroup found under the id
 * wrap_view_group. inflate requires a non-null parent, attaches the layout's content to it and
 * binds the parent. getRoot therefore returns the parent, and wrapViewGroup is available for
 * adding or reading its children.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.WrapViewGroup;

public final class LibLabelViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final WrapViewGroup wrapViewGroup;

    private LibLabelViewBinding(@NonNull View view, @NonNull WrapViewGroup wrapViewGroup) {
        this.rootView = view;
        this.wrapViewGroup = wrapViewGroup;
    }

    @NonNull
    public static LibLabelViewBinding bind(@NonNull View view) {
        // The lookup result is cast to WrapViewGroup. A missing id throws NullPointerException
        // naming the resource, and a view of another type throws ClassCastException.
        WrapViewGroup wrapViewGroup = (WrapViewGroup) view.findViewById(R.id.wrap_view_group);
        if (wrapViewGroup != null) {
            return new LibLabelViewBinding(view, wrapViewGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.wrap_view_group)));
    }

    @NonNull
    public static LibLabelViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.lib_label_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
