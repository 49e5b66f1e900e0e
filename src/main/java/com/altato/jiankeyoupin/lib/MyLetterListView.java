/*
 * A vertical index bar of "#" plus A–Z, drawn in equal-height cells. dispatchTouchEvent turns the
 * touch y into a cell index, reports a newly touched letter to the listener and stores the
 * highlight and the pressed state. onDraw then repaints in the normal, pressed or selected colour.
 * It consumes every touch event, and lifting the finger or cancelling clears the highlight.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Marker3;
import com.altato.jiankeyoupin.utils.AppUtils;

@SuppressLint("Recycle")
public class MyLetterListView extends View {
    Context context;

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
    String[] letters = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z" };
    /**
     * -1 means no letter is highlighted. onDraw compares each index against it.
     */
    int selectedIndex = -1;
    int normalColor,selectedColor,pressedColor;
    Paint paint = new Paint();
    OnTouchingLetterChangedListener listener;
    boolean pressed = false;
    Marker3 keyboardCallback;
    /**
     * 0 means not yet computed. The first onDraw derives the size from the screen width and the
     * view height, and the value then stays fixed.
     */
    int textSize=0;

    private void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // The index is y as a fraction of the height, times 27. With a height of 540 and y = 100:
        // 100 / 540 × 27 = 5, which is "E". An index outside 0–26 is ignored below.
        final int selectedIndex = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // The stored highlight changes only when a listener is set, so without one the bar
                // never highlights.
                if (oldSelectedIndex != selectedIndex) {
                    if (listener != null && selectedIndex >= 0 && selectedIndex < letters.length) {
                        listener.onTouchingLetterChanged(letters[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;
            // ACTION_UP and ACTION_CANCEL clear the pressed colouring and the highlight. Other
            // actions fall to default.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                this.selectedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != selectedIndex) {
                    if (listener != null && selectedIndex >= 0 && selectedIndex < letters.length) {
                        listener.onTouchingLetterChanged(letters[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;
            default:

                break;
        }
        // Returning true keeps the whole gesture, including moves and the final up, coming to this
        // view.
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        if(textSize<1){
            textSize= AppUtils.scaleByScreen(AppUtils.getScreenWidth(getContext()), viewHeight, 22);
        }
        // Integer division: a height of 540 gives cells of 20 px. Each letter's baseline sits at
        // the bottom of its cell, so "#" is drawn at y 20 and "A" at y 40.
        int cellHeight = viewHeight / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // 绘制索引字母
            paint.setTextSize(textSize);
            if(pressed){
                paint.setColor(pressedColor);
            }else{
                paint.setColor(normalColor);
            }
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);

            // The selected colour and fake bold replace the pressed or normal colour for that one
            // cell.
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
            }
            float xPos = viewWidth / 2 - paint.measureText(letters[i]) / 2;
            float yPos = cellHeight * i + cellHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Resetting the paint keeps fake bold and the selected colour from carrying over to
            // the next letter.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pressed, selected and normal colours have defaults when unset. The other
        // constructors leave all three at 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyLetterListView);
        normalColor = ta.getInt(R.styleable.MyLetterListView_letter_normalColor, Color.parseColor("#474747"));
        selectedColor = ta.getInt(R.styleable.MyLetterListView_letter_selectedColor, Color.parseColor("#007AFF"));
        pressedColor = ta.getInt(R.styleable.MyLetterListView_letter_pressedColor,Color.parseColor("#BDBDBD"));
        ta.recycle();
        init(context);
    }

    public MyLetterListView(Context context) {
        super(context);
        init(context);
    }

    public void setKeyboardHiddenShowCallback(Marker3 callback) {
        keyboardCallback = callback;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }
}
