/*
 * Immutable display options for one image request, made with Builder: resource ids for the
 * loading, empty-URI and failure placeholders, memory and disk caching flags, a resize mode and a
 * decode configuration. The constructor copies every builder field, so changing the builder
 * afterwards does not affect a built spec.
 */
package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** How ImageLoader2 shows one image: placeholders, caching and decoding. Made with its Builder. */
public class RequestSpec {
    final int loadingRes;
    final int emptyUriRes;
    final int failRes;
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    private final ResizeMode resizeMode;
    /**
     * Created once per spec and returned as the same object by getDecodeOptions, so a change made
     * through it is seen by every later use of this spec; only inPreferredConfig is set here.
     */
    private final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    private RequestSpec(Builder b) {
        loadingRes = b.loadingRes;
        emptyUriRes = b.emptyUriRes;
        failRes = b.failRes;
        cacheInMemory = b.cacheInMemory;
        cacheOnDisk = b.cacheOnDisk;
        resizeMode = b.resizeMode;
        decodeOptions.inPreferredConfig = b.bitmapConfig;
    }

    public ResizeMode getResizeMode() {
        return resizeMode;
    }

    /** The extra handed to the stream opener; no option sets one. */
    public Object getTag() {
        return null;
    }

    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }

    public static class Builder {
        private int loadingRes;
        private int emptyUriRes;
        private int failRes;
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        /**
         * Unless set, placeholders are 0, both caches are off, scaling is IN_SAMPLE_POWER_OF_2 and
         * bitmaps decode as ARGB_8888.
         */
        private ResizeMode resizeMode = ResizeMode.IN_SAMPLE_POWER_OF_2;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public Builder showImageOnLoading(int res) {
            loadingRes = res;
            return this;
        }

        public Builder showImageForEmptyUri(int res) {
            emptyUriRes = res;
            return this;
        }

        public Builder showImageOnFail(int res) {
            failRes = res;
            return this;
        }

        public Builder cacheInMemory(boolean cache) {
            cacheInMemory = cache;
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            cacheOnDisk = cache;
            return this;
        }

        public Builder bitmapConfig(Bitmap.Config config) {
            bitmapConfig = config;
            return this;
        }

        public Builder imageScaleType(ResizeMode mode) {
            resizeMode = mode;
            return this;
        }

        public RequestSpec build() {
            return new RequestSpec(this);
        }
    }
}
