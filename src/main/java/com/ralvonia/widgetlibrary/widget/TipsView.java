/*
 * Shows a small badge that is either a number, a dot or nothing, inside a vertical LinearLayout
 * filled from an inflated layout. Every constructor stores the context and runs initView, which
 * finds the three child TextViews that the other methods rely on.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.SizeUtil;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;

/**
 * 提示数字View
 */
public class TipsView extends LinearLayout {
    TextView countView;
    TextView circleView,circleView2;
    Context context;

    public TipsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(LayoutIds.view_tips, this);
        setOrientation(VERTICAL);
        countView = (TextView) findViewById(IdRes2.txtCount);
        circleView = (TextView) findViewById(IdRes2.txtCircle);
        circleView2 = (TextView) findViewById(IdRes2.txtCircle2);
    }

    public void hideAll() {
        countView.setVisibility(GONE);
        circleView.setVisibility(GONE);
        circleView2.setVisibility(GONE);
    }

    /**
     * Shows only the first circle; the second circle is changed only by hideAll.
     */
    public void showDot() {
        countView.setVisibility(GONE);
        circleView.setVisibility(VISIBLE);
    }

    /**
     * Counts above 99 show "99+" (for example 150), zero or negative counts hide the whole badge,
     * and any other count hides the dot and shows the number.
     */
    public void setData(int count) {
        String countStr = count + "";
        if (count > 99) {
            countStr = "99+";
        }

        if (count < 1) {
            hideAll();
        } else {
            circleView.setVisibility(GONE);
            countView.setVisibility(VISIBLE);
            countView.setText(countStr);
        }
    }

    /**
     * The value is taken in dp and converted to pixels; it sets both width and height, so the dot
     * stays square.
     */
    public void setShowTipsWidth(int width){
        int widthPx = SizeUtil.dp2px(context,width);
        circleView.setWidth(widthPx);
        circleView.setHeight(widthPx);
    }

    public void setTxtCountSize(int size){
        // The size is read in sp.
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        initView();
    }


}
