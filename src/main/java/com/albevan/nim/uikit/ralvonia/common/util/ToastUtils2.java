/*
 * Shows short toasts through one shared static Toast: each display cancels the previous toast,
 * then creates and shows a new one on the application context. The other entry points only choose
 * the thread (a given Handler) or the context (the one returned by IMFacade.getApplication()).
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.altato.jiankeyoupin.IMFacade;

public class ToastUtils2 {
    /**
     * Holds the last toast so the next call can cancel it; it is shared by every caller of this
     * class.
     */
    private static Toast currentToast;

    /**
     * 统一处理 Toast 的显示和取消，使用 Application Context 创建 Toast。
     */
    public static void displayToast(final Context context, String message) {
        if (context == null) return;
        // 1. 取消之前的 Toast
        if (currentToast != null) {
            currentToast.cancel();
        }

        // 2. 创建新的 Toast
        int duration = Toast.LENGTH_SHORT;
        currentToast = Toast.makeText(context.getApplicationContext(), message, duration);

        // 3. 显示 Toast
        currentToast.show();
    }

    /**
     * 在当前线程显示 Toast。
     */
    public static void showToast(android.content.Context context, final String shortText) {
        displayToast(context, shortText);
    }

    /**
     * 接收 Handler，在指定的 Handler 线程中显示 Toast。
     */
    public static void postToast(final Context context, final String text, android.os.Handler handler) {
        // The runnable runs on the handler's looper thread, so a main-thread handler lets code on
        // another thread show a toast.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.displayToast(context, text);
            }
        });
    }

    /**
     * 使用全局 Context 显示 Toast。
     */
    public static void showGlobalToast(String text) {
        // If this returns null, displayToast's null check returns and nothing is shown.
        displayToast(IMFacade.getApplication(), text);
    }

    public static void show(String text) {
        showGlobalToast(text);
    }
}
