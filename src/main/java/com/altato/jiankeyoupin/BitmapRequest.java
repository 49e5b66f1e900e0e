/*
 * Holds one image load request: the cache key, source path, target, listener, provider, resize
 * mode and tag taken from a RequestSpec, plus decode options of its own. The constructor copies
 * the spec's BitmapFactory.Options into a new instance so that each request can be changed without
 * affecting others built from the same spec.
 */
package com.altato.jiankeyoupin;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

public class BitmapRequest {
    private final String key;
    private final ImageTarget target;
    private final String path;
    private final ResizeMode cacheStrategy;
    private final ResultListener resultListener;
    private final RequestProvider provider;
    private final Object tag;
    private final BitmapFactory.Options decodeOptions;

    public BitmapRequest(String key, String path, ImageTarget target, ResultListener resultListener,
                  RequestProvider provider, RequestSpec spec) {
        this.key = key;
        this.path = path;
        this.target = target;
        this.cacheStrategy = spec.getResizeMode();
        this.resultListener = resultListener;
        this.provider = provider;
        this.tag = spec.getTag();

        decodeOptions = new BitmapFactory.Options();
        // The spec's options are read once here, so later changes to the spec do not reach this
        // request.
        copyDecodeOptions(spec.getDecodeOptions(), decodeOptions);
    }

    /**
     * Avoid shared object decode option between each request.
     */
    private void copyDecodeOptions(BitmapFactory.Options source, BitmapFactory.Options dest) {
        dest.inDensity = source.inDensity;
        dest.inDither = source.inDither;
        dest.inInputShareable = source.inInputShareable;
        dest.inJustDecodeBounds = source.inJustDecodeBounds;
        dest.inPreferredConfig = source.inPreferredConfig;
        dest.inPurgeable = source.inPurgeable;
        dest.inSampleSize = source.inSampleSize;
        dest.inScaled = source.inScaled;
        dest.inScreenDensity = source.inScreenDensity;
        dest.inTargetDensity = source.inTargetDensity;
        dest.inTempStorage = source.inTempStorage;
        // Newer fields are copied only on API levels that have them. On API 10, for example,
        // inPreferQualityOverSpeed is copied but inBitmap and inMutable stay at their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyQualityOption(source, dest);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyBitmapReuseOptions(source, dest);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private void copyQualityOption(BitmapFactory.Options source, BitmapFactory.Options dest) {
        dest.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyBitmapReuseOptions(BitmapFactory.Options source, BitmapFactory.Options dest) {
        dest.inBitmap = source.inBitmap;
        dest.inMutable = source.inMutable;
    }

    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }

    public RequestProvider getProvider() {
        return provider;
    }

    public Object getTag() {
        return tag;
    }

    public String getKey() {
        return key;
    }

    public ResizeMode getCacheStrategy() {
        return cacheStrategy;
    }

    public String getPath() {
        return path;
    }

    public ImageTarget getTarget() {
        return target;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }
}
