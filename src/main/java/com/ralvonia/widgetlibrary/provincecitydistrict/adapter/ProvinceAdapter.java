/*
 * Binds ProvinceItem rows into the province list layout. An enabled item is highlighted with the
 * selected text color, the tag icon and the city background color. Any other item shows the title
 * color, no tag and a white background.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.ProvinceItem;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceItem, BaseViewHolder> {

    private int tagIconRes;
    private int selectedColor;
    private Context context;

    /**
     * tagIconRes is a drawable resource id and selectedColor a ready color int. The context
     * resolves the two background colors and the default title color on every bind.
     */
    public ProvinceAdapter(Context context, @Nullable List<ProvinceItem> data, int tagIconRes, int selectedColor) {
        super(LayoutIds.layout_province_item, data);
        this.context = context;
        this.tagIconRes = tagIconRes;
        this.selectedColor = selectedColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceItem item) {
        helper.setText(IdRes2.tv_content, item.getTitle());
        // Every branch sets all three of text color, tag image and background, so a recycled row
        // never keeps the highlight of the item it showed before.
        if (item.isEnabled()) {
            helper.setTextColor(IdRes2.tv_content, selectedColor);
            helper.setImageResource(IdRes2.iv_tag, tagIconRes);
            helper.setBackgroundColor(IdRes2.rl_bg, ContextCompat.getColor(context, ColorRes.common_bg_city));
        } else {
            helper.setTextColor(IdRes2.tv_content, ContextCompat.getColor(context, ColorRes.text_title));
            helper.setImageDrawable(IdRes2.iv_tag, null);
            helper.setBackgroundColor(IdRes2.rl_bg, ContextCompat.getColor(context, ColorRes.common_white));
        }
    }
}
