/*
 * One tab of the drop-down menu row: it inflates a layout holding a title text and an arrow image,
 * and its setData overloads change any combination of title, text color and arrow. DropDownMenu
 * creates one per tab and swaps color and arrow on open and close; isSel is only stored and
 * returned, and no setData overload changes it.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;

/**
 * describe：下拉菜单的顶部
 */
public class DropDownMenuTopItemLayout extends LinearLayout {

    private TextView titleText;
    private MyImageView arrowImage;
    private boolean isSel = false;

    public DropDownMenuTopItemLayout(Context context) {
        super(context);
        initView();
    }

    public DropDownMenuTopItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children here, so findViewById
        // below finds them.
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_drop_down_menu_top, this);
        titleText = (TextView) findViewById(IdRes2.tv_desc);
        arrowImage = (MyImageView) findViewById(IdRes2.img_arrow);
    }

    public boolean isSel() {
        return isSel;
    }

    public void setData(String title) {
        titleText.setText(title);
    }

    public void setData(String title, int colorRes) {
        titleText.setText(title);
        // colorRes goes straight to setTextColor, so it must be a resolved color value, as
        // DropDownMenu passes, not a resource id.
        titleText.setTextColor(colorRes);
    }

    public void setData(int colorRes, int drawable) {
        titleText.setTextColor(colorRes);
        arrowImage.setImageResource(drawable);
    }

    public void setData(String title, int colorRes, int drawable) {
        titleText.setText(title);
        titleText.setTextColor(colorRes);
        arrowImage.setImageResource(drawable);
    }

    public void setDataArrow(int drawable) {
        arrowImage.setImageResource(drawable);
    }

    public void setIsSel(boolean isSel) {
        this.isSel = isSel;
    }
}
