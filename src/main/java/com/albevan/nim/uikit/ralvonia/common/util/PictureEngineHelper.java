package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.ArrayList;

/**
 * Compression step of the picture picker: pictures are kept as they are, and the compress path
 * names the picked file so that callers read one path.
 */
public class PictureEngineHelper implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
        for (LocalMedia media : list) {
            media.setCompressPath(media.getRealPath() != null ? media.getRealPath() : media.getPath());
            media.setCompressed(true);
        }
        listener.onCall(list);
    }
}
