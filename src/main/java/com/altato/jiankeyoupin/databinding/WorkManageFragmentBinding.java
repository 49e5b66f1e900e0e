/*
 * Binds layout work_manage_fragment: a LinearLayout root with four ImageViews, a ListView, a
 * MyRefreshLayout, and views of the app's LineTop, LineLoading and WorkPayTopLabLayout types. One
 * child, line_to_insurance, is itself bound through HeaderviewInsuranceResumeBinding.bind, so
 * lineToInsurance is a nested binding rather than a view. inflate creates the tree and calls bind.
 * bind checks ten ids in order, builds the nested binding as soon as its view is found, and
 * constructs the instance once all ten are present.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.WorkPayTopLabLayout;

public final class WorkManageFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBottomPay;

    @NonNull
    public final ImageView imgBottomScheduling;

    @NonNull
    public final ImageView imgBottomSendMsg;

    @NonNull
    public final ImageView imgBottomSign;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    /**
     * Holds a binding object, not a View: bind passes the view found under R.id.line_to_insurance
     * to HeaderviewInsuranceResumeBinding.bind and stores the result.
     */
    @NonNull
    public final HeaderviewInsuranceResumeBinding lineToInsurance;

    @NonNull
    public final ListView lvData;

    @NonNull
    public final MyRefreshLayout refreshData;

    @NonNull
    public final WorkPayTopLabLayout workPayTopLabLayout;

    private WorkManageFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBottomPay, @NonNull ImageView imgBottomScheduling,
            @NonNull ImageView imgBottomSendMsg, @NonNull ImageView imgBottomSign,
            @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
            @NonNull HeaderviewInsuranceResumeBinding lineToInsurance, @NonNull ListView lvData,
            @NonNull MyRefreshLayout refreshData,
            @NonNull WorkPayTopLabLayout workPayTopLabLayout) {
        this.rootView = rootView;
        this.imgBottomPay = imgBottomPay;
        this.imgBottomScheduling = imgBottomScheduling;
        this.imgBottomSendMsg = imgBottomSendMsg;
        this.imgBottomSign = imgBottomSign;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.lineToInsurance = lineToInsurance;
        this.lvData = lvData;
        this.refreshData = refreshData;
        this.workPayTopLabLayout = workPayTopLabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // suited to parent without adding it.
        View root = inflater.inflate(R.layout.work_manage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkManageFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_bottom_pay;
            ImageView imgBottomPay = rootView.findViewById(id);
            if (imgBottomPay == null) {
                break missingId;
            }

            id = R.id.img_bottom_scheduling;
            ImageView imgBottomScheduling = rootView.findViewById(id);
            if (imgBottomScheduling == null) {
                break missingId;
            }

            id = R.id.img_bottom_send_msg;
            ImageView imgBottomSendMsg = rootView.findViewById(id);
            if (imgBottomSendMsg == null) {
                break missingId;
            }

            id = R.id.img_bottom_sign;
            ImageView imgBottomSign = rootView.findViewById(id);
            if (imgBottomSign == null) {
                break missingId;
            }

            id = R.id.libTop;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.line_loading;
            LineLoading lineLoading = rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.line_to_insurance;
            // Looked up as a plain View because only the nested bind call below needs it, and that
            // call takes a View.
            View lineToInsurance = rootView.findViewById(id);
            if (lineToInsurance == null) {
                break missingId;
            }
            // Runs before lv_data is searched, while id still holds R.id.line_to_insurance. Any
            // exception from this call therefore propagates directly and skips the lookups of
            // lv_data, refresh_data and work_pay_top_lab_layout.
            HeaderviewInsuranceResumeBinding binding_lineToInsurance = HeaderviewInsuranceResumeBinding.bind(lineToInsurance);

            id = R.id.lv_data;
            ListView lvData = rootView.findViewById(id);
            if (lvData == null) {
                break missingId;
            }

            id = R.id.refresh_data;
            MyRefreshLayout refreshData = rootView.findViewById(id);
            if (refreshData == null) {
                break missingId;
            }

            id = R.id.work_pay_top_lab_layout;
            WorkPayTopLabLayout workPayTopLabLayout = rootView.findViewById(id);
            if (workPayTopLabLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor. The four ImageViews share a type, so
            // swapping imgBottomPay and imgBottomSign would compile but expose each view under the
            // other's field.
            return new WorkManageFragmentBinding((LinearLayout) rootView, imgBottomPay,
                    imgBottomScheduling, imgBottomSendMsg, imgBottomSign, libTop, lineLoading,
                    binding_lineToInsurance, lvData, refreshData, workPayTopLabLayout);
        }
        // Reached only by a break. For example, with every view found except refresh_data, id is
        // R.id.refresh_data, and work_pay_top_lab_layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
