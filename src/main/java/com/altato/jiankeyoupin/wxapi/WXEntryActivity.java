/*
 * Entry point for WeChat SDK callbacks. onCreate creates the API object, registers the app id and
 * hands the launch intent to the SDK, which calls back onReq or onResp. onResp branches on a
 * stored login flag. For a login, a successful response stores the authorization code in
 * GlobalState, and cancel closes silently. Otherwise it shows a toast describing a send result,
 * and the activity finishes in every case.
 */
package com.altato.jiankeyoupin.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.utils.UserPrefs;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    Context context;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (UserPrefs.isWxLogin(context)) {
            // The flag is cleared before handling, so the next response is treated as a send
            // result unless the flag is set again.
            UserPrefs.setWxLogin(context, false);

            String result = null;
            switch (resp.errCode) {
                case 0:    //BaseResp.ErrCode.ERR_OK: 
                    // In the login branch the response is cast to SendAuth.Resp to read its code.
                    GlobalState.stringValue = ((SendAuth.Resp) resp).code;
                    finish();
                    // Returning here skips the toast, so success and user cancel close without a
                    // message.
                    return;
                case -2:    //BaseResp.ErrCode.ERR_USER_CANCEL: 
                    finish();
                    return;
                case -4:    //BaseResp.ErrCode.ERR_AUTH_DENIED: 
                    result = "登录被拒绝";
                    break;
                default:
                    result = "未知错误";
                    break;
            }
            // Reached only for denial and unknown codes in the login branch.
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            finish();
        } else {
            String result = null;
            switch (resp.errCode) {
                case 0:    //BaseResp.ErrCode.ERR_OK: 
                    result = "发送成功";
                    break;
                case -2:    //BaseResp.ErrCode.ERR_USER_CANCEL: 
                    result = "发送取消";
                    break;
                case -4:    //BaseResp.ErrCode.ERR_AUTH_DENIED: 
                    result = "发送被拒绝";
                    break;
                default:
                    result = "发送返回";
                    break;
            }
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            finish();
        }
    }

}
