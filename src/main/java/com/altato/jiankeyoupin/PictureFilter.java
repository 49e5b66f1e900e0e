package com.altato.jiankeyoupin;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface PictureFilter {
    /**
     * Returns whether to accept a picture, given the selection config and filterFileSize.
     */
    boolean accept(Context context, PictureSelectionConfig pictureSelectConfig, int filterFileSize);
}
