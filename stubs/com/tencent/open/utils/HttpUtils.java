// Stand-in for the QQ SDK: open-API requests. QQ can't be had and nobody is signed in, so every request fails.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IRequestListener;

public final class HttpUtils {
    public static void requestAsync(QQToken token, Context context, String graphPath, Bundle params,
                                    String httpMethod, IRequestListener listener) {
        listener.onUnknowException(new IllegalStateException("not signed in to QQ"));
    }
}
