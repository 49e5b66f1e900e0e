package com.altato.jiankeyoupin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Base of the popup show/hide animations on one view. Subclasses override the steps they use;
 * the others do nothing.
 */
public class BaseAnimation {
    public static final int TranslateAlphaFromTop = 0;
    public static final int TranslateAlphaFromRight = 1;
    public static final int TranslateAlphaFromLeft = 2;
    public static final int TranslateAlphaFromBottom = 3;

    protected final View view;
    protected int direction;
    protected int duration;
    /** True while a tracked animation runs. */
    protected boolean started;
    /** Set once a hide animation has finished. */
    protected boolean isHidden;

    public BaseAnimation(View view, int direction, AnimationParams params) {
        this.view = view;
        this.direction = direction;
        this.duration = params != null ? params.duration : new AnimationParams().duration;
    }

    public BaseAnimation(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    public void reset() {
    }

    public void show() {
    }

    public void hide() {
    }

    public void animateToStart() {
    }

    public void animateToEnd() {
    }

    public void showStartColor() {
    }

    /** Marks the view hidden when the hide animation ends. */
    protected ViewPropertyAnimator prepareAnimator(ViewPropertyAnimator animator) {
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isHidden = true;
            }
        });
    }

    /** Keeps started true while the animator runs. */
    protected void trackAnimator(ValueAnimator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                started = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                started = false;
            }
        });
    }
}
