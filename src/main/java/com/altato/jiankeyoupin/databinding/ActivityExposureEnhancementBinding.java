/*
 * Binds the exposure-enhancement layout to typed fields: two container LinearLayouts, an open
 * button, two RecyclerViews, a title bar, two text views and a view pager. inflate turns the
 * layout resource into a tree and passes its root to bind. bind looks up all nine views in a fixed
 * order and either builds the binding or throws naming the first ID it could not find. The root, a
 * ConstraintLayout, is exposed through getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.widget.ControllableViewPager;

public final class ActivityExposureEnhancementBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final Button openBtn;

    /**
     * rvAmt and rvNum are both RecyclerViews and are told apart only by their IDs, rv_amt and
     * rv_num. Swapping the IDs in the layout would silently swap these fields.
     */
    @NonNull
    public final RecyclerView rvAmt;

    @NonNull
    public final RecyclerView rvNum;

    @NonNull
    public final LineTop titleBar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAmt;

    /**
     * Typed as the app's ControllableViewPager. findViewById's result is cast to it on assignment,
     * so a different view class under R.id.viewpager throws ClassCastException in bind instead of
     * a missing-view error.
     */
    @NonNull
    public final ControllableViewPager viewpager;

    private ActivityExposureEnhancementBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutEmpty,
            @NonNull Button openBtn, @NonNull RecyclerView rvAmt, @NonNull RecyclerView rvNum,
            @NonNull LineTop titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvAmt,
            @NonNull ControllableViewPager viewpager) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutEmpty = layoutEmpty;
        this.openBtn = openBtn;
        this.rvAmt = rvAmt;
        this.rvNum = rvNum;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvAmt = tvAmt;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExposureEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExposureEnhancementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; attaching is done by hand so root stays
        // the ConstraintLayout itself.
        View root = inflater.inflate(R.layout.activity_exposure_enhancement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExposureEnhancementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out of this block. The return at its end runs only when all nine
        // views are present.
        missingId: {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.open_btn;
            Button openBtn = rootView.findViewById(id);
            if (openBtn == null) {
                break missingId;
            }

            id = R.id.rv_amt;
            RecyclerView rvAmt = rootView.findViewById(id);
            if (rvAmt == null) {
                break missingId;
            }

            id = R.id.rv_num;
            RecyclerView rvNum = rootView.findViewById(id);
            if (rvNum == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LineTop titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_amt;
            TextView tvAmt = rootView.findViewById(id);
            if (tvAmt == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ControllableViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The same root object serves as both the cast rootView and the getRoot result.
            return new ActivityExposureEnhancementBinding((ConstraintLayout) rootView, layoutBottom,
                    layoutEmpty, openBtn, rvAmt, rvNum, titleBar, tvAgreement, tvAmt, viewpager);
        }
        // For example, if rv_num is missing, layout_bottom, layout_empty, open_btn and rv_amt pass
        // first, id holds R.id.rv_num, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
