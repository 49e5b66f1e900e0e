package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide loading plus round and circle variants. g, h and j are the short names some
 * callers use.
 */
public class GlideUtil extends com.ralvonia.utillibrary.GlideUtil {

    /** Centre-cropped with rounded corners of radius px. */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /** Cropped to a circle, as for avatars. */
    public static void g(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Same as loadRoundImage. */
    public static void h(Context context, String url, ImageView imageView, int radius) {
        loadRoundImage(context, url, imageView, radius);
    }

    /** Same as loadImage. */
    public static void j(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
