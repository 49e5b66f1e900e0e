/*
 * Adds tap areas to an edit text's compound drawables. Each constructor puts a size-limited clear
 * icon on the right unless a right drawable is already set. `onTouchEvent` records where a touch
 * went down. When it lifts, a press that began and ended inside the right icon area posts either
 * the right callback or a text clear, and a press that began and ended inside the left icon area
 * calls the left callback right away. Every event is still passed to the normal edit text
 * handling, so typing and cursor placement keep working.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;

/**
 * 自定义EditText，点击右侧图标清空输入框。
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class EditTextRight extends AppCompatEditText {
    /**
     * Kept from ACTION_DOWN so ACTION_UP can require both ends of the press to fall in the same
     * icon area.
     */
    private float downX; //按下的x坐标
    private Callback leftClickListener;
    private Callback rightClickListener;

    public EditTextRight(Context context) {
        super(context);
        //设置右Drawable大小
        int drawable_len = getResources().getDimensionPixelSize(R.dimen.drawable_len);
        Drawable[] drawables = getCompoundDrawables();
        Drawable clearDrawable = getContext().getDrawable(R.drawable.jk_gary_ic_close_selector);
        // Caps each side at `drawable_len`, keeping the icon's own size when that is smaller;
        // bounds must be set for `setCompoundDrawables` to draw it.
        clearDrawable.setBounds(0, 0, Math.min(clearDrawable.getMinimumWidth(), drawable_len), Math.min(clearDrawable.getMinimumHeight(),drawable_len));
        // A right drawable given in XML or by the style takes priority; the clear icon only fills
        // an empty right slot.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2] != null ? drawables[2] : clearDrawable, drawables[3]);

    }

    public EditTextRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置右Drawable大小
        int drawable_len = getResources().getDimensionPixelSize(R.dimen.drawable_len);
        Drawable[] drawables = getCompoundDrawables();
        Drawable clearDrawable = getContext().getDrawable(R.drawable.jk_gary_ic_close_selector);
        clearDrawable.setBounds(0, 0, Math.min(clearDrawable.getMinimumWidth(), drawable_len), Math.min(clearDrawable.getMinimumHeight(),drawable_len));
        setCompoundDrawables(drawables[0], drawables[1], drawables[2] != null ? drawables[2] : clearDrawable, drawables[3]);
    }

    public EditTextRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置右Drawable大小
        int drawable_len = getResources().getDimensionPixelSize(R.dimen.drawable_len);
        Drawable[] drawables = getCompoundDrawables();
        Drawable clearDrawable = getContext().getDrawable(R.drawable.jk_gary_ic_close_selector);
        clearDrawable.setBounds(0, 0, Math.min(clearDrawable.getMinimumWidth(), drawable_len), Math.min(clearDrawable.getMinimumHeight(),drawable_len));
        setCompoundDrawables(drawables[0], drawables[1], drawables[2] != null ? drawables[2] : clearDrawable, drawables[3]);
    }

    /**
     * 清空输入框
     */
    private void clearText() {
        setText(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                //右drawable的点击情况
                Drawable drawableRight = getCompoundDrawables()[2];
                if (drawableRight != null) {
                    int drawableRightWidth = drawableRight.getBounds().right - drawableRight.getBounds().left;
                    // Left x of the right tap area, from the right edge inward. Example: width
                    // 600, icon 48, compound padding 16, end padding 24 gives 600 - (48 + 8 + 24)
                    // = 520, so x greater than 520 counts. The padding is halved by integer
                    // division (15 / 2 = 7).
                    int right = getWidth() - (drawableRightWidth + getCompoundDrawablePadding() / 2 + getPaddingEnd());

                    //按下和抬起都在右图标区域内
                    if (event.getX() > right && downX > right) {
                        // Posted, so the text is cleared, or the listener set with setOnClickRight
                        // called instead, after this touch event has finished dispatching.
                        post(() -> {
                            if (rightClickListener != null) {
                                rightClickListener.onEndBtnClick();
                            } else {
                                clearText();
                            }
                        });
                    }
                }
                //左drawable的点击情况
                Drawable drawableLeft = getCompoundDrawables()[0];
                if (drawableLeft != null) {
                    int drawableLeftWidth = drawableLeft.getBounds().right - drawableLeft.getBounds().left;
                    // Right x of the left tap area: icon width, plus half the compound padding,
                    // plus start padding. Example: 48 + 8 + 24 = 80, so x less than 80 counts.
                    int left = drawableLeftWidth + getCompoundDrawablePadding() / 2 + getPaddingStart();

                    if (event.getX() < left) {
                        // -1 only when the press started strictly left of the edge, so a press
                        // that began at or past the edge and slid in does not fire the left
                        // callback.
                        int downCompare = downX < left ? -1 : downX == left ? 0 : 1;
                        if (downCompare < 0 && leftClickListener != null) {
                            leftClickListener.onStartBtnClick();
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Returned whatever the icon checks found, so the edit text's own focus and cursor
        // handling still runs for every event.
        return super.onTouchEvent(event);
    }

    public void setOnClickLeft(@Nullable Callback leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    /**
     * With no right listener set, a tap on the right icon clears the text instead.
     */
    public void setOnClickRight(@Nullable Callback rightClickListener) {
        this.rightClickListener = rightClickListener;
    }


}
