// Stand-in for the QQ SDK: the listener of an open-API request.
package com.tencent.tauth;

public interface IRequestListener {
    void onUnknowException(Exception e);
}
