/*
 * Wraps the enroll-form layout in typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up eleven views by ID and stores them, together
 * with the root, in public final fields. The constructor is private, so a binding can only come
 * from inflate or bind. All lookups happen once, at bind time, so a missing or wrongly typed view
 * fails there rather than when a field is first used.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CustomMarqueeTextView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * 报名表单 页面
 */
public final class ActivityEnrollFormBinding implements ViewBinding {
    /**
     * The top of the inflated tree, reachable only through getRoot. bind casts it to LinearLayout,
     * so a layout whose top element is another class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgYindao;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final RelativeLayout rlUsedNum;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvNum;

    /**
     * This field is typed as the app's CustomMarqueeTextView, not TextView. findViewById's result
     * is cast to that class on assignment, so a plain TextView under tv_numDeadline throws
     * ClassCastException in bind instead of being reported as missing.
     */
    @NonNull
    public final CustomMarqueeTextView tvNumDeadline;

    @NonNull
    public final TextView tvNumTip;

    @NonNull
    public final TextView tvToVip;

    @NonNull
    public final TextView tvUsedNum;

    private ActivityEnrollFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
            @NonNull ImageView imgYindao, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull RelativeLayout rlUsedNum,
            @NonNull TextView tvBuy, @NonNull TextView tvNum,
            @NonNull CustomMarqueeTextView tvNumDeadline, @NonNull TextView tvNumTip,
            @NonNull TextView tvToVip, @NonNull TextView tvUsedNum) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.imgYindao = imgYindao;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.rlUsedNum = rlUsedNum;
        this.tvBuy = tvBuy;
        this.tvNum = tvNum;
        this.tvNumDeadline = tvNumDeadline;
        this.tvNumTip = tvNumTip;
        this.tvToVip = tvToVip;
        this.tvUsedNum = tvUsedNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's layout
     * attributes get no parent to build layout params against.
     */
    @NonNull
    public static ActivityEnrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityEnrollFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching layout params, but the inflater is never
        // told to attach. That way it returns the layout's own root rather than the parent, and
        // the root is what bind and getRoot need.
        View root = inflater.inflate(R.layout.activity_enroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnrollFormBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, so reaching
        // the return inside it means every view was found.
        missingId: {
            // id is assigned before each lookup so that after a break it still names the view that
            // was missing. Lookups run in this order, so when several views are missing only the
            // first one is reported.
            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_yindao;
            ImageView imgYindao = rootView.findViewById(id);
            if (imgYindao == null) {
                break missingId;
            }

            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.rl_usedNum;
            RelativeLayout rlUsedNum = rootView.findViewById(id);
            if (rlUsedNum == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_numDeadline;
            CustomMarqueeTextView tvNumDeadline = rootView.findViewById(id);
            if (tvNumDeadline == null) {
                break missingId;
            }

            id = R.id.tv_numTip;
            TextView tvNumTip = rootView.findViewById(id);
            if (tvNumTip == null) {
                break missingId;
            }

            id = R.id.tv_toVip;
            TextView tvToVip = rootView.findViewById(id);
            if (tvToVip == null) {
                break missingId;
            }

            id = R.id.tv_usedNum;
            TextView tvUsedNum = rootView.findViewById(id);
            if (tvUsedNum == null) {
                break missingId;
            }

            return new ActivityEnrollFormBinding((LinearLayout) rootView, imgRight, imgYindao,
                    libTop, lineLoading, rlUsedNum, tvBuy, tvNum, tvNumDeadline, tvNumTip, tvToVip,
                    tvUsedNum);
        }
        // This is reached only through a break. It turns the numeric ID into its resource name so
        // the message says which view is absent. For example, if tv_buy is missing, the five
        // lookups before it pass, id holds R.id.tv_buy, and the exception message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
