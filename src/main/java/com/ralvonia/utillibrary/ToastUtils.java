/*
 * Adds three forwarding names to ToastUtils2: show needs no Context because it uses the
 * MyApplication instance, and the other two forward to showShortAsync unchanged.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

import com.altato.jiankeyoupin.MyApplication;

/** 同 ToastUtils2 */
public class ToastUtils extends ToastUtils2 {

    /** 用 Application 显示短 Toast */
    public static void show(String text) {
        showToastShort(MyApplication.getInstance(), text);
    }

    public static void postToast(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }

    public static void showToastOnHandler(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }
}
