/*
 * Keeps one shared loader for the whole process. That loader passes each display request to Glide,
 * which owns the threads, caches and request lifecycle. Of the configuration, only its presence
 * and its context are read.
 */
package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * The album image loader: shows images into views through Glide, with the placeholders, caching
 * and decoding of a RequestSpec. It must be given its configuration with init before use; destroy
 * undoes init.
 */
public class ImageLoader2 {
    public static final String tag = "ImageLoader";
    private static final ImageLoader2 INSTANCE = new ImageLoader2();
    private ImageLoaderConfig config;

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first configuration is kept; later calls change nothing until destroy sets it back
     * to null.
     */
    public synchronized void init(ImageLoaderConfig config) {
        if (this.config == null) {
            this.config = config;
        }
    }

    public void displayImage(String uri, ImageView view, RequestSpec spec) {
        if (config == null) {
            throw new IllegalStateException("ImageLoader2 must be init with configuration before using");
        }
        if (uri == null || uri.isEmpty()) {
            // Clearing first cancels any earlier Glide request on this view, so a late load cannot
            // cover the empty-uri image.
            Glide.with(view).clear(view);
            view.setImageResource(spec.emptyUriRes);
            return;
        }
        // RGB_565 in the decode options maps to Glide's 565 format and any other config to
        // ARGB_8888; turning a cache off in the spec skips the memory cache or disables disk
        // caching.
        RequestOptions options = new RequestOptions()
                .placeholder(spec.loadingRes)
                .error(spec.failRes)
                .format(spec.getDecodeOptions().inPreferredConfig == Bitmap.Config.RGB_565
                        ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(!spec.cacheInMemory)
                .diskCacheStrategy(spec.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        // With no resize mode the image loads at full size instead of being scaled down to the
        // view.
        if (spec.getResizeMode() == ResizeMode.NONE) {
            options = options.override(Target.SIZE_ORIGINAL);
        }
        Glide.with(view).load(uri).apply(options).into(view);
    }

    public void clearMemoryCache() {
        // Before init there is no context, so this does nothing; Glide requires clearMemory to run
        // on the main thread.
        if (config != null) {
            Glide.get(config.context).clearMemory();
        }
    }

    public synchronized void destroy() {
        config = null;
    }
}
