/*
 * Frees the bitmap memory behind image views, one at a time or across a list. A view is acted on
 * only when it is an ImageView showing a BitmapDrawable, and then its bitmap is detached and
 * recycled.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class BitmapUtils {
    /**
     * 如果imageView的图片资源是bitmap，回收bitmap
     */
    public static void recycleBitmap(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView imageView = ((ImageView) view);
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap == null || bitmap.isRecycled()) return;
                // The view is cleared before recycling so it no longer holds or draws the recycled
                // bitmap; the isRecycled check above makes a second call on the same view do
                // nothing.
                imageView.setImageBitmap(null);
                bitmap.recycle();
            }
        }
    }

    public static void recycleBitmaps(List<View> viewsList) {
        if (viewsList == null) {
            return;
        }
        for (View view : viewsList) {
            recycleBitmap(view);
        }
    }
}
