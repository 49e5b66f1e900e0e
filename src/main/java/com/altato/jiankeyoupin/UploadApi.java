package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.utils.UserPrefs;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

/** Uploads an image for the signed-in client; the session travels with the request headers. */
public final class UploadApi {
    private UploadApi() {
    }

    public static UploadImgBean uploadImage(Context context, String token, byte[] image) {
        return ApiRequests.uploadImage(context, UserPrefs.getRequestHeaders(), image);
    }
}
