/*
 * Glide bitmap transformation that centre-crops an image to the requested size, then redraws it
 * with rounded corners of a fixed pixel radius. Corners turned off through setCorners are drawn
 * square again on top of the rounding. The radius and the four corner flags form a key string that
 * feeds equals, hashCode and the disk cache key, so two transforms with the same settings share
 * cached results.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Centre-crops the image and rounds the chosen corners with the given radius in pixels. */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.altato.jiankeyoupin.RoundedCornersTransform";
    private final float radius;
    /**
     * All four corners are rounded unless setCorners changes them. Set the flags before Glide uses
     * the transform, because they are part of its cache key.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded; the others stay square. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        // A pooled ARGB_8888 bitmap keeps an alpha channel, so the cut-away corners stay
        // transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the cropped source at its own coordinates, so each shape drawn
        // below copies the matching pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square corners are painted over the rounded ones.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Example: with w=200 and radius=16, this redraws the square from x 184 to 200 and y 0 to
        // 16 over the top right corner.
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform t = (RoundedCornersTransform) o;
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(StandardCharsets.UTF_8));
    }

    private String key() {
        // Example: radius 16 with only the top corners rounded gives "16.0:truetruefalsefalse".
        return radius + ":" + leftTop + rightTop + leftBottom + rightBottom;
    }
}
