// Stand-in for the QQ SDK: the app's listener for a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);
}
