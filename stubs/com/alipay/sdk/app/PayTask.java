// Stand-in for the Alipay SDK: Alipay can't be had, so nothing is ever paid: every payment ends with
// resultStatus "6001" (cancelled by the user) and no return page.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    public static final String USER_CANCEL = "6001";

    public PayTask(Activity activity) {
    }

    // An Alipay cashier page is the order itself; any other page is not a payment ("").
    public String fetchOrderInfoFromH5PayUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.endsWith("alipay.com") ? url : "";
    }

    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        return new H5PayResultModel(USER_CANCEL, "");
    }
}
