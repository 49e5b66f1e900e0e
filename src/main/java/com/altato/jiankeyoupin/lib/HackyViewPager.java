/*
 * A ViewPager that turns off the hosting BaseActivity's gesture handling while a touch is in
 * progress on it. It also treats an IllegalArgumentException raised during touch interception as
 * not intercepting.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.activity.BaseActivity;

public class HackyViewPager extends ViewPager {
    BaseActivity baseActivity;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (baseActivity != null) {
            // ACTION_DOWN disables the gesture and ACTION_UP or ACTION_CANCEL restores it. Moves
            // leave it unchanged, and nothing happens when no activity is set.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                baseActivity.setEnableGesture(false);
            } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
                baseActivity.setEnableGesture(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setBaseActivity(BaseActivity act) {
        this.baseActivity = act;
    }
}
