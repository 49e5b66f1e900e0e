/*
 * Lets outside code take over touch gestures from this frame's children. onInterceptTouchEvent
 * asks the registered TouchInterceptListener first. A true answer intercepts, so the children get
 * a cancel and the rest of the gesture goes to this layout's onTouchEvent. With no listener, or a
 * false answer, the normal FrameLayout decision applies.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterceptFrameLayout extends FrameLayout {
    public InterceptFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // Passing null removes the listener.
        touchInterceptListener = listener;
    }

    public interface TouchInterceptListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }
}
