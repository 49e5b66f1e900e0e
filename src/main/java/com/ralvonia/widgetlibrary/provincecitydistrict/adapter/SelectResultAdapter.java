/*
 * Shows each SelectResultItem as one text row that joins its primary and secondary text with a
 * hyphen.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.SelectResultItem;

import java.util.List;

public class SelectResultAdapter extends BaseQuickAdapter<SelectResultItem, BaseViewHolder> {

    public SelectResultAdapter(List<SelectResultItem> data) {
        super(LayoutIds.layout_select_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectResultItem item) {
        // For example, primary "A" and secondary "B" display as "A-B". A null part appears as the
        // word null through string concatenation.
        helper.setText(IdRes2.tv_content, item.getPrimaryText() + "-" + item.getSecondaryText());
    }
}
