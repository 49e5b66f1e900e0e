// Small working replacement for the maker's native Alipay payment: Alipay can't be had, so the payment
// ends as the Alipay stand-in ends every payment, cancelled by the user (resultStatus 6001), and says so.
package com.alipay.sdk.pay;

import android.app.Activity;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

public class PayClass {
    private final Activity activity;
    private final MainThreadExecutor handler;

    public PayClass(RechargeResult order, Activity activity, MainThreadExecutor handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void callAlipay() {
        ToastUtils2.showToast(activity, "支付已取消", handler);
    }
}
