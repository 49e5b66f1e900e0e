/*
 * Binds a layout inflated directly into a parent and tracks one TextView, txtContent. inflate
 * requires a non-null parent, attaches the layout's content to it and calls bind on that parent.
 * As a result, getRoot returns the parent, and the parent's existing children stay alongside the
 * new content.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class LibIndexTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView txtContent;

    private LibIndexTitleBinding(@NonNull View view, @NonNull TextView textView) {
        this.rootView = view;
        this.txtContent = textView;
    }

    @NonNull
    public static LibIndexTitleBinding bind(@NonNull View view) {
        // The search covers the whole parent. A view with this id that was already in the parent
        // before the new content would be returned instead of the newly inflated one.
        TextView textView = (TextView) view.findViewById(R.id.txtContent);
        if (textView != null) {
            return new LibIndexTitleBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtContent)));
    }

    @NonNull
    public static LibIndexTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.lib_index_title, viewGroup);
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
