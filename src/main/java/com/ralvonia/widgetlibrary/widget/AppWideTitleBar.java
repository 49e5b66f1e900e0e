/*
 * A header block with a clickable bar text above a title and a description, inflated from a layout
 * chosen by an XML attribute. Attribute values are read into fields and applied by initViews, and
 * setBarText replaces all three texts later. Only taps on the bar view reach the
 * OnWideBarClickListener, routed through this view's own onClick.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.OnWideBarClickListener;
import com.altato.jiankeyoupin.StyleableRes;

public class AppWideTitleBar extends RelativeLayout implements View.OnClickListener {
    private Context context;

    private TextView barView;
    private TextView titleView;
    private TextView descView;

    private String barText;
    private String titleText;
    private String descText;

    /**
     * Any custom layout must contain tv_bar, tv_title and tv_desc, because initViews looks them up
     * and uses them without null checks.
     */
    private int layoutId;
    private boolean showBarText;

    private OnWideBarClickListener clickListener;

    public AppWideTitleBar(Context context) {
        super(context);
        this.context = context;
        // The code-only path uses the default layout. showBarText stays false here, so the bar
        // text is hidden.
        layoutId = LayoutIds.app_wide_title_bar;

        initViews();

    }

    public AppWideTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppWideTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.AppWideTitleBar, defStyleAttr, 0);
        layoutId = typedArray.getResourceId(StyleableRes.AppWideTitleBar_appWideTitleBarLayout, LayoutIds.app_wide_title_bar);
        barText = typedArray.getString(StyleableRes.AppWideTitleBar_wideBarText);
        titleText = typedArray.getString(StyleableRes.AppWideTitleBar_wideTitleText);
        descText = typedArray.getString(StyleableRes.AppWideTitleBar_wideDescText);
        // Defaults to true, so bars declared in XML show the bar text unless the attribute turns
        // it off.
        showBarText = typedArray.getBoolean(StyleableRes.AppWideTitleBar_showWideBarText, true);

        typedArray.recycle();

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(layoutId, this);
        barView = findViewById(IdRes2.tv_bar);
        titleView = findViewById(IdRes2.tv_title);
        descView = findViewById(IdRes2.tv_desc);

        if (showBarText) {
            barView.setVisibility(VISIBLE);
            barView.setText(barText);
        } else {
            barView.setVisibility(GONE);
        }
        titleView.setText(titleText);
        descView.setText(descText);

        barView.setOnClickListener(this);
    }

    /**
     * This overload takes an OnWideBarClickListener rather than a View.OnClickListener. It sets
     * only the bar callback and leaves the inherited setOnClickListener separate.
     */
    public void setOnClickListener(OnWideBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes2.tv_bar) {
            if (clickListener != null) {
                clickListener.onClick();
            }
        }
    }

    /**
     * top goes to the title, mid to the description and bar to the bar text. The bar text is set
     * even when the bar is hidden.
     */
    public void setBarText(String top, String mid, String bar) {
        titleView.setText(top);
        descView.setText(mid);
        barView.setText(bar);
    }
}
