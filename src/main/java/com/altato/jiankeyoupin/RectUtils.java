/*
 * Float-array geometry helpers for RectF: center, corners as x,y pairs, side lengths from corners,
 * and a bounding box.
 */
package com.altato.jiankeyoupin;

import android.graphics.RectF;

public class RectUtils {

    public static float[] center(RectF src) {
        return new float[]{
                src.centerX(),
                src.centerY()};
    }

    /**
     * Corners go top-left, top-right, bottom-right, bottom-left, the order sideLengths relies on.
     */
    public static float[] corners(RectF src) {
        return new float[]{
                src.left,
                src.top,

                src.right,
                src.top,

                src.right,
                src.bottom,

                src.left,
                src.bottom};
    }

    /**
     * Distances from corner 0 to 1 and from 1 to 2; corners of rect (0,0,4,3) give {4, 3}.
     */
    public static float[] sideLengths(float[] corners) {
        return new float[]{
                (float) Math.sqrt(Math.pow(corners[0] - corners[2], 2) + Math.pow(corners[1] - corners[3], 2)),
                (float) Math.sqrt(Math.pow(corners[2] - corners[4], 2) + Math.pow(corners[3] - corners[5], 2))};
    }

    /**
     * Rounds each coordinate to one decimal, so 1.26 becomes 1.3; an empty array leaves infinite
     * bounds that sort() swaps into an unbounded rect.
     */
    public static RectF boundingRect(float[] points) {
        RectF result = new RectF(Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);

        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10) / 10.f;
            float y = Math.round(points[i] * 10) / 10.f;

            result.left = x < result.left ? x : result.left;
            result.top = y < result.top ? y : result.top;
            result.right = x > result.right ? x : result.right;
            result.bottom = y > result.bottom ? y : result.bottom;
        }
        result.sort();

        return result;
    }

}
