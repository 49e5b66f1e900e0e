/*
 * Draws one horizontal dashed stroke at half the view's height, inset by the left and right
 * padding, with the stroke and dash sizes scaled by screen density.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A grey horizontal dashed line across the view's middle. */
public class DashedLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLine(Context context) {
        this(context, null);
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke 1dp, dashes 4dp, gaps 3dp; at density 2.0 that is a 2px stroke with 8px dashes
        // and 6px gaps.
        float d = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFCCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * d, 3 * d}, 0));
        // The view is drawn in a software layer rather than by the hardware renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Vertical centre, e.g. a 10px tall view draws at y = 5; the line spans the width left
        // after padding.
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
