/*
 * Binds the VIP-center info block inflated from adapter_vip_center_info, exposing twelve child
 * views under a LinearLayout root. The inflate overloads read the layout, optionally add it to a
 * parent, and always hand the view to bind. bind resolves every ID in declaration order. It either
 * returns a binding whose fields are all non-null or throws naming the first ID it could not find.
 * Callers fill the text views and use the containers through the fields and reach the row itself
 * through getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class AdapterVipCenterInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View, so any class with this ID is accepted without a cast.
     */
    @NonNull
    public final View centerView;

    /**
     * The three LinearLayout fields are cast to LinearLayout in bind; a different container class
     * under any of these IDs raises ClassCastException.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llUsedApplyJobNum;

    @NonNull
    public final LinearLayout llVipApplyJobNum;

    /**
     * The only RelativeLayout child, cast to that type in bind.
     */
    @NonNull
    public final RelativeLayout rlBuyApplyJobNum;

    /**
     * The seven tv fields are all TextView and are resolved in the order they are declared here.
     */
    @NonNull
    public final TextView tvAllApplyJobNum;

    @NonNull
    public final TextView tvLeftApplyJobNum;

    @NonNull
    public final TextView tvRecruitJobNum;

    @NonNull
    public final TextView tvUsedApplyJobNum;

    @NonNull
    public final TextView tvVipCityName;

    @NonNull
    public final TextView tvVipDeadTime;

    @NonNull
    public final TextView tvVipPackageName;

    /**
     * Arguments arrive in the same order bind resolves them. The three LinearLayouts and the seven
     * TextViews share types, so swapping two of them would compile and silently bind the wrong
     * views.
     */
    private AdapterVipCenterInfoBinding(@NonNull LinearLayout linearLayout, @NonNull View view,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.centerView = view;
        this.llContent = linearLayout2;
        this.llUsedApplyJobNum = linearLayout3;
        this.llVipApplyJobNum = linearLayout4;
        this.rlBuyApplyJobNum = relativeLayout;
        this.tvAllApplyJobNum = textView;
        this.tvLeftApplyJobNum = textView2;
        this.tvRecruitJobNum = textView3;
        this.tvUsedApplyJobNum = textView4;
        this.tvVipCityName = textView5;
        this.tvVipDeadTime = textView6;
        this.tvVipPackageName = textView7;
    }

    @NonNull
    public static AdapterVipCenterInfoBinding bind(@NonNull View view) {
        // i is set before each lookup and read only by the throw below. For example, if
        // center_view through tv_used_apply_job_num resolve but tv_vip_city_name does not, the
        // nested ifs stop there, the last two lookups are skipped, and the exception names
        // tv_vip_city_name.
        int i = R.id.center_view;
        View findViewById = view.findViewById(R.id.center_view);
        if (findViewById != null) {
            i = R.id.ll_content;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            if (linearLayout != null) {
                i = R.id.ll_used_apply_job_num;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_used_apply_job_num);
                if (linearLayout2 != null) {
                    i = R.id.ll_vip_apply_job_num;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_vip_apply_job_num);
                    if (linearLayout3 != null) {
                        i = R.id.rl_buy_apply_job_num;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_buy_apply_job_num);
                        if (relativeLayout != null) {
                            i = R.id.tv_all_apply_job_num;
                            TextView textView = (TextView) view.findViewById(R.id.tv_all_apply_job_num);
                            if (textView != null) {
                                i = R.id.tv_left_apply_job_num;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_left_apply_job_num);
                                if (textView2 != null) {
                                    i = R.id.tv_recruit_job_num;
                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_recruit_job_num);
                                    if (textView3 != null) {
                                        i = R.id.tv_used_apply_job_num;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_used_apply_job_num);
                                        if (textView4 != null) {
                                            i = R.id.tv_vip_city_name;
                                            TextView textView5 = (TextView) view.findViewById(R.id.tv_vip_city_name);
                                            if (textView5 != null) {
                                                i = R.id.tv_vip_dead_time;
                                                TextView textView6 = (TextView) view.findViewById(R.id.tv_vip_dead_time);
                                                if (textView6 != null) {
                                                    i = R.id.tv_vip_package_name;
                                                    TextView textView7 = (TextView) view.findViewById(R.id.tv_vip_package_name);
                                                    if (textView7 != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root view passed in becomes rootView and must
                                                        // itself be a LinearLayout.
                                                        return new AdapterVipCenterInfoBinding((LinearLayout) view, findViewById,
                                                                linearLayout, linearLayout2, linearLayout3, relativeLayout,
                                                                textView, textView2, textView3, textView4,
                                                                textView5, textView6, textView7);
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
        // The prefix is joined with the resource name of the ID held in i, so the message
        // identifies exactly one missing view even when several are absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterVipCenterInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater generates no layout parameters from one, and the view is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterVipCenterInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed to false, so the returned view is this layout's root rather than
        // the parent, as bind requires.
        View inflate = layoutInflater.inflate(R.layout.adapter_vip_center_info, viewGroup, false);
        // z true needs a non-null viewGroup; the view is added only after inflation finishes and
        // before bind runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
