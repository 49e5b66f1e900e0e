/*
 * Lists VIP package items vertically, reusing one inflated row per item across calls. Each visible
 * row shows the item description, its value divided by 100 as a yuan amount, and, when present, a
 * nested AddVipDescViewLayout of privilege lines. Tapping a row's card hands that row's item to
 * one ConfirmItemVip instance that all rows share. setData may be called repeatedly; rows are
 * added for longer lists and hidden for shorter ones.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.jiankeyoupin.dialog.ConfirmItemVip;

import java.util.ArrayList;
import java.util.List;

public class AddVipItemViewLayout extends LinearLayout {
    private Context context;
    private List<View> views;
    /**
     * Single dialog shared by every row; it is built on the first click and reused after that.
     */
    private ConfirmItemVip confirmDialog;
    public AddVipItemViewLayout(Context context) {
        super(context);
        initView(context);
    }
    
    public AddVipItemViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
    }

    public void setData(List<VipPackageEntryList.packageItemInfo> datas) {
        if(this.views == null)
            views = new ArrayList<View>();

        int curSize = this.views.size();
        // Rows still to inflate, e.g. 1 pooled row and 3 items gives 2; zero or less means no
        // inflation.
        int newSize = datas != null ? datas.size() - curSize : 0;
        if(newSize > 0){
            for(int j = 0; j < newSize; j++){
                View v = LayoutInflater.from(context).inflate(R.layout.monthinfo_list_item2, null);
                views.add(v);
                this.addView(v);
            }
        }

        curSize = this.views.size();
        for(int j = 0; j < curSize; j++) {
            View v = this.views.get(j);
            // Captured before the visibility check so the click listener can use it; it is null
            // only for rows past the list end, which skip the listener setup below.
            VipPackageEntryList.packageItemInfo item = (datas != null && j < datas.size()) ? datas.get(j) : null;
            if(datas == null || j > (datas.size()-1)){
                v.setVisibility(GONE);
                continue;
            }else {
                v.setVisibility(VISIBLE);
            }
            final TextView title = v.findViewById(R.id.monthinfo_list_item_title);
            final TextView price = v.findViewById(R.id.monthinfo_list_item_desc);
            AddVipDescViewLayout descViewLayout = v.findViewById(R.id.monthinfo_list_item_desc_vip);
            LinearLayout cardViewLayout = v.findViewById(R.id.lin_vip_item);
            // A new listener is set on every setData, so a reused row always refers to its current
            // item rather than the one from an earlier call.
            cardViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item == null){
                        return;
                    }
                    // The first click builds the dialog with the item, and later clicks call
                    // show(item) on that same instance; what the constructor displays depends on
                    // ConfirmItemVip.
                    if(confirmDialog == null)
                        confirmDialog = new ConfirmItemVip(context, item);
                    else
                        confirmDialog.show(item);
                }
            });
            title.setText(datas.get(j).package_item_desc);
            // Integer division drops the remainder: a value of 1999 shows as "价值 ¥19".
            price.setText(String.format("价值 ¥%d", datas.get(j).package_item_value/100));
            // Hidden first so a reused row does not keep the privilege list from earlier data; it
            // is shown again only for a non-null, non-empty list.
            descViewLayout.setVisibility(GONE);
            if(!(datas.get(j).package_item_privilege_desc == null || datas.get(j).package_item_privilege_desc.size() <= 0)){
                descViewLayout.setVisibility(VISIBLE);
                descViewLayout.setData(datas.get(j).package_item_privilege_desc);
            }
        }
    }
}
