/*
 * Fetches the simple user info of a QQ account asynchronously: requestUserInfo builds the request
 * parameters from the token passed to the constructor and sends a GET to user/get_simple_userinfo,
 * wrapping the caller's listener to receive the response.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;

public class QqUserInfo
  extends BaseApi
{
  public QqUserInfo(Context context, QQToken token)
  {
    super(token);
  }

  public void requestUserInfo(IUiListener listener)
  {
    Bundle params = composeCGIParams();
    BaseApi.TempRequestListener requestListener = new BaseApi.TempRequestListener(listener);
    HttpUtils.requestAsync(this.mToken, Global.getContext(), "user/get_simple_userinfo", params, "GET", requestListener);
  }
}
