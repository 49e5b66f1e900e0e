/*
 * Serves as a single tab cell in the drop-down menu's bar. It inflates a layout holding a title
 * text and an arrow image into itself, and its `setData` overloads let callers change the title,
 * the colour and icon pair, or all three. Views are looked up once at construction, so each call
 * afterwards only updates existing views.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

/**
 * 导航ITEM
 */

public class DropDownMenuTopItemLayout extends LinearLayout {
    private TextView titleText;
    private MyImageView arrowIcon;

    public DropDownMenuTopItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DropDownMenuTopItemLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Passing `this` as the parent attaches the inflated views directly to this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.z_view_top_item, this);
        titleText = (TextView) findViewById(R.id.textView1);
        arrowIcon = (MyImageView) findViewById(R.id.imageview);
    }

    /**
     * 设置箭头和字体颜色
     */
    public void setData(int titleColor, int imgId) {
        // Changes only the colour and icon, keeping the title; used to switch a tab between active
        // and normal styles.
        titleText.setTextColor(titleColor);
        arrowIcon.setImageResource(imgId);
    }

    /**
     * 设置字体内容
     */
    public void setData(String title) {
        titleText.setText(title);
    }

    /**
     * 加载数据
     */
    public void setData(String title, int titleColor, int imgId) {
        // Sets title, colour and icon together, as done when a tab is first created.
        titleText.setText(title);
        titleText.setTextColor(titleColor);
        arrowIcon.setImageResource(imgId);
    }

}
