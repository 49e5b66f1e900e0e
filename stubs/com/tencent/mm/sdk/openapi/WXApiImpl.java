// Stand-in for the WeChat SDK: WeChat can't be had, so nobody signs in and nothing is paid. Each request is
// answered "cancelled by the user" the way WeChat answers: an intent to the app's
// <package>.wxapi.WXEntryActivity (sign-in) or .wxapi.WXPayEntryActivity (pay), read by handleIntent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

final class WXApiImpl implements IWXAPI {
    private static final String KEY_COMMAND = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final int ERR_USER_CANCEL = -2;

    private final Context context;

    WXApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Always gives true and never opens WeChat, even if it is installed; the WeChat SDK hands the
     * request to WeChat.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        String entry = req.getType() == PayReq.COMMAND ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
        Intent answer = new Intent()
                .setClassName(context, context.getPackageName() + entry)
                .putExtra(KEY_COMMAND, req.getType())
                .putExtra(KEY_ERR_CODE, ERR_USER_CANCEL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(answer);
        return true;
    }

    /**
     * Any command but pay yields a SendAuth.Resp; the WeChat SDK builds each request type's own
     * response class.
     */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        int command = intent == null ? 0 : intent.getIntExtra(KEY_COMMAND, 0);
        if (command == 0) {
            return false;
        }
        BaseResp resp = command == PayReq.COMMAND ? new PayResp() : new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(KEY_ERR_CODE, ERR_USER_CANCEL);
        handler.onResp(resp);
        return true;
    }
}
