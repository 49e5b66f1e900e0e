package com.altato.jiankeyoupin;

import android.content.Context;

/**
 * Show and display events both show the message through MessageUtil. A dismiss event has no
 * effect here.
 */
public class MessageNotifier implements MessageHandler {
    @Override
    public void onShow(Context context, String msg) {
        MessageUtil.showMessage(context, msg);
    }

    @Override
    public void onDisplay(Context context, String msg) {
        MessageUtil.showMessage(context, msg);
    }

    @Override
    public void onDismiss(Context context, String msg) {

    }
}
