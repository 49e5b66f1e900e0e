/*
 * Counts a millisecond duration down on screen once per second, driven by a main-looper Handler
 * that keeps posting message 1 to itself. setTimes stores the remaining time, drops any pending
 * ticks and posts one at once. Each tick shows the time, using the listener's formatTime when it
 * returns non-empty text and formatDuration otherwise, then subtracts 1000 and schedules the next
 * tick. When no time is left the view turns invisible and the listener gets onTimesUp(0);
 * detaching from the window cancels all pending ticks.
 */
package com.ralvonia.widgetlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 倒计时
 */

@SuppressLint({"AppCompatCustomView"})
public class TimeTextView extends EditText {

    // When false, the next tick sets the view to GONE and posts no further tick.
    private boolean enabled = true;
    // Remaining milliseconds, lowered by 1000 on each tick and replaced by setTimes.
    long times;
    private OnTimesUpListener timesUpListener;

    @SuppressLint("NewApi")
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (enabled) {
                    if (times > 0) {
                        setVisibility(VISIBLE);
                        if (timesUpListener != null) {
                            String hourTime = timesUpListener.formatTime(times);
                            if (!TextUtils.isEmpty(hourTime)) {
                                setText(hourTime);
                            } else {
                                setText(formatDuration(times));
                            }
                        } else {
                            setText(formatDuration(times));
                        }
                        // Example: setTimes(2500) shows "2秒", then "1秒" at 1500, then "0秒" at 500,
                        // and the following tick at -500 ends the countdown.
                        times -= 1000;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        handler.removeMessages(1);
                        setVisibility(INVISIBLE);
                        if (timesUpListener != null) {
                            timesUpListener.onTimesUp(0L);
                        }
                    }
                } else {
                    setVisibility(GONE);
                }
            }
        }
    };

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Splits the duration into whole days, hours, minutes and seconds, leaving out any zero part
    // above seconds. Example: 90061000 ms gives "1天1时1分1秒", 3601000 ms gives "1时1秒", and 0 gives
    // "0秒".
    public static String formatDuration(long duration)
    {
        final long n1s = 1000;
        final long n1m = n1s * 60;
        final long n1h = n1m * 60;
        final long n1d = n1h * 24;
        final int s = (int) ((duration / n1s) % 60);
        final int m = (int) ((duration / n1m) % 60);
        final int h = (int) ((duration / n1h) % 24);
        final int d = (int) (duration / n1d);
        StringBuilder sb = new StringBuilder();
        if (d > 0)
            sb.append(d + "天");
        if (h > 0)
            sb.append(h + "时");
        if (m > 0)
            sb.append(m + "分");
        sb.append(s + "秒");
        return sb.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, queued ticks would keep changing a view that is no longer shown.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("NewApi")
    public void setTimes(long times) {
        this.times = times;
        // Clears the earlier countdown first, so two tick chains never run together and take two
        // seconds off per second.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false without calling super, so EditText's own touch handling (focus, cursor,
        // keyboard) never runs from a tap.
        return false;
    }

    public void setTimesUpListener(OnTimesUpListener listener) {
        this.timesUpListener = listener;
    }


    // If formatTime returns null or empty, the default formatDuration text is shown; onTimesUp is
    // only ever called with 0.
    public interface OnTimesUpListener {
        /**
         * 结束时候调用
         */
        void onTimesUp(long times);

        String formatTime(long times);
    }
}
