/*
 * An EditText for use inside a scrolling parent. On touch down, if its laid-out text is taller
 * than the view, it asks the parent not to intercept the gesture, so the drag scrolls the field's
 * own text.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The overflow is the text layout height plus the vertical padding minus the view
            // height. For example, 300 + 20 − 200 = 120 > 0, so the parent is blocked. If the text
            // fits, the result is zero or less and the parent keeps the gesture.
            int remainLine = getLayout().getHeight() + getPaddingTop()
                    + getPaddingBottom() - getHeight();
            if (remainLine > 0) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context) {
        super(context);
    }

}
