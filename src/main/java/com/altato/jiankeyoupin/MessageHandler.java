package com.altato.jiankeyoupin;

import android.content.Context;

/** Shows, displays and dismisses a message. */
public interface MessageHandler {
    void onShow(Context context, String msg);

    void onDisplay(Context context, String msg);

    void onDismiss(Context context, String msg);
}
