/*
 * Builds, signs and sends a WeChat pay request from a RechargeResult as soon as an instance is
 * constructed. The constructor posts a toast to the main thread, then synchronously fills a PayReq
 * from the result's app id, merchant id and prepay id, plus a generated nonce and a timestamp. It
 * signs the request and sends it through the SDK. The signature string joins six name=value pairs
 * in a fixed order, appends the merchant key, digests the bytes with SignUtil and uppercases the
 * result.
 */
package com.altato.jiankeyoupin.wxapi;

import android.content.Context;

import com.alipay.sdk.pay.RechargeResult;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WxPayHelper {

    RechargeResult result;
    PayReq payParams;
    Context context;
    StringBuffer log;
    final IWXAPI api;

    /**
     * Only the toast is posted; parameter building and sending happen on the calling thread, so
     * the request may be sent before the toast shows.
     */
    public WxPayHelper(Context context, RechargeResult result, final MainThreadExecutor mainThreadExecutor) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");
        payParams = new PayReq();
        log = new StringBuffer();
        this.result = result;
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                Context context = WxPayHelper.this.context;
                ToastUtils2.showShort(context, context.getString(R.string.prepare_for_payment));
            }
        });
        buildPayParams();
        sendPayRequest();
    }

    /**
     * Pairs are joined in list order, e.g.
     * appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=Y&timestamp=T&key=K, then
     * digested and uppercased.
     */
    private String createSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(result.mch_key);

        // The log buffer accumulates the full signing string, including the merchant key.
        log.append("sign str\n" + sb.toString() + "\n\n");
        String appSign = SignUtil.digest(sb.toString().getBytes()).toUpperCase();

        return appSign;
    }

    private String createNonceStr() {
        // The nonce is a random integer from 0 to 9999, hashed with SignUtil.digest.
        String nonceStr = String.valueOf(new Random().nextInt(10000));
        return SignUtil.digest(nonceStr.getBytes());
    }

    private void buildPayParams() {
        payParams.appId = result.appid;
        payParams.partnerId = result.mch_id;
        payParams.prepayId = result.prepay_id;
        payParams.packageValue = "Sign=WXPay";
        payParams.nonceStr = createNonceStr();
        payParams.timeStamp = String.valueOf(createTimestamp());

        // The names are added in ascending alphabetical order; createSign keeps list order, so
        // reordering these lines changes the signature.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", payParams.appId));
        signParams.add(new BasicNameValuePair("noncestr", payParams.nonceStr));
        signParams.add(new BasicNameValuePair("package", payParams.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", payParams.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", payParams.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", payParams.timeStamp));
        payParams.sign = createSign(signParams);

        log.append("sign\n" + payParams.sign + "\n\n");

        signParams.toString();
    }

    private long createTimestamp() {
        // Converts server milliseconds to whole seconds, e.g. 1234567890123 becomes 1234567890.
        return GlobalState.getServerTime() / 1000L;
    }

    private void sendPayRequest() {
        // Registers the app id again immediately before sending the request.
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(payParams);
    }

}
