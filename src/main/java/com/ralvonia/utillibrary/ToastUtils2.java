/*
 * Shows a Toast with the given text and keeps only the most recent one in a static field,
 * cancelling it before the next is shown so that messages do not pile up. Every public method ends
 * in showToastLong or showToastShort. The Async variants and the overloads that take a
 * MainThreadExecutor pass that call to the executor as a Runnable, while the others call it on the
 * current thread. A null context makes any of them do nothing.
 */
package com.ralvonia.utillibrary;

import android.content.Context;
import android.widget.Toast;

/**
 * 对Toast做的封装
 * */

public class ToastUtils2 {
    /**
     * Shared by the long and short paths, so any new toast cancels whichever one was shown last;
     * it is read and written without locking.
     */
    private static Toast lastToast;

    /**
     * 长时间显示Toast
     *
     * @param context context
     * @param text    text
     */
    public static void showLong(final Context context, final String text) {
        showToastLong(context, text);
    }

    /**
     * The context and text are captured now and used when the executor runs the Runnable, on
     * whatever thread that executor uses.
     */
    public static void showLongAsync(final Context context, final String text,
            MainThreadExecutor mainThreadExecutor) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                showToastLong(context, text);
            }
        });
    }

    public static void showToastLong(Context context, String text) {
        if (context == null) {
            return;
        }

        // Cancelling first means a quick run of calls shows only the latest text instead of
        // queuing each message in turn.
        if (lastToast != null) {
            lastToast.cancel();
        }
        // Built from the application context rather than the given one, so the kept toast holds no
        // reference to the caller's context.
        lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        lastToast.show();
    }

    /**
     * 短时间显示Toast
     *
     * @param context context
     * @param text    text
     */
    public static void showShort(final Context context, final String text) {
        showToastShort(context, text);
    }

    public static void showShortAsync(final Context context, final String text,
            MainThreadExecutor mainThreadExecutor) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                showToastShort(context, text);
            }
        });
    }

    /**
     * Same steps as showToastLong but with Toast.LENGTH_SHORT; show, showToast and every overload
     * that takes an executor end here.
     */
    public static void showToastShort(Context context, String text) {
        if (context == null) {
            return;
        }

        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    public static void show(Context context, String text) {
        showToastShort(context, text);
    }

    public static void showToast(Context context, String text) {
        showToastShort(context, text);
    }

    /** 以下均为 showShortAsync：经 mainThreadExecutor 在其线程显示短 Toast */
    public static void showToast(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }

    public static void showError(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }

    public static void showMessage(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }

    public static void showOnUiThread(Context context, String text, MainThreadExecutor mainThreadExecutor) {
        showShortAsync(context, text, mainThreadExecutor);
    }
}
