/*
 * A vertical ScrollView that stops intercepting a gesture once it turns mostly horizontal, so
 * horizontally scrolling children keep receiving the moves. The flag set on the first such move
 * holds until the gesture ends or a new one starts.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {



    /**
     * True once the current gesture has moved farther sideways than vertically and past the touch
     * slop; reset on down, up and cancel.
     */
    private boolean dragging;
    private float touchSlop;
    private float downX, downY;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return false;
                } else if (Math.abs(downX - x) > Math.abs(downY - y) && Math.abs(downX - x) > touchSlop) {
                    dragging = true;
                    return false;
                }

                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;

            default:
                return super.onInterceptTouchEvent(ev);

        }
        return super.onInterceptTouchEvent(ev);
    }
}
