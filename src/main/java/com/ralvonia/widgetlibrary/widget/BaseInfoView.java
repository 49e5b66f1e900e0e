/*
 * A row view that shows an optional icon, a title and a content text, each text with its own color
 * and pixel size. Both full constructors settle those values from XML attributes or fixed
 * defaults, then call initViews, which inflates the layout and applies them. The public setters
 * change the texts or the icon afterwards.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.StyleableRes;

public class BaseInfoView extends RelativeLayout {
    private Drawable icon;
    private ImageView iconView;

    /**
     * These empty defaults matter only for the code-only constructor. The XML path overwrites them
     * with getString, which returns null for an absent attribute.
     */
    private String title = "";
    private String content = "";

    private int contentColor;
    private int titleColor;

    private float contentSize;
    private float titleSize;

    private TextView titleView;
    private TextView contentView;
    private Context context;

    public BaseInfoView(Context context) {
        super(context);
        this.context = context;
        contentColor = ContextCompat.getColor(context, ColorRes.text_title_info);
        // dp2px converts 14dp to whole pixels for the screen density, stored here as a float. At
        // density 2.0 it gives 28.
        contentSize = ConvertUtils.dp2px(14.0F);
        titleColor = ContextCompat.getColor(context, ColorRes.text_hint_9);
        titleSize = ConvertUtils.dp2px(14.0F);
        initViews();
    }

    public BaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.BaseInfoView, defStyleAttr, 0);
        title = typedArray.getString(StyleableRes.BaseInfoView_biv_title);
        content = typedArray.getString(StyleableRes.BaseInfoView_biv_content);
        icon = typedArray.getDrawable(StyleableRes.BaseInfoView_biv_icon);
        contentColor = typedArray.getColor(StyleableRes.BaseInfoView_biv_content_color, ContextCompat.getColor(context, ColorRes.text_title_info));
        // getDimension returns pixels, so a value such as 16sp arrives already scaled. The default
        // is the same 14dp in pixels.
        contentSize = typedArray.getDimension(StyleableRes.BaseInfoView_biv_content_size, ConvertUtils.dp2px(14.0F));
        titleColor = typedArray.getColor(StyleableRes.BaseInfoView_biv_title_color, ContextCompat.getColor(context, ColorRes.text_hint_9));
        titleSize = typedArray.getDimension(StyleableRes.BaseInfoView_biv_title_size, ConvertUtils.dp2px(14.0F));

        typedArray.recycle();

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(LayoutIds.widget_base_info_view, this);

        titleView = findViewById(IdRes2.tv_title);
        titleView.setTextColor(titleColor);
        // COMPLEX_UNIT_PX is needed because the sizes are already in pixels. The default sp unit
        // would scale them a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        contentView = findViewById(IdRes2.tv_content);
        contentView.setTextColor(contentColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);

        iconView = findViewById(IdRes2.iv_icon);

        titleView.setText(title);
        contentView.setText(content);

        // Without an icon the ImageView keeps whatever the layout gives it.
        if (icon != null) {
            iconView.setImageDrawable(icon);

        }
    }

    /**
     * setText changes the content view, not the title.
     */
    public void setText(String text) {
        contentView.setText(text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setIvIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }
}
