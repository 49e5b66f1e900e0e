/*
 * Resolves the five required children of the youpin_main_top_view layout, a TipsView, a
 * FrameLayout and three LinearLayouts, beneath a LinearLayout root. bind performs the nested
 * lookups once and builds the binding with final fields. The two inflate overloads create the
 * hierarchy from the layout and delegate to bind, so every path yields a fully populated object or
 * an exception.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class YoupinMainTopViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TipsView fabuRed;

    @NonNull
    public final FrameLayout flMoneyMore;

    @NonNull
    public final LinearLayout llMainBaoxian;

    @NonNull
    public final LinearLayout llMainFabu;

    @NonNull
    public final LinearLayout llMainHiring;

    private YoupinMainTopViewBinding(@NonNull LinearLayout linearLayout, @NonNull TipsView tipsView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootView = linearLayout;
        this.fabuRed = tipsView;
        this.flMoneyMore = frameLayout;
        this.llMainBaoxian = linearLayout2;
        this.llMainFabu = linearLayout3;
        this.llMainHiring = linearLayout4;
    }

    @NonNull
    public static YoupinMainTopViewBinding bind(@NonNull View view) {
        // i is reassigned just before each findViewById, so each nested check narrows the failure.
        // When fl_money_more is absent, for example, i still equals R.id.fl_money_more at the
        // throw, and the three LinearLayout IDs are never looked up.
        int i = R.id.fabuRed;
        TipsView tipsView = (TipsView) view.findViewById(i);
        if (tipsView != null) {
            i = R.id.fl_money_more;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
            if (frameLayout != null) {
                i = R.id.llMainBaoxian;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                if (linearLayout != null) {
                    i = R.id.llMainFabu;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                    if (linearLayout2 != null) {
                        i = R.id.llMainHiring;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                        if (linearLayout3 != null) {
                            // Local names are offset from the fields: linearLayout becomes
                            // llMainBaoxian, linearLayout2 becomes llMainFabu and linearLayout3
                            // becomes llMainHiring, following the constructor's parameter order.
                            return new YoupinMainTopViewBinding((LinearLayout) view, tipsView, frameLayout,
                                    linearLayout, linearLayout2, linearLayout3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static YoupinMainTopViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static YoupinMainTopViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated detached; z only controls whether it is then added to
        // viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.youpin_main_top_view, viewGroup, false);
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
