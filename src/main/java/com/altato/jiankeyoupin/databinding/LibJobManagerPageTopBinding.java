/*
 * Binds a header inflated directly into a caller-supplied parent, tracking a TipsView, three
 * LinearLayout containers, three TextViews and three plain Views. inflate attaches the layout's
 * content to the parent and calls bind on it. bind looks each child up by id in a fixed order and
 * builds the holder only if all ten exist. The parent itself is kept as the root, so getRoot
 * returns the view the caller passed in, not a new one.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class LibJobManagerPageTopBinding implements ViewBinding {
    @NonNull
    public final TipsView PendingBagRed;
    @NonNull
    public final LinearLayout llAlreadyHired;
    @NonNull
    public final LinearLayout llPending;
    @NonNull
    public final LinearLayout llRejected;
    /**
     * rootView is whatever view was passed to bind, which is the parent when inflate is used.
     * Because that view is never cast, it is typed as View.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvAlreadyHired;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvRejected;
    /**
     * view1 to view3 are plain Views with no narrower type, so using them as anything more
     * specific requires a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    private LibJobManagerPageTopBinding(@NonNull View rootView, @NonNull TipsView pendingBagRed, @NonNull LinearLayout llAlreadyHired, @NonNull LinearLayout llPending, @NonNull LinearLayout llRejected, @NonNull TextView tvAlreadyHired, @NonNull TextView tvPending, @NonNull TextView tvRejected, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.PendingBagRed = pendingBagRed;
        this.llAlreadyHired = llAlreadyHired;
        this.llPending = llPending;
        this.llRejected = llRejected;
        this.tvAlreadyHired = tvAlreadyHired;
        this.tvPending = tvPending;
        this.tvRejected = tvRejected;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static LibJobManagerPageTopBinding bind(@NonNull View view) {
        // i is updated to each id just before its lookup, so the throw below reports the first id
        // that came back null. For example, if PendingBagRed is found but ll_already_hired is not,
        // i holds the ll_already_hired id. The message names it, and the remaining eight ids are
        // never queried.
        int i = R.id.PendingBagRed;
        TipsView tipsView = (TipsView) view.findViewById(R.id.PendingBagRed);
        if (tipsView != null) {
            i = R.id.ll_already_hired;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_already_hired);
            if (linearLayout != null) {
                i = R.id.ll_pending;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_pending);
                if (linearLayout2 != null) {
                    i = R.id.ll_rejected;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_rejected);
                    if (linearLayout3 != null) {
                        i = R.id.tv_already_hired;
                        TextView textView = (TextView) view.findViewById(R.id.tv_already_hired);
                        if (textView != null) {
                            i = R.id.tv_pending;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_pending);
                            if (textView2 != null) {
                                i = R.id.tv_rejected;
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_rejected);
                                if (textView3 != null) {
                                    i = R.id.view1;
                                    View findViewById = view.findViewById(R.id.view1);
                                    if (findViewById != null) {
                                        i = R.id.view2;
                                        View findViewById2 = view.findViewById(R.id.view2);
                                        if (findViewById2 != null) {
                                            i = R.id.view3;
                                            View findViewById3 = view.findViewById(R.id.view3);
                                            if (findViewById3 != null) {
                                                // Unlike the LinearLayout-rooted bindings, the root
                                                // is passed through without a cast, so any view that
                                                // contains all ten children can be bound.
                                                return new LibJobManagerPageTopBinding(view, tipsView, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, findViewById, findViewById2, findViewById3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LibJobManagerPageTopBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Each call attaches another copy of the content to the parent. A second call on the
            // same parent would bind each id to the first match findViewById reaches, which would
            // be in the first copy.
            layoutInflater.inflate(R.layout.lib_job_manager_page_top, viewGroup);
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
