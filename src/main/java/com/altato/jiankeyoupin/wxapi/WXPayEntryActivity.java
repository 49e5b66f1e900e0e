/*
 * Receives WeChat payment results. The SDK is given the launch intent and any later intent
 * delivered to this activity. onResp then calls back with an error code. Success stores true under
 * PayResultCode and routes to the pay-result screen. Cancel and every other code store false and
 * show a toast, and the activity finishes after any result.
 */
package com.altato.jiankeyoupin.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.ralvonia.utillibrary.ToastUtils2;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.activity.BaseActivity;
import com.altato.jiankeyoupin.utils.KeyValueStore;

/**
 * 微信支付  接收微信支付结果
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    // 微信支付
    private IWXAPI api;

    /**
     * Required by BaseActivity; nothing to refresh here.
     */
    @Override
    protected void refreshMet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simpledialog_like);

        //创建微信支付的api对象
        //第一个参数是context上下文
        //第二个是开发者在微信开放平台注册时分配的应用ID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        //通过handleIntent方法处理intent，主要是为了接收微信回调
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest intent before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //处理请求
    @Override
    public void onReq(BaseReq req) {

    }

    //处理回调结果resp  其中主要有：
    //支付成功  支付失败  支付取消
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case -2:
                KeyValueStore.putBoolean(mContext, "PayResultCode", false);
                ToastUtils2.showShort(mContext, getString(R.string.pay_cancel));
                break;
            case -1:
            // -1 and any code not listed are treated the same as a payment error.
            default:
                KeyValueStore.putBoolean(mContext, "PayResultCode", false);
                ToastUtils2.showShort(mContext, getString(R.string.pay_err));
                break;
            case 0:
                // The flag is stored before navigating.
                KeyValueStore.putBoolean(mContext, "PayResultCode", true);
                Router.getInstance().build("/order/PayResultActivity").navigation();
                break;
        }
        // Runs for every code, so this screen never stays open after a result.
        finish();

    }
}
