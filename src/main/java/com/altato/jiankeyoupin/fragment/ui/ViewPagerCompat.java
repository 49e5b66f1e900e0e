/*
 * A ViewPager whose page swiping can be switched off: while blocked it ignores touch interception
 * and arrow-key paging, and errors in touch handling are swallowed as unhandled events.
 */
package com.altato.jiankeyoupin.fragment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerCompat extends ViewPager {
    //禁止viewpager滑动
    private boolean scrollBlocked = false;

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean arrowScroll(int direction) {
        if (scrollBlocked) {
            return false;
        }

        // Only the left and right arrows page; other directions are reported as unhandled.
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT: {
                return super.arrowScroll(direction);
            }
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollBlocked) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any exception from the base touch handling is treated as the event not being consumed.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blocking starts a fake drag and unblocking ends it, each only when the drag state differs,
     * so repeated calls don't start or end it twice.
     */
    public void setViewTouchMode(boolean mode) {
        if (mode && !isFakeDragging()) {
            beginFakeDrag();
        } else if (!mode && isFakeDragging()) {
            endFakeDrag();
        }
        scrollBlocked = mode;
    }
}
