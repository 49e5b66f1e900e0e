/*
 * Binds Section rows into the city list layout. Each row shows the item's title. An enabled item
 * gets the supplied arrow drawable and selected color, and any other item gets the default arrow
 * and the title color.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.Section;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<Section, BaseViewHolder> {

    private int arrowRes;
    private int selectedColor;
    private Context context;

    /**
     * arrowRes is a drawable resource id and selectedColor is a resolved color int that is passed
     * straight to setTextColor. The context is kept to resolve the default title color.
     */
    public CityAdapter(Context context, @Nullable List<Section> data, int arrowRes, int selectedColor) {
        super(LayoutIds.layout_city_item, data);
        this.context = context;
        this.arrowRes = arrowRes;
        this.selectedColor = selectedColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, Section item) {
        helper.setText(IdRes2.tv_content, item.getTitle());

        // Both branches set the arrow and the text color because RecyclerView reuses rows. A
        // branch that skipped either would keep the previous item's styling.
        if (item.isEnabled()) {
            helper.setImageResource(IdRes2.iv_arrow, arrowRes);
            helper.setTextColor(IdRes2.tv_content, selectedColor);
        } else {
            helper.setImageResource(IdRes2.iv_arrow, DrawableRes.ic_arrow);
            helper.setTextColor(IdRes2.tv_content, ContextCompat.getColor(context, ColorRes.text_title));
        }
    }
}
