/*
 * Binds a sectioned city list to a RecyclerView: header entries show the city entity's name as a
 * section title, and city entries show a name in a fixed-width box whose background and text color
 * follow the city's selected flag. scrollToLetter walks the list given to the constructor to find
 * a header, then scrolls through the GridLayoutManager passed to bindLayoutManager, so that method
 * must be called before any scroll on a non-empty list.
 */
package com.altato.jiankeyoupin.city.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.CitySectionEntity;
import com.altato.jiankeyoupin.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CityListAdapter extends BaseSectionQuickAdapter<CitySectionEntity, BaseViewHolder> {

    private Context context;
    private List<CitySectionEntity> items;

    private GridLayoutManager layoutManager;

    public CityListAdapter(Context context, List<CitySectionEntity> data) {
        // The layout passed to super is used for header entries, and the normal layout set below
        // is used for city entries.
        super(R.layout.xsj_library_adapter_city_group_head, data);
        this.context = context;
        this.items = data;
        setNormalLayout(com.altato.jiankeyoupin.R.layout.xsj_adapter_city_list_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CitySectionEntity item) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int marLef = context.getResources().getDimensionPixelSize(com.altato.jiankeyoupin.R.dimen.margin_16);
        int marRig = context.getResources().getDimensionPixelSize(com.altato.jiankeyoupin.R.dimen.margin_16);
        int lineGap = context.getResources().getDimensionPixelSize(com.altato.jiankeyoupin.R.dimen.margin_30);
        // Box width is a third of the screen after subtracting the right margin, the left margin
        // twice and the line gap; e.g. 1080 px wide with 48 px margins and a 90 px gap gives (1080
        // - 48 - 96 - 90) / 3 = 282 px.
        int boxWidth = (screenWidth - marRig - marLef * 2 - lineGap) / 3;
        ViewGroup.LayoutParams layoutParams = helper.getView(com.altato.jiankeyoupin.R.id.item_city_layout).getLayoutParams();
        layoutParams.width = boxWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(com.altato.jiankeyoupin.R.id.item_city_layout).setLayoutParams(layoutParams);
        TextView tvItemCity = helper.getView(com.altato.jiankeyoupin.R.id.tv_item_city);
        tvItemCity.setText(item.getCity().getName());
        // On a view's first bind its layout-defined text colors are saved as a tag, so a recycled
        // view that was painted red as unselected can get them back when it is bound as selected.
        if (tvItemCity.getTag(com.altato.jiankeyoupin.R.id.tv_item_city) == null) {
            tvItemCity.setTag(com.altato.jiankeyoupin.R.id.tv_item_city, tvItemCity.getTextColors());
        }
        if (item.getCity().isSelect()) {
            tvItemCity.setBackground(ContextCompat.getDrawable(getContext(), com.altato.jiankeyoupin.R.drawable.shape_city_select));
            tvItemCity.setTextColor((ColorStateList) tvItemCity.getTag(com.altato.jiankeyoupin.R.id.tv_item_city));
        } else {
            tvItemCity.setBackground(ContextCompat.getDrawable(getContext(), com.altato.jiankeyoupin.R.drawable.shape_city_normal));
            tvItemCity.setTextColor(ContextCompat.getColor(getContext(), com.altato.jiankeyoupin.R.color.color_normal_red));
        }
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull CitySectionEntity item) {
        helper.setText(R.id.header, item.getCity().getName());
    }

    public void scrollToLetter(String index) {
        if (items != null && !items.isEmpty()) {
            if (TextUtils.isEmpty(index)) {
                return;
            }
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Only the first character of index is compared with each header name, and the
                // first matching header is scrolled to the top with zero offset; with no match the
                // list stays where it is.
                if (items.get(i).isHeader() && TextUtils.equals(index.substring(0, 1), items.get(i).getCity().getName())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    public void bindLayoutManager(GridLayoutManager manager) {
        this.layoutManager = manager;
    }
}
