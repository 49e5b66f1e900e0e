/*
 * A ViewPager whose swipe paging can be switched off. While scanEnabled is false, both touch hooks
 * return false without running the ViewPager logic, so a drag neither turns the page nor is taken
 * away from child views. Paging starts enabled, and setScanScroll can toggle it at any time.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ControllableViewPager extends ViewPager {
    private boolean scanEnabled;

    public ControllableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scanEnabled = true;
    }

    public ControllableViewPager(Context context) {
        super(context);
        this.scanEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.scanEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the gesture to the child views and, if they don't consume it, to
        // the parents.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scanEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScanScroll(boolean enabled) {
        this.scanEnabled = enabled;
    }
}
