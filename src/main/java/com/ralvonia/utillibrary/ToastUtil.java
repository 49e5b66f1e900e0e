/*
 * Two more names for the inherited showShortAsync; both pass the context, text and executor
 * through unchanged without any other work.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

/** 同 ToastUtils2 */
public class ToastUtil extends ToastUtils2 {

    public static void showOnHandler(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }

    public static void showShortByHandler(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }
}
