/*
 * A self-reposting Runnable drives the scrolling. onVisibilityChanged starts or stops it, and
 * onDetachedFromWindow stops it, so at most one copy stays queued.
 */
package com.albevan.nim.uikit.ralvonia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls its row by itself, one pixel a frame, and starts over at the end, while it is shown.
 */
public class LoopScrollView extends HorizontalScrollView {

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // A child no wider than the view cannot scroll, so in that case the step only
            // reschedules itself.
            if (getChildCount() > 0 && getChildAt(0).getWidth() > getWidth()) {
                // Example: a 1000 px child in a 400 px view wraps to 0 once scrollX reaches 600,
                // the largest offset it can reach.
                if (getScrollX() >= getChildAt(0).getWidth() - getWidth()) {
                    scrollTo(0, 0);
                } else {
                    scrollBy(1, 0);
                }
            }
            postDelayed(this, 16);
        }
    };

    public LoopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing the step first keeps repeated visibility changes from queuing a second loop.
        removeCallbacks(step);
        if (isShown()) {
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
