/*
 * Frees the bitmaps of a page's ImageViews by passing the view list to the inherited
 * recycleBitmaps.
 */
package com.ralvonia.utillibrary;

import android.view.View;

import com.albevan.nim.uikit.ralvonia.common.util.BitmapUtils;

import java.util.List;

/** 同 BitmapUtils：释放页面中 ImageView 的位图 */
public class MemoryUtils extends BitmapUtils {

    public static void releaseViews(List<View> views) {
        recycleBitmaps(views);
    }
}
