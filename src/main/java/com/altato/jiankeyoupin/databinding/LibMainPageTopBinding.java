/*
 * Binds a header inflated directly into a caller-supplied parent. It tracks four LinearLayout
 * containers, six TextViews and three plain Views, each found by id. inflate attaches the content
 * to the parent and calls bind on it. bind queries all thirteen ids in a fixed order and builds
 * the holder only if each one is present, so every public field of an instance is non-null. The
 * parent is kept as the root and returned from getRoot.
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

public final class LibMainPageTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llCompleted;
    @NonNull
    public final LinearLayout llPending;
    @NonNull
    public final LinearLayout llRecruitment;
    @NonNull
    public final LinearLayout llWorkTab;
    /**
     * rootView is the view handed to bind, which is the parent when inflate is used, so it is
     * typed View rather than a layout class.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvBoutique;
    @NonNull
    public final TextView tvCommon;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvRecruitment;
    @NonNull
    public final TextView tvTotal;
    /**
     * view1 to view3 carry no narrower type, so only View methods can be called on them without a
     * cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    private LibMainPageTopBinding(@NonNull View rootView, @NonNull LinearLayout llCompleted, @NonNull LinearLayout llPending, @NonNull LinearLayout llRecruitment, @NonNull LinearLayout llWorkTab, @NonNull TextView tvBoutique, @NonNull TextView tvCommon, @NonNull TextView tvCompleted, @NonNull TextView tvPending, @NonNull TextView tvRecruitment, @NonNull TextView tvTotal, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.llCompleted = llCompleted;
        this.llPending = llPending;
        this.llRecruitment = llRecruitment;
        this.llWorkTab = llWorkTab;
        this.tvBoutique = tvBoutique;
        this.tvCommon = tvCommon;
        this.tvCompleted = tvCompleted;
        this.tvPending = tvPending;
        this.tvRecruitment = tvRecruitment;
        this.tvTotal = tvTotal;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static LibMainPageTopBinding bind(@NonNull View view) {
        // i is reassigned to each id right before its lookup, so the throw below names the first
        // one missing. For example, if the four LinearLayouts are found but tv_boutique is not, i
        // holds the tv_boutique id. The message names that id, and the remaining eight ids are
        // never searched for.
        int i = R.id.ll_completed;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_completed);
        if (linearLayout != null) {
            i = R.id.ll_pending;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_pending);
            if (linearLayout2 != null) {
                i = R.id.ll_recruitment;
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_recruitment);
                if (linearLayout3 != null) {
                    i = R.id.ll_work_tab;
                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_work_tab);
                    if (linearLayout4 != null) {
                        i = R.id.tv_boutique;
                        TextView textView = (TextView) view.findViewById(R.id.tv_boutique);
                        if (textView != null) {
                            i = R.id.tv_common;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_common);
                            if (textView2 != null) {
                                i = R.id.tv_completed;
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_completed);
                                if (textView3 != null) {
                                    i = R.id.tv_pending;
                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_pending);
                                    if (textView4 != null) {
                                        i = R.id.tv_recruitment;
                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_recruitment);
                                        if (textView5 != null) {
                                            i = R.id.tv_total;
                                            TextView textView6 = (TextView) view.findViewById(R.id.tv_total);
                                            if (textView6 != null) {
                                                i = R.id.view1;
                                                View findViewById = view.findViewById(R.id.view1);
                                                if (findViewById != null) {
                                                    i = R.id.view2;
                                                    View findViewById2 = view.findViewById(R.id.view2);
                                                    if (findViewById2 != null) {
                                                        i = R.id.view3;
                                                        View findViewById3 = view.findViewById(R.id.view3);
                                                        if (findViewById3 != null) {
                                                            // The arguments follow the constructor's parameter
                                                            // order: four LinearLayouts, six TextViews, then
                                                            // three Views. Swapping two arguments of the same
                                                            // type would still compile but would put views in
                                                            // the wrong fields.
                                                            return new LibMainPageTopBinding(view, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6, findViewById, findViewById2, findViewById3);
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
                }
            }
        }
        // getResourceName turns the missing id into its package:type/entry name, so the message
        // identifies the missing view by name instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LibMainPageTopBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // A null parent is rejected above with the message "parent". Here the non-null parent
            // receives the inflated content, and the binding then treats that parent as its root.
            layoutInflater.inflate(R.layout.lib_main_page_top, viewGroup);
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
