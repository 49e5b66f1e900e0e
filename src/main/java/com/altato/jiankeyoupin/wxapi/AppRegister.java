package com.altato.jiankeyoupin.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = com.tencent.mm.sdk.openapi.a.a(context, null);
        api.registerApp("YOUR_WX_APP_ID");
    }
}
