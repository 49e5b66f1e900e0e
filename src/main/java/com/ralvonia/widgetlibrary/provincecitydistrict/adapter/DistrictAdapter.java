/*
 * Supplies the district list rows from DistrictItem data, using the checked-item layout. In
 * convert it sets each row's name, text color and check icon.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DistrictItem;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;

import java.util.List;

/**
 * Binds DistrictItem rows. A checked item shows the check icon in selectedColor.
 */
public class DistrictAdapter extends BaseQuickAdapter<DistrictItem, BaseViewHolder> {

    private int checkedIconRes;
    private int selectedColor;
    private Context context;

    /**
     * iconRes is the drawable shown on checked rows. selectedColor is a color int used as is, not
     * a color resource id.
     */
    public DistrictAdapter(Context context, List<DistrictItem> data, int iconRes, int selectedColor) {
        super(LayoutIds.layout_district_checked_item, data);
        this.context = context;
        this.checkedIconRes = iconRes;
        this.selectedColor = selectedColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictItem item) {
        helper.setText(IdRes2.tv_content, item.getName());

        if (item.isChecked()) {
            helper.setTextColor(IdRes2.tv_content, selectedColor);
            helper.setImageResource(IdRes2.iv_check, checkedIconRes);
        } else {
            helper.setTextColor(IdRes2.tv_content, ContextCompat.getColor(context, ColorRes.text_title));
            // Setting a null drawable empties the check slot on unchecked rows. It also removes a
            // check left over from a recycled row.
            helper.setImageDrawable(IdRes2.iv_check, null);
        }
    }
}
