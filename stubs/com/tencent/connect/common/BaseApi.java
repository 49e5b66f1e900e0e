// Stand-in for the QQ SDK: base of the open-API calls.
package com.tencent.connect.common;

import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public abstract class BaseApi {
    protected final QQToken mToken;

    public BaseApi(QQToken token) {
        mToken = token;
    }

    /**
     * Sets only format; the QQ SDK also adds the access token, app id and openid.
     */
    protected Bundle composeCGIParams() {
        Bundle params = new Bundle();
        params.putString("format", "json");
        return params;
    }

    public class TempRequestListener implements IRequestListener {
        private final IUiListener listener;

        public TempRequestListener(IUiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onUnknowException(Exception e) {
            listener.onError(new UiError(-6, e.getMessage()));
        }
    }
}
