/*
 * A ScrollView that adds up absolute horizontal and vertical finger travel from each touch-down.
 * It declines to intercept a move once the horizontal total exceeds the vertical, which leaves
 * that gesture to child views. Each move seen here also logs the scroll offset and notifies an
 * optional listener.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.ralvonia.utillibrary.SizeUtil;

public class AnimationNestedScrollView extends ScrollView {
    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public interface OnScrollViewListener {
        void onScroll();
    }

    private float lastX;
    private float lastY;

    /**
     * These are summed absolute deltas since the last ACTION_DOWN. They are reset there so each
     * gesture starts from zero.
     */
    private float totalDy;
    private float totalDx;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;

                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = ev.getX();
                float moveY = ev.getY();


                // Moves of (+5,+2) then (-5,+2) give totalDx 10 and totalDy 4. A sideways
                // back-and-forth wiggle therefore still counts as horizontal even though its net x
                // change is 0.
                totalDx += Math.abs(moveX - lastX);
                totalDy += Math.abs(moveY - lastY);


                lastX = moveX;
                lastY = moveY;
                SizeUtil.log(String.valueOf(getScrollY()));
                // The listener runs only while move events still pass through
                // onInterceptTouchEvent, that is, before this view takes the gesture over. It
                // receives no offsets.
                OnScrollViewListener onScrollViewListener = scrollListener;
                if (onScrollViewListener != null) {
                    onScrollViewListener.onScroll();
                }
                // Mostly horizontal drags are left to the children
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


    private OnScrollViewListener scrollListener;

    public void setOnScrollViewListener(OnScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
