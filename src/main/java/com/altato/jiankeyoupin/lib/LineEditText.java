/*
 * EditText that draws a blue stroke line along its bottom edge on top of the normal field.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class LineEditText extends EditText {
    private Paint paint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);// 设置空心
        paint.setColor(Color.BLUE);// 设置蓝色
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent draws first, so the line lands over the text and background; placed at
        // getHeight()-1, it stays inside the view.
        super.onDraw(canvas);
        // 画底边线
        canvas.drawLine(0, getHeight()-1, getWidth()-1, getHeight()-1, paint);// 下
    }
}
