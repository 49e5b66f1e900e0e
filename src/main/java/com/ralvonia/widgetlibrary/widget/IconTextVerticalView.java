/*
 * Inflates widget_icon_text_vertical into this LinearLayout and fills its icon and title from the
 * itv_src and itv_title attributes. The attribute constructor reads both values before initView
 * binds them. A resource id of -1 means no icon was given; the icon is then made INVISIBLE, so it
 * still keeps its space in the layout.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.StyleableRes;

public class IconTextVerticalView extends LinearLayout {
    private Context context;
    private ImageView iconView;
    private TextView titleView;
    private int iconResId;
    private String title;

    public IconTextVerticalView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Reads itv_src and itv_title through the three-argument constructor. The one-argument
     * constructor leaves iconResId at 0 and title null.
     */
    public IconTextVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.IconTextVerticalView, defStyleAttr, 0);
        // -1 marks the attribute as absent; initView checks for this value.
        iconResId = ta.getResourceId(StyleableRes.IconTextVerticalView_itv_src, -1);
        title = ta.getString(StyleableRes.IconTextVerticalView_itv_title);
        ta.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(LayoutIds.widget_icon_text_vertical, this);
        iconView = findViewById(IdRes2.img_icon);
        titleView = findViewById(IdRes2.tv_title);
        if (-1 == iconResId) {
            iconView.setVisibility(INVISIBLE);
        } else {
            iconView.setImageResource(iconResId);
        }
        // A null title, which happens when the attribute is absent, shows as empty text.
        titleView.setText(title);
    }
}
