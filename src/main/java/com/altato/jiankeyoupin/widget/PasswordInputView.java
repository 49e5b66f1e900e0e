/*
 * An EditText that draws its own boxed PIN field. onDraw paints a rounded border, a white inner
 * area, maxLength equal cells divided by vertical lines, and one filled dot per entered character,
 * all drawn over the text that the base class draws. onSizeChanged stores the size that the
 * drawing uses, and onTextChanged tracks how many characters are entered and triggers a redraw.
 * Border width, corner radius and inset are dp values converted with dp2px at draw time.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ConvertUtils;
import com.altato.jiankeyoupin.R;

/**
 * 自定义数字密码输入框
 */
public class PasswordInputView extends AppCompatEditText {

    private String TAG = "PasswordInputView";
    private Paint fillPaint,dotPaint;
    private int viewWidth, viewHeight; // 输入框的宽高
    private Context context;
    private String password;
    private int maxLength; // 最大输入长度
    private int inputLength; // 输入长度
    private int borderColor,dotColor,dotRadius; // 边框颜色\圆点颜色\圆点半径
    private float borderWidth, cornerRadius; // 边框宽度\圆角半径
    private float inset; // 内间距
    private OnPasswordChangedListener passwordListener;

    /**
     * Defaults are set before the attributes are read, so each getter falls back to them when its
     * attribute is absent.
     */
    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = 6;
        borderWidth = 0.5f;
        cornerRadius = 3;
        inset = 0.5f;
        borderColor = 0xFF999999;
        dotRadius = 12;
        dotColor = 0xFF000000;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputView);
        // Read by index into the PasswordInputView styleable array, so each index must follow the
        // declared attribute order.
        maxLength = typedArray.getInt(4, maxLength);
        borderWidth = typedArray.getFloat(2, borderWidth);
        cornerRadius = typedArray.getFloat(1, cornerRadius);
        borderColor = typedArray.getColor(0, borderColor);
        // Unlike the float attributes, the dot radius is read as a pixel dimension and is not
        // passed through dp2px.
        dotRadius = typedArray.getDimensionPixelSize(5, dotRadius);
        dotColor = typedArray.getColor(3, dotColor);
        typedArray.recycle();

        //得到画笔
        fillPaint = new Paint();
        //设置抗锯齿
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(ConvertUtils.dp2px(borderWidth));
        //得到画笔
        dotPaint = new Paint();
        //设置抗锯齿
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);// 设置圆点颜色
        dotPaint.setStrokeWidth(dotRadius);// 设置画笔粗细
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制边框背景
        fillPaint.setColor(borderColor);
        // Filling the whole view with the border color and then drawing a white rectangle shrunk
        // by inset at the sides and by borderWidth at the top and bottom leaves a frame of those
        // widths.
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, ConvertUtils.dp2px(cornerRadius), ConvertUtils.dp2px(cornerRadius), fillPaint);
        fillPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(ConvertUtils.dp2px(inset), ConvertUtils.dp2px(borderWidth), viewWidth - ConvertUtils.dp2px(inset), viewHeight - ConvertUtils.dp2px(borderWidth), ConvertUtils.dp2px(cornerRadius), ConvertUtils.dp2px(cornerRadius), fillPaint);

        // maxLength must be above zero, because the width is divided by it. Example: a width of
        // 600 px and maxLength 6 give 100 px cells, separators at x = 100, 200, 300, 400 and 500
        // (maxLength - 1 lines), and dot centers at x = 50, 150 and so on. With integer division,
        // a width of 605 px leaves the extra 5 px in the last cell.
        int drawSpace = viewWidth / maxLength;
        int startX = drawSpace;
        int startY = viewHeight;
        fillPaint.setColor(borderColor);
        fillPaint.setStrokeWidth(ConvertUtils.dp2px(inset));

        // 绘制分割线
        for (int i = 1; i < maxLength; i++) {
            canvas.drawLine(startX, 0, startX, startY, fillPaint);
            startX += viewWidth / maxLength;
        }

        // 绘制密码圆点
        int cx = viewWidth / (maxLength) / 2;
        int cy = viewHeight / 2;
        // Draws one dot per entered character, so an empty field shows only the cells.
        if (inputLength > 0) {
            for (int i = 0; i < inputLength; i++) {
                canvas.drawCircle(cx, cy, dotRadius, dotPaint);
                cx += viewWidth / maxLength;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sizes stay 0 until the first layout, so nothing visible is drawn before then.
        viewWidth = w;
        viewHeight = h;
    }

    public interface OnPasswordChangedListener {
        public void onPasswordChanged( String password );
    }

    @Override
    protected void onTextChanged( CharSequence text, int start, int lengthBefore, int lengthAfter ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text longer than maxLength keeps the previous count and password. The listener fires
        // each time the length becomes exactly maxLength, and never for shorter text.
        if( text.length() <= maxLength ) {
            inputLength = text.length();
            password = text.toString();
            if( passwordListener != null && text.length() == maxLength ) {
                passwordListener.onPasswordChanged(password);
            }
        }
        invalidate();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.passwordListener = listener;
    }
}
