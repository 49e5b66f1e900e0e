/*
 * Wraps layout content, finds the first ScrollView inside it, and turns a vertical drag past that
 * ScrollView's top or bottom into a pull. While pulling it moves the ScrollView by half the finger
 * distance; on release past 60dp of that movement it calls onPullDown (pulled down at the top) or
 * refresh (pulled up at the bottom). Touches are taken over only while a listener, a ScrollView
 * and allowSlide are all present.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds a ScrollView (found in onFinishInflate) and reports a pull past its top (onPullDown) or
 * past its bottom (refresh) once the finger is lifted beyond a threshold. setRefreshing shows a
 * "loading" line at the top.
 */
public class PullScrollView extends LinearLayout {
    public interface OnRefreshListener {
        void onPullDown();

        void refresh();
    }

    private final int touchSlop;
    /**
     * 60dp in px; the ScrollView's movement, half the finger distance, must exceed it.
     */
    private final int threshold;
    private final TextView indicator;
    private ScrollView scrollView;
    private OnRefreshListener listener;
    private float downY;
    /**
     * 0 while no pull is active, 1 for a downward pull at the top, -1 for an upward pull at the
     * bottom.
     */
    private int pullDirection;
    private boolean allowSlide = true;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        indicator = new TextView(context);
        indicator.setText("正在加载...");
        indicator.setGravity(Gravity.CENTER);
        // Vertical padding of a quarter of the threshold, i.e. 15dp.
        indicator.setPadding(0, threshold / 4, 0, threshold / 4);
        indicator.setVisibility(GONE);
        // Added in the constructor, before the layout's own children are added, so it sits above
        // them.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Searched only after inflation, when the children exist; the first ScrollView found
        // depth-first is used.
        scrollView = findScrollView(this);
    }

    private static ScrollView findScrollView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ScrollView) return (ScrollView) child;
            if (child instanceof ViewGroup) {
                ScrollView found = findScrollView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** false turns both pulls off. */
    public void setAllowSlide(boolean allowSlide) {
        this.allowSlide = allowSlide;
    }

    public void setRefreshing(boolean refreshing) {
        indicator.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView == null || listener == null || !allowSlide) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // canScrollVertically(-1) false means the content is at its top; e.g. at the top,
                // dy 20 with slop 8 starts a downward pull.
                if (dy > touchSlop && !scrollView.canScrollVertically(-1)) pullDirection = 1;
                else if (dy < -touchSlop && !scrollView.canScrollVertically(1)) pullDirection = -1;
                // Once a pull starts, this returns true and the remaining events of the gesture
                // come to onTouchEvent.
                return pullDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullDirection == 0) return super.onTouchEvent(event);
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The ScrollView follows the finger at half speed.
                scrollView.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollView.setTranslationY(0);
                // Only a lift fires, not a cancel; e.g. threshold 120px at density 2.0, so a 250px
                // drag moves 125px and fires.
                boolean fire = event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 > threshold;
                int direction = pullDirection;
                // Cleared before the callbacks, so the next gesture starts fresh even if a
                // callback calls back into this view.
                pullDirection = 0;
                if (fire) {
                    // The loading line shows for both directions and stays until
                    // setRefreshing(false) is called.
                    setRefreshing(true);
                    if (direction > 0) listener.onPullDown();
                    else listener.refresh();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
