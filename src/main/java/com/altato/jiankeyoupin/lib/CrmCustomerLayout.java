/*
 * A horizontal row that shows one CrmCustomerItemLayout per menu entry and hides itself when the
 * list is null or empty. Tile views are kept in itemViews and reused across setDatas calls. The
 * row only grows: surplus tiles are hidden rather than removed, and each visible tile except the
 * last shows a divider.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.bean.MenuJsonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理布局
 */
public class CrmCustomerLayout extends LinearLayout {
    private Context context;
    /**
     * Holds as many tiles as the longest list passed so far, in the same order they were added as
     * children.
     */
    private List<View> itemViews;

    public CrmCustomerLayout(Context context) {
        super(context);
        init(context);
    }

    public CrmCustomerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setDatas(List<MenuJsonEntity> menus) {
        if (menus == null || menus.size() < 1) {
            this.setVisibility(View.GONE);
            return;
        }
        if (itemViews == null) {
            itemViews = new ArrayList<View>();
        }

        int itemViewCount = itemViews.size();
        // Example: with 3 tiles held and 5 menus, 2 new tiles are added. With 5 held and 3 menus
        // the count is -2 and nothing is added.
        int needAddCount = menus.size() - itemViewCount;
        if (needAddCount > 0) {
            for (int i = 0; i < needAddCount; i++) {
                CrmCustomerItemLayout itemView = new CrmCustomerItemLayout(context);
                itemViews.add(itemView);
                addView(itemView);
            }
        }

        itemViewCount = itemViews.size();

        for (int i = 0; i < itemViewCount; i++) {
            CrmCustomerItemLayout item = (CrmCustomerItemLayout) itemViews.get(i);
            // Tiles past the end of the current list stay attached but hidden, so a later, longer
            // list can show them again.
            if (i > menus.size() - 1) {
                item.setVisibility(View.GONE);
            } else {
                item.setVisibility(View.VISIBLE);
                if (i == menus.size() - 1) {
                    item.setData(menus.get(i), false);
                } else {
                    item.setData(menus.get(i), true);
                }
            }
        }

        this.setVisibility(View.VISIBLE);
    }
}
