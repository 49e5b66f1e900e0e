/*
 * Decides whether a picture is accepted, given a Context, the selector configuration and a
 * file-size value.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;

public interface PictureFilter {
    boolean accept(Context context, SelectorConfig pictureSelectConfig, int filterFileSize);
}
