/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent becomes
 * the root. The only tracked child is the TipsView tipTabService. inflate adds the layout's
 * content to the parent, then bind searches the parent for tipTabService. getRoot returns that
 * same parent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class LibFragmentManagementTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TipsView tipTabService;

    private LibFragmentManagementTopBinding(@NonNull View view, @NonNull TipsView tipsView) {
        this.rootView = view;
        this.tipTabService = tipsView;
    }

    @NonNull
    public static LibFragmentManagementTopBinding bind(@NonNull View view) {
        TipsView tipsView = (TipsView) view.findViewById(R.id.tipTabService);
        if (tipsView != null) {
            return new LibFragmentManagementTopBinding(view, tipsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tipTabService)));
    }

    @NonNull
    public static LibFragmentManagementTopBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null parent, the two-argument inflate attaches the new content to it.
            // That is why bind receives viewGroup rather than the value inflate returns.
            layoutInflater.inflate(R.layout.lib_fragment_management_top, viewGroup);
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
