/*
 * Counts down with a main-looper Handler and one Runnable that reposts itself. startCountDown
 * resets secondsLeft and runs the first tick at once; each later tick shows the number, decrements
 * it and reposts itself a second later. The tick that finds zero shows normalText and calls the
 * listener. The setters return this for chaining, and text changes show from the next tick.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that counts whole seconds down: prefix + seconds left + suffix each second, then the
 * normal text and the finish listener. Without keep-count-down, leaving the window stops it.
 */
public class CountDownTextView extends TextView {
    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String normalText = "";
    private String prefix = "";
    private String suffix = "";
    private boolean keepCountDown;
    private OnCountDownFinishListener finishListener;
    private long secondsLeft;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // This branch also covers a start value of 0 or below, where the normal text and
            // onFinish come at once and no number is shown.
            if (secondsLeft <= 0) {
                setText(normalText);
                if (finishListener != null) finishListener.onFinish();
                return;
            }
            // The value is shown before it is decremented, so startCountDown(3) shows 3, 2 and 1 a
            // second apart and finishes about three seconds after the call.
            setText(prefix + secondsLeft + suffix);
            secondsLeft--;
            handler.postDelayed(this, 1000L);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String text) {
        this.normalText = text;
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        return this;
    }

    public CountDownTextView setKeepCountDown(boolean keep) {
        this.keepCountDown = keep;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    public void startCountDown(long seconds) {
        // Removing the pending tick first stops a restart from running two chains, which would
        // count at double speed.
        handler.removeCallbacks(tick);
        secondsLeft = seconds;
        // Runs synchronously and calls setText directly, so startCountDown must be called on the
        // main thread.
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // With keepCountDown set, the chain keeps running while the view is detached.
        if (!keepCountDown) handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
