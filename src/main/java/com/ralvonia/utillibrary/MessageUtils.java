/*
 * Forwards to the inherited showShortAsync, passing the context, text and executor unchanged.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

/** 同 ToastUtils2 */
public class MessageUtils extends ToastUtils2 {

    public static void show(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }
}
