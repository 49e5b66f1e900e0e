/*
 * Fills one pager tab with a VIP package offer read from objData: the package items, the duration
 * in months, the original price struck through and the promotion price. initView runs both when
 * the activity is created and when the pager triggers data for this tab, so the views are filled
 * again each time.
 */
package com.altato.jiankeyoupin.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.ViewpagerFragment;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.jiankeyoupin.lib.AddVipItemViewLayout;
import com.altato.jiankeyoupin.utils.AppUtils;

public class VipTabFragment extends ViewpagerFragment implements View.OnClickListener {

    private View rootView;

    @Override
    public void initView() {
        VipPackageEntryList.VipPackageEntry vipItem = (VipPackageEntryList.VipPackageEntry) objData;
        AddVipItemViewLayout itemsView = (AddVipItemViewLayout) rootView.findViewById(R.id.itemsView);
        TextView tvKeepMonths = (TextView) rootView.findViewById(R.id.tvKeepMonths);
        TextView tvTotalPrice = (TextView) rootView.findViewById(R.id.tvTotalPrice);
        // Adds the strike-through flag to the existing paint flags, so the total price shows
        // crossed out.
        tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvPromotionPrice = (TextView) rootView.findViewById(R.id.tvPromotionPrice);

        // When objData is null, the views keep their layout defaults.
        if (vipItem != null) {
            AppUtils.logError("init");
            itemsView.setData(vipItem.package_item_arr);
            tvKeepMonths.setText(String.format("%s个月", vipItem.vip_keep_months));
            // Prices are divided by 100.0 and printed with %s; for example, 1990 becomes ¥19.9.
            tvTotalPrice.setText(String.format("¥%s", vipItem.total_price / 100.0));
            tvPromotionPrice.setText(String.format("¥%s", vipItem.promotion_price / 100.0));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_vip_tab_layout, null);
        return rootView;
    }

    @Override
    protected void triggerGetData() {
        initView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void refreshMet() {

    }
}
