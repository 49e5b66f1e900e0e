/*
 * Supplies one static ImageEngine whose methods turn the picture library's load, cover, grid,
 * pause and resume calls into Glide requests tied to the given context.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Settings shared by the picture picker screens: images are drawn with Glide.
 */
public class PictureConfigHelper {

    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override caps the decoded size at maxWidth by maxHeight pixels, so a large photo is
            // not decoded at full resolution for a small view.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers and grid cells are center-cropped to fill their views, while the plain
            // loadImage calls draw without cropping.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming act on Glide's request manager for that context, so only that
            // context's loads stop and restart.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    public static ImageEngine getImageEngine() {
        return ENGINE;
    }

    /** The engine the chat's picker uses; the same as getImageEngine. */
    public static ImageEngine getStyle() {
        return ENGINE;
    }
}
