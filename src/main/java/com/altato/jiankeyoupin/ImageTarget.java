/*
 * Holds a width and height that cannot change; the values are kept as given, with no check for
 * zero or negative sizes.
 */
package com.altato.jiankeyoupin;

/** A width and height in pixels. */
public class ImageTarget {
    private final int width;
    private final int height;

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
