/*
 * Draws a drawable through three matrices so that it can be zoomed and panned. baseMatrix fits the
 * drawable centred into the view. zoomMatrix collects the user's pinch, drag and double-tap
 * changes. drawMatrix is base followed by zoom and is what gets displayed. Every gesture edits
 * zoomMatrix and then calls apply, which shifts it so the image cannot drift off the view. A new
 * drawable or size resets both matrices to the fitted 1x view.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image fitted into the view that can be zoomed (pinch, or double tap between 1x and 2x, up to 4x)
 * and moved while zoomed. At 1x touches are left to the parent, so a pager can still swipe.
 */
public class MyPhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Fit-to-view transform from drawable pixels to view pixels; identity when the drawable has no
     * size or the view is not laid out.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Only the user's zoom and pan, applied after baseMatrix, so its scale is the zoom level
     * relative to the fitted size.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public MyPhotoView(Context context) {
        this(context, null);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to take effect; it is set on super
        // directly.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The new zoom is clamped to 1x–4x before the step is taken: at 3x a gesture
                // factor of 1.5 gives 4.5, clamped to 4, so the step is 4/3 about the pinch focus.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * d.getScaleFactor()));
                float factor = target / getScale();
                zoomMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in returns to the fitted 1x; at 1x the tap point becomes the centre of a
                // 2x zoom.
                if (getScale() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }
        });
    }

    private float getScale() {
        float[] v = new float[9];
        zoomMatrix.getValues(v);
        // Reading MSCALE_X as the zoom level relies on zoomMatrix holding only uniform scales and
        // translations, which each edit here keeps.
        return v[Matrix.MSCALE_X];
    }

    private void updateBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Any earlier zoom is dropped, so a new image or size change always starts at 1x.
        zoomMatrix.reset();
        // Drawables without an intrinsic size (for example, colour drawables report -1) and an
        // unlaid-out view leave baseMatrix as identity.
        if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed image over the view (centred when smaller) and draws it. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(r);
            // The image's current on-screen rect is measured first, and the correcting shift is
            // then added to zoomMatrix so the correction stays in the next gesture's starting
            // point.
            zoomMatrix.postTranslate(fix(r.left, r.right, getWidth()), fix(r.top, r.bottom, getHeight()));
        }
        // drawMatrix is rebuilt after the shift, since the version computed above did not include
        // it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float fix(float start, float end, int size) {
        // A span no larger than the view is centred: view 1000, image 100..700 gives (1000−600)/2
        // − 100 = 100, moving it to 200..800.
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        // A larger image must cover the view: a gap at the start is closed by moving back by
        // start, a gap at the end (e.g. view 1000, image −50..900) by moving forward 100.
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can set a drawable from layout attributes before this class's
        // fields are assigned; gestureDetector is assigned last, so null means construction is not
        // finished and the matrices are not yet ready.
        if (gestureDetector != null) updateBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        // Always claims the event so later moves of the gesture keep arriving.
        return true;
    }
}
