/*
 * Single-method hook that builds a new bitmap from a source bitmap, given the target ImageView and
 * its ImageOptions.
 */
package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BitmapTransformer {
    Bitmap transform(Bitmap origin, ImageView imageView, ImageOptions imageOption);
}
