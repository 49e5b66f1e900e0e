/*
 * Draws a two-label toggle whose thumb image sits on the left half (checked) or the right half
 * (unchecked) of a container. The thumb can be dragged, clamped inside the container less padding,
 * and snaps to the nearer side on release; a click on the view flips the state. Both paths call
 * switchTo, which starts a 100 ms TranslateAnimation. When it ends, the thumb coordinate fields
 * get their final values, a delayed handler message copies them into the thumb's margins, and, if
 * the state changed, checked flips, the listener is told and the label colors change. setChecked
 * jumps straight to the new side with no animation.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

/**
 * 切换开关
 */
public class SwitchView extends LinearLayout implements View.OnClickListener {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private Context context;
    private ImageView thumb;
    private TextView leftLabel, rightLabel;
    /**
     * Starts true, so the thumb begins on the left with the left label white.
     */
    private boolean checked = true;
    /**
     * Tells the running slide whether to flip checked when it ends; false when a dragged thumb
     * only settles back on its current side.
     */
    private boolean changing = false;
    private OnCheckedChangeListener listener;
    /**
     * Container edges in this view's coordinates, refreshed on every layout.
     */
    private int leftBound, rightBound;
    /**
     * The thumb frame as this class tracks it; only thumbLeft and thumbTop are written into the
     * margins.
     */
    private int thumbLeft, thumbTop, thumbRight;
    private RelativeLayout container;
    private Animation slideAnimation;
    /**
     * Gap in pixels kept between the thumb and each container edge.
     */
    private int padding = 1;
    /**
     * Set by switchTo and read both when the animation is built and again when it ends.
     */
    private int direction = 1; // 1 or 2 对应 left or right

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                applyThumbPosition();
                return;
            }
        }
    };

    private ScrollView parentScrollView;

    /**
     * Switch view.
     *
     * @param context the context
     */
    public SwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Switch view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the thumb must be a child of a RelativeLayout.
     */
    private void applyThumbPosition() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumb
                .getLayoutParams();
        layoutParams.leftMargin = thumbLeft;
        layoutParams.topMargin = thumbTop;
        thumb.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing until setParentScrollview has supplied a ScrollView.
     */
    private void setParentScrollDisallow(boolean isDisallow) {
        if (parentScrollView != null) {
            parentScrollView.requestDisallowInterceptTouchEvent(isDisallow);
        }
    }

    /**
     * The slide always runs, even toward the current side, so a thumb dropped mid-drag is moved
     * back to its edge without a state change.
     */
    private void switchTo(boolean checked) {
        if (this.checked != checked) {
            changing = true;
        } else {
            changing = false;
        }
        if (checked) {
            direction = 1;
        } else {
            direction = 2;
        }
        startSlideAnimation();
    }

    private void snapToNearestSide() {
        // Half of the container width; e.g. leftBound 0 and rightBound 200 give 100, and a 100 px
        // thumb at left 30 has its center at 80, so it snaps left to checked.
        float bound = (float) ((rightBound - leftBound) / 2.0);

        if ((float) (thumbLeft + ((float) ((thumbRight - thumbLeft) / 2.0))) <= bound) {
            // check to left
            switchTo(true);
        } else {
            // check to right
            switchTo(false);
        }
    }

    private void updateTextColors() {
        if (checked) {
            leftLabel.setTextColor(Color.WHITE);
            rightLabel.setTextColor(Color.GRAY);
        } else {
            rightLabel.setTextColor(Color.WHITE);
            leftLabel.setTextColor(Color.GRAY);
        }
    }

    /**
     * Example: leftBound 0, padding 1 and thumbLeft 60 give distance 59, sliding the thumb 59 px
     * left to x 1. The animation only moves the drawing; the real position is set when it ends.
     */
    private void startSlideAnimation() {
        slideAnimation = null;
        final int distance;
        if (direction == 1) {
            //left
            distance = thumbLeft - leftBound - padding;
            slideAnimation = new TranslateAnimation(0, -distance, 0, 0);
        } else {
            //right
            distance = rightBound - padding - thumbRight;
            slideAnimation = new TranslateAnimation(0, distance, 0, 0);
        }
        slideAnimation.setDuration(100);
        slideAnimation.setInterpolator(new LinearInterpolator());
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both branches leave the thumb against its edge less padding, using the thumb's
                // current width for the opposite side.
                if (direction == 1) {
                    thumbLeft -= distance;
                    thumbRight = thumbLeft + thumb.getWidth();
                } else {
                    thumbRight = rightBound - padding;
                    thumbLeft = thumbRight - thumb.getWidth();
                }
                handler.sendEmptyMessageDelayed(100, 5);
                // The listener is called before the label colors change, and only when the slide
                // crosses to the other side.
                if (changing) {
                    checked = !checked;
                    if (listener != null)
                        listener.onCheckedChanged(checked);
                    updateTextColors();
                }
            }
        });
        thumb.startAnimation(slideAnimation);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout and returns this view, so the click
        // listener below sits on the switch itself.
        View v = inflater.inflate(R.layout.widget_switch_view, this);
        v.setOnClickListener(this);
        container = (RelativeLayout) v.findViewById(R.id.container);
        leftLabel = (TextView) v.findViewById(R.id.left_label);
        rightLabel = (TextView) v.findViewById(R.id.right_label);
        updateTextColors();
        thumb = (ImageView) v.findViewById(R.id.thumb);
        thumb.setClickable(false);
        // Returns true for every event, so the thumb takes the whole drag and clicks on the thumb
        // do not reach onClick.
        thumb.setOnTouchListener(new OnTouchListener() {
            int startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every action except ACTION_UP stops the parent ScrollView from taking the drag;
                // ACTION_UP releases it.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    setParentScrollDisallow(false);
                else
                    setParentScrollDisallow(true);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records where the drag starts and the thumb's current frame.
                        startX = (int) event.getRawX();
                        thumbLeft = v.getLeft();
                        thumbTop = v.getTop();
                        thumbRight = v.getRight();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // startX is reset after each move, so r is only the step since the last
                        // event. The clamps keep thumbLeft at least leftBound + padding and
                        // thumbRight at most rightBound - padding.
                        int r = (int) event.getRawX() - startX;
                        thumbLeft = v.getLeft() + r;
                        thumbRight = v.getRight() + r;
                        if (thumbLeft <= leftBound + padding) {
                            thumbLeft = leftBound + padding;
                            thumbRight = thumbLeft + v.getWidth();
                        }
                        if (thumbRight >= rightBound - padding) {
                            thumbRight = rightBound - padding;
                            thumbLeft = thumbRight - v.getWidth();
                        }
                        applyThumbPosition();
                        startX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        snapToNearestSide();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Places the thumb at the edge for the current checked value at once, with no animation.
     */
    private void resetThumbPosition() {
        if (checked) {
            thumbLeft = leftBound + padding;
            thumbRight = leftBound + padding + thumb.getWidth();
        } else {
            thumbLeft = rightBound - padding - thumb.getWidth();
            thumbRight = rightBound - padding;
        }
        applyThumbPosition();
    }

    public void onClick(View v) {
        // Matches because the listener was registered on the view returned by inflate, which is
        // this switch.
        if (v == this) {
            // switch to the state of !state
            switchTo(!checked);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        leftBound = container.getLeft();
        rightBound = container.getRight();
        thumbLeft = thumb.getLeft();
        thumbTop = thumb.getTop();
        thumbRight = thumb.getRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container
                .getLayoutParams();
        containerParams.width = getMeasuredWidth();
        containerParams.height = getMeasuredHeight();
        container.setLayoutParams(containerParams);

        RelativeLayout.LayoutParams thumbParams = (RelativeLayout.LayoutParams) thumb
                .getLayoutParams();
        thumbParams.width = (int) (containerParams.width / 2.0);
        thumb.setLayoutParams(thumbParams);
    }

    /**
     * Does nothing when the value is unchanged; otherwise the listener hears of the change before
     * the thumb and colors are updated.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            if (this.listener != null) {
                listener.onCheckedChanged(checked);
            }
            resetThumbPosition();
            updateTextColors();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setParentScrollview(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }
}
