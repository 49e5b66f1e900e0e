/*
 * Fades a view's background colour between startColor and endColor with ArgbEvaluator and a
 * fast-out-slow-in curve. Colours can also be set directly, or computed for a given fraction of
 * the fade.
 */
package com.altato.jiankeyoupin;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ColorFadeAnimator extends BaseAnimation {
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Default 0 is fully transparent in ARGB, so by default the fade runs from transparent to
     * endColor.
     */
    public int startColor = 0;
    public int endColor;
    /**
     * When true, both animations run with zero duration, so the colour jumps to its final value.
     */
    public boolean instant = false;

    public ColorFadeAnimator(View view, int animDuration, int endColor) {
        super(view, animDuration);
        this.endColor = endColor;
    }

    @Override
    public void animateToStart() {
        // Does nothing while the inherited started flag is set.
        if (started) {
            return;
        }
        // Runs backwards from endColor to startColor. This is the only direction passed to
        // trackAnimator.
        ValueAnimator animator = ValueAnimator.ofObject(argbEvaluator, endColor, startColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        trackAnimator(animator);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : duration).start();
    }

    @Override
    public void animateToEnd() {
        ValueAnimator animator = ValueAnimator.ofObject(argbEvaluator, startColor, endColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : duration).start();
    }

    @Override
    public void showStartColor() {
        view.setBackgroundColor(startColor);
    }

    public void applyFraction(float fraction) {
        view.setBackgroundColor(evaluateColor(fraction));
    }

    /**
     * Fraction 0 yields startColor and 1 yields endColor. Values in between are blended by the
     * evaluator.
     */
    public int evaluateColor(float fraction) {
        return (int) argbEvaluator.evaluate(fraction, startColor, endColor);
    }
}
