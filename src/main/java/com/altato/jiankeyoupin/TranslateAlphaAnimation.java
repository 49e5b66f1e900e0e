/*
 * Slides a view toward one edge while fading it out, and back again, using ViewPropertyAnimator
 * with a fast-out-slow-in curve. reset() records the view's current translation as the shown
 * position. It then moves the view off by its measured width or height toward the side given by
 * direction and records that as the hidden position. show() and hide() animate between the two
 * positions. reset() has to run after the view is measured and before show or hide; until then,
 * both positions are 0.
 */
package com.altato.jiankeyoupin;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class TranslateAlphaAnimation extends BaseAnimation {
    private float hiddenTranslationX;
    private float hiddenTranslationY;
    private float shownTranslationX;
    private float shownTranslationY;

    public TranslateAlphaAnimation(View view, int direction, AnimationParams params) {
        super(view, direction, params);
    }

    /**
     * A direction that matches no case leaves the translation unchanged, so the hidden and shown
     * positions are equal and only alpha animates.
     */
    private void setInitialTranslation() {
        switch (direction) {
            case TranslateAlphaFromTop:
                // This sets the translation rather than adding to it. A 200 px tall view gets
                // translationY -200, whatever its translation was before.
                view.setTranslationY(-view.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                view.setTranslationX(view.getMeasuredWidth());
                break;
            case TranslateAlphaFromLeft:
                view.setTranslationX(-view.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                view.setTranslationY(view.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void hide() {
        if (isHidden) return;
        ViewPropertyAnimator animator = view.animate()
                .translationX(hiddenTranslationX)
                .translationY(hiddenTranslationY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer();
        // The animator goes through the base class's prepareAnimator before it starts, while
        // show() starts its animator directly.
        prepareAnimator(animator).start();
    }

    @Override
    public void show() {
        view.animate()
                .translationX(shownTranslationX)
                .translationY(shownTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer()
                .start();
    }

    @Override
    public void reset() {
        // The shown position has to be read before setInitialTranslation overwrites the
        // translation. Otherwise the shown position would be the off-screen one.
        shownTranslationX = view.getTranslationX();
        shownTranslationY = view.getTranslationY();
        // The view becomes fully transparent right away and stays invisible until show() fades
        // alpha back to 1.
        view.setAlpha(0f);
        setInitialTranslation();
        // The hidden position is read back after the offset is applied, and the view is left
        // sitting there, so show() starts from off-screen.
        hiddenTranslationX = view.getTranslationX();
        hiddenTranslationY = view.getTranslationY();
    }
}
