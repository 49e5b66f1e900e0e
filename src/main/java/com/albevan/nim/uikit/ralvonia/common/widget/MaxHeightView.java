/*
 * A FrameLayout that caps its measured height at a pixel limit read once, at construction.
 */
package com.albevan.nim.uikit.ralvonia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout no taller than android:maxHeight, or 60% of the screen without it.
 */
public class MaxHeightView extends FrameLayout {
    private final int maxHeight;

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Example: on a 2000 px tall screen with no maxHeight attribute, the limit is 1200 px.
        maxHeight = ta.getDimensionPixelSize(0, (int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED parent would otherwise let the view grow freely. A requested size under
        // the limit passes unchanged, and a larger one becomes AT_MOST the limit.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
