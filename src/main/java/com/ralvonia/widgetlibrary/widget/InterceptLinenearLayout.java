/*
 * LinearLayout with the same listener hook as InterceptFrameLayout: onInterceptTouchEvent consults
 * the TouchInterceptListener first and intercepts the gesture when it returns true, otherwise it
 * defers to LinearLayout. Each constructor forces CENTER_HORIZONTAL gravity after the super
 * constructor has read the attributes, so it replaces any gravity given in XML.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterceptLinenearLayout extends LinearLayout {
    public InterceptLinenearLayout(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public InterceptLinenearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public InterceptLinenearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private TouchInterceptListener touchInterceptListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchInterceptListener != null && touchInterceptListener.onInterceptTouchEvent(ev)) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptTouchEventListener(TouchInterceptListener listener) {
        touchInterceptListener = listener;
    }

    /**
     * Declared separately from InterceptFrameLayout's interface, so a listener written for one
     * type does not fit the other.
     */
    public interface TouchInterceptListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }
}
