// Small working replacement for pager2banner: the row of dots under a Banner, the current page's dot in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorColor = 0xFF888888;
    private int selectorColor = 0xFFFFFFFF;
    private int count;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 10f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) spacing;
        return params;
    }

    void initIndicatorCount(int count, int current) {
        this.count = count;
        this.current = count == 0 ? 0 : Math.min(current, count - 1);
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) return;
        float cy = getHeight() / 2f;
        paint.setColor(indicatorColor);
        for (int i = 0; i < count; i++) canvas.drawCircle(centerX(i), cy, radius, paint);
        int next = (current + 1) % count;
        float x = centerX(current) + (next > current ? (centerX(next) - centerX(current)) * offset : 0);
        paint.setColor(selectorColor);
        canvas.drawCircle(x, cy, radius, paint);
    }

    private float centerX(int index) {
        return getPaddingLeft() + radius + index * (radius * 2 + spacing);
    }
}
