/*
 * A clickable tile in a horizontal menu row. It inflates its own layout and shows a menu entry's
 * name with an optional divider. Tapping it opens the entry's url as a web page. setData must have
 * stored a menu before any tap, because onClick reads it.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MenuJsonEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

public class CrmCustomerItemLayout extends FrameLayout implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private View vDivider;
    private MenuJsonEntity menu;

    public CrmCustomerItemLayout(Context context) {
        super(context);
        init(context);
    }

    public CrmCustomerItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_crm_customer_item, this);
        // WRAP_CONTENT width with weight 1 lets the parent LinearLayout share its width among the
        // tiles, and the 50dp height is converted to pixels.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(this.context, 50.0F), 1.0F));
        this.setBackgroundResource(R.color.white);
        titleView = (TextView) this.findViewById(R.id.tvTitle);
        vDivider = (View) this.findViewById(R.id.vDivider);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AppUtils.openWebPage(context, menu.url);
    }

    public void setData(MenuJsonEntity entity, boolean isDividerState) {
        // A null entry leaves the previous title, divider and click target unchanged.
        if (entity == null) {
            return;
        }

        menu = entity;

        titleView.setText(entity.menu_name);

        if (isDividerState) {
            vDivider.setVisibility(VISIBLE);
        } else {
            vDivider.setVisibility(GONE);
        }
    }

}
