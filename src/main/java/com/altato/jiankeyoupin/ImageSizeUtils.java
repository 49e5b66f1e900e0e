/*
 * Works out how much to shrink or scale an image so it fits inside, or crops to, a target box, and
 * derives that box from an ImageView. getTargetSize takes each side from the measured size, the
 * layout params or the reflected maxWidth/maxHeight. Failing those it uses a positive caller
 * limit, and otherwise the screen. calculateSampleSize gives a whole divisor and calculateScale a
 * float factor, and both need nonzero target sides.
 */
package com.altato.jiankeyoupin;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;

/**
 * 图片大小计算工具
 */
public final class ImageSizeUtils {

    /**
     * Example with source 1000x800 and target 300x300: non-precise FIT_INSIDE gives 3 (max of 3
     * and 2) and non-precise CROP gives 2, while both precise modes halve once to 500x400, stop,
     * and give 2.
     */
    public static int calculateSampleSize(ImageTarget srcSize, ImageTarget targetSize, ResultListener listener, boolean precise) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        final int widthScale = srcWidth / targetWidth;
        final int heightScale = srcHeight / targetHeight;

        // Any other listener value leaves scale at 1.
        switch (listener) {
            case FIT_INSIDE:
                if (precise) {
                    // 宽和高都小于目标尺寸时停止
                    while (true) {
                        if (srcWidth / 2 < targetWidth && srcHeight / 2 < targetHeight) {
                            break;
                        }
                        srcWidth /= 2;
                        srcHeight /= 2;
                        scale *= 2;
                    }
                } else {
                    scale = Math.max(widthScale, heightScale); // max -> FIT_INSIDE
                }
                break;
            case CROP:
                if (precise) {
                    // 宽或高小于目标尺寸时停止
                    while (true) {
                        if (srcWidth / 2 < targetWidth || srcHeight / 2 < targetHeight) {
                            break;
                        }
                        srcWidth /= 2;
                        srcHeight /= 2;
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(widthScale, heightScale); // min -> CROP
                }
                break;
        }

        // Integer division rounds down, so a source smaller than the target, such as 200 over 300,
        // yields 0; this keeps the divisor at least 1.
        if (scale < 1) {
            scale = 1;
        }
        return scale;
    }


    /**
     * Fits one source side to the target, then returns output width over source width. Example:
     * 1000x800 into 300x300 with FIT_INSIDE fits width 300 and height 240, so scale is 0.3;
     * 100x100 into 300x300 gives 1 non-precise and 3 precise.
     */
    public static float calculateScale(ImageTarget srcSize, ImageTarget targetSize, ResultListener listener, boolean precise) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        float scale = 1;
        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;

        int outWidth;
        int outHeight;
        // && binds tighter than ||, so width is fitted for FIT_INSIDE when its ratio is not
        // smaller, or for CROP when it is smaller.
        if (listener == ResultListener.FIT_INSIDE && widthScale >= heightScale || listener == ResultListener.CROP && widthScale < heightScale) {
            outWidth = targetWidth;
            outHeight = (int) (srcHeight / widthScale);
        } else {
            outWidth = (int) (srcWidth / heightScale);
            outHeight = targetHeight;
        }

        // Non-precise only shrinks and needs both sides smaller; precise also enlarges and needs
        // both sides changed.
        if (!precise && (outWidth < srcWidth && outHeight < srcHeight)
                || precise && (outWidth != srcWidth && outHeight != srcHeight)) {
            scale = (float) outWidth / srcWidth;
        }

        return scale;
    }

    public static ImageTarget getTargetSize(ImageView view, int maxWidth, int maxHeight) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics(); // 屏幕

        // Width
        ViewGroup.LayoutParams params = view.getLayoutParams(); // ImageView本身的宽高
        int width = 0;
        if (params == null || params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = view.getWidth(); // 获得实际宽高
        }
        // MATCH_PARENT and WRAP_CONTENT are negative, so they fall through to the max-width field.
        if (width <= 0 && params != null) width = params.width; // Get layout width parameter
        if (width <= 0) width = readMaxDimension(view, "mMaxWidth");
        if (width > 0) maxWidth = width;
        if (maxWidth <= 0) maxWidth = displayMetrics.widthPixels; // 屏幕宽

        // Height
        int height = 0;
        if (params == null || params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = view.getHeight(); // 获得实际宽高
        }
        if (height <= 0 && params != null) height = params.height; // Get layout height parameter
        if (height <= 0) height = readMaxDimension(view, "mMaxHeight");
        if (height > 0) maxHeight = height;
        if (maxHeight <= 0) maxHeight = displayMetrics.heightPixels; // 屏幕高

        return new ImageTarget(maxWidth, maxHeight);
    }

    /**
     * Returns 0 when the field is absent, not positive, Integer.MAX_VALUE or unreadable;
     * exceptions are logged.
     */
    private static int readMaxDimension(Object object, String fieldName) {
        int dimension = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(object); // Check for max value
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                dimension = fieldValue;
            }
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
        return dimension;
    }

}
