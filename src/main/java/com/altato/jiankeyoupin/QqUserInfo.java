package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.h;
import com.tencent.tauth.IUiListener;

public class QqUserInfo
  extends com.tencent.connect.common.a
{
  public QqUserInfo(Context context, QqAuthToken token)
  {
    super(token);
  }

  public void requestUserInfo(IUiListener listener)
  {
    Bundle params = b();
    com.tencent.connect.common.a.a_2 requestListener = new com.tencent.connect.common.a.a_2(listener);
    // Issues a GET to user/get_simple_userinfo. The caller's listener is passed on only inside
    // requestListener.
    com.tencent.open.utils.a.i(this.f, h.a(), "user/get_simple_userinfo", params, "GET", requestListener);
  }
}
