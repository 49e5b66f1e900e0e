/*
 * Placeholder for empty content: a centered vertical column with an image above a text.
 * readAttributes fills image, text, text size, color and top margin from XML attributes or fixed
 * defaults, and initViews, which must run after it, builds both children from those fields. An
 * imageRes of -1 means no image: the ImageView is still added but left empty, and the text gets no
 * top margin.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.StyleableRes;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 自定义空视图
 */

public class EmptyView extends LinearLayout {

    /** 显示空数据的图片 */
    private int imageRes = -1;

    /** 显示空数据的文字 */
    private String defaultText = "暂无数据";

    private ImageView imageView;
    private TextView textView;
    private float textSize;
    private int textColor;
    private float marginTop;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    /**
     * Converts dp to pixels with the display density, e.g. 13dp at density 2.0 gives 26px.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(getContext());
        addView(imageView, WRAP_CONTENT, WRAP_CONTENT);
        if (imageRes != -1) {
            imageView.setImageResource(imageRes);
        }

        textView = new TextView(getContext());
        textView.setText(defaultText);
        // textSize already holds pixels from getDimension or dpToPx, so the PX unit keeps it from
        // being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        addView(textView, WRAP_CONTENT, WRAP_CONTENT);
        // The top margin separates text from image, so it is applied only when an image was set at
        // construction.
        if (imageRes != -1) {
            LinearLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.topMargin = (int) marginTop;
        }
    }

    private void readAttributes(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = ctx.obtainStyledAttributes(attrs, StyleableRes.EmptyView);
            imageRes = ta.getResourceId(StyleableRes.EmptyView_emptyView_imgSrc, -1);
            // The hasValue check keeps the default text when the attribute is absent instead of
            // the null getString would return.
            if (ta.hasValue(StyleableRes.EmptyView_emptyView_text)) {
                defaultText = ta.getString(StyleableRes.EmptyView_emptyView_text);
            } else {
                defaultText = "暂无数据";
            }
            textSize = ta.getDimension(StyleableRes.EmptyView_emptyView_textSize, dpToPx(13));
            textColor = ta.getColor(StyleableRes.EmptyView_emptyView_textColor, ContextCompat.getColor(ctx, ColorRes.text_title));
            marginTop = ta.getDimension(StyleableRes.EmptyView_emptyView_marginTop, dpToPx(34));
            ta.recycle();
        } else {
            // No attributes, as with the one-argument constructor, gives the same defaults as the
            // attribute path.
            imageRes = -1;
            defaultText = "暂无数据";
            textSize = dpToPx(13);
            textColor = ContextCompat.getColor(ctx, ColorRes.text_title);
            marginTop = dpToPx(34);
        }
    }

    /**
     * The text margin is not recalculated here, so an image added this way to a view built without
     * one sits directly above the text.
     */
    public void setImageAndText(int imageRes, String text) {
        imageView.setImageResource(imageRes);
        textView.setText(text);
    }

    public void setMarginTop(int marginTop) {
        // Switches from centering to top alignment and places the content marginTop pixels below
        // the top, e.g. 200 puts it 200px down and horizontally centered.
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setPadding(0, marginTop, 0, 0);
    }
}
