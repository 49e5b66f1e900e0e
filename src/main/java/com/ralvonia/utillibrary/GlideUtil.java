/*
 * Loads any Glide model into view, skipping a null view or a null or destroyed activity context
 * through ImageLoader.isAlive.
 */
package com.ralvonia.utillibrary;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Glide 加载：model 可以是网址、Drawable 等 Glide 能加载的任何来源 */
public class GlideUtil {

    public static void loadImage(Context context, Object model, ImageView view) {
        if (view != null && ImageLoader.isAlive(context))
            Glide.with(context).load(model).into(view);
    }
}
