/*
 * Loader settings that cannot change once built. The Builder collects values through chained
 * setters, and build copies them into final fields, so later Builder changes leave a built config
 * as it was. Unset values keep the Builder defaults: three threads, first-in-first-out order, a
 * new DefaultDiskCache, multiple sizes allowed, and zero for both memory-cache bounds.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

/** Settings of the album image loader, made with its Builder. */
public class ImageLoaderConfig {
    public final Context context;
    public final int threadPoolSize;
    public final boolean denyCacheImageMultipleSizesInMemory;
    public final DefaultDiskCache diskCache;
    public final QueueProcessingType tasksProcessingOrder;
    public final int maxImageWidthForMemoryCache;
    public final int maxImageHeightForMemoryCache;

    private ImageLoaderConfig(Builder b) {
        context = b.context;
        threadPoolSize = b.threadPoolSize;
        denyCacheImageMultipleSizesInMemory = b.denyMultipleSizes;
        diskCache = b.diskCache;
        tasksProcessingOrder = b.order;
        maxImageWidthForMemoryCache = b.maxWidth;
        maxImageHeightForMemoryCache = b.maxHeight;
    }

    public static class Builder {
        private final Context context;
        private int threadPoolSize = 3;
        private boolean denyMultipleSizes;
        private DefaultDiskCache diskCache = new DefaultDiskCache();
        private QueueProcessingType order = QueueProcessingType.FIFO;
        private int maxWidth;
        private int maxHeight;

        public Builder(Context context) {
            // Keeps the application context so the config holds no Activity; a null context throws
            // here.
            this.context = context.getApplicationContext();
        }

        public Builder threadPoolSize(int size) {
            threadPoolSize = size;
            return this;
        }

        /**
         * This can only turn the setting on; no setter turns it back off.
         */
        public Builder denyCacheImageMultipleSizesInMemory() {
            denyMultipleSizes = true;
            return this;
        }

        public Builder diskCache(DefaultDiskCache cache) {
            diskCache = cache;
            return this;
        }

        public Builder tasksProcessingOrder(QueueProcessingType type) {
            order = type;
            return this;
        }

        /** Largest size (px) a bitmap is decoded to for the memory cache. */
        public Builder memoryCacheExtraOptions(int maxWidth, int maxHeight) {
            // Both values are stored without checks and stay zero when this is never called.
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public ImageLoaderConfig build() {
            // Each call makes a new config from the Builder's current values, so one Builder can
            // build several configs.
            return new ImageLoaderConfig(this);
        }
    }
}
