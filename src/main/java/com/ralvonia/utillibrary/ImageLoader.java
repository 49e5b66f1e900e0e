/*
 * Every loading method ends in one of the two loadImage overloads, which start a Glide request
 * only when view is non-null and the context passes isAlive; the other names only forward their
 * arguments. Each request is bound to the given context through Glide.with, so it follows that
 * context's lifecycle.
 */
package com.ralvonia.utillibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 把网络图片加载到 ImageView；宽高给出时按该尺寸解码。
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url, Context context) {
        if (view != null && isAlive(context))
            Glide.with(context).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, Context context, int width, int height) {
        // override makes Glide decode at width by height pixels instead of the view's measured
        // size.
        if (view != null && isAlive(context))
            Glide.with(context).load(url).override(width, height).into(view);
    }

    public static void display(ImageView view, String url, Context context) {
        loadImage(view, url, context);
    }

    public static void display(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    public static void displayImage(ImageView view, String url, Context context) {
        loadImage(view, url, context);
    }

    public static void displayImage(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    public static void loadAvatar(ImageView view, String url, Context context) {
        loadImage(view, url, context);
    }

    public static void load(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    public static void loadResizedImage(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    public static void loadImageResized(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    public static void loadImageWithSize(ImageView view, String url, Context context, int width, int height) {
        loadImage(view, url, context, width, height);
    }

    /** 页面销毁时停止该页面还未完成的加载 */
    public static void clear(Activity activity) {
        // pauseRequests cancels loads in progress for this activity without clearing completed
        // ones; the isAlive check comes first because Glide.with throws for a destroyed activity.
        if (isAlive(activity))
            Glide.with(activity).pauseRequests();
    }

    /** Glide 不能为已销毁的 Activity 加载 */
    static boolean isAlive(Context context) {
        if (context == null)
            return false;
        // Only an Activity can be destroyed here, so any other non-null context, such as the
        // application context, always passes.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
