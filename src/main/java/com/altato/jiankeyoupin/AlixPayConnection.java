/*
 * Hands the bound payment service to its AlixPayClient owner: on connect it stores the IAlixPay
 * proxy in owner.service under owner.lock and wakes one waiting thread, and on disconnect it
 * clears the field.
 */
package com.altato.jiankeyoupin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

class AlixPayConnection implements ServiceConnection {

    final AlixPayClient owner;

    AlixPayConnection(AlixPayClient alixPayClient) {
        owner = alixPayClient;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (owner.lock) {
            owner.service = IAlixPay.Stub.asInterface(service);
            owner.lock.notify();
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }

}
