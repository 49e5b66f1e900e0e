package com.altato.jiankeyoupin;

import com.alipay.android.app.IAlixPay;

/** State shared with AlixPayConnection: the bound pay service and the lock a caller waits on for it. */
public class AlixPayClient {
    final Object lock = new Object();
    IAlixPay service;
}
