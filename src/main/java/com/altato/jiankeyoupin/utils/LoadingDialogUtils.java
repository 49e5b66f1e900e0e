/*
 * Keeps at most one ProgressDialog in a static field, and each show first closes the current one,
 * so a new show replaces the old dialog instead of stacking on it. The four Handler-taking show
 * variants all go through showLoadingThenDismiss. It moves onto the main thread (or onto the given
 * handler when called from another thread), shows the dialog, remembers which instance it showed
 * and posts a delayed close aimed at that instance only. The four close names all go through
 * dismissLoadingOnMainThread, which always posts the close rather than running it inline.
 */
package com.altato.jiankeyoupin.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altato.jiankeyoupin.ResultCallback5;

/**
 * One process-wide loading dialog. Calls made off the main thread go through the given handler;
 * the tip variants show a message, close it after a short delay and then run the callback.
 */
public class LoadingDialogUtils {
    /**
     * Milliseconds a tip stays up before its delayed close and callback; every Handler-taking show
     * variant passes this value.
     */
    private static final long TIP_DELAY = 1000;
    /**
     * The dialog currently shown, or null after a close or a failed show; showLoadingThenDismiss
     * compares against it to tell whether its own tip is still the current one.
     */
    private static ProgressDialog dialog;

    /**
     * Runs on the calling thread with no handler hop. If construction or show throws, the
     * exception is swallowed and dialog is left null, so a later close does nothing.
     */
    public static void showLoadingDialog(Context context, boolean cancelable, String msg) {
        // Closing the previous dialog first keeps the one-dialog rule; without it the old dialog
        // would lose its only reference and could no longer be dismissed from here.
        dismissNow();
        try {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setMessage(msg);
            dialog.show();
        } catch (Exception e) {
            dialog = null;
        }
    }

    public static void show(Context context, boolean cancelable, String msg) {
        showLoadingDialog(context, cancelable, msg);
    }

    public static void showLoading(Context context, boolean cancelable, String msg) {
        showLoadingDialog(context, cancelable, msg);
    }

    /**
     * Despite sharing its name with the three-argument showLoading, this overload closes itself
     * after TIP_DELAY.
     */
    public static void showLoading(Context context, boolean cancelable, String msg, Handler handler) {
        showLoadingThenDismiss(context, cancelable, msg, handler, null, TIP_DELAY);
    }

    public static void showTip(Context context, boolean cancelable, String msg, Handler handler) {
        showLoadingThenDismiss(context, cancelable, msg, handler, null, TIP_DELAY);
    }

    public static void showLoadingWithCallback(Context context, boolean cancelable, String msg, Handler handler,
                                               ResultCallback5 callback) {
        showLoadingThenDismiss(context, cancelable, msg, handler, callback, TIP_DELAY);
    }

    public static void showTipDialog(Context context, boolean cancelable, String msg, Handler handler,
                                     ResultCallback5 callback) {
        showLoadingThenDismiss(context, cancelable, msg, handler, callback, TIP_DELAY);
    }

    public static void showLoadingThenDismiss(final Context context, final boolean cancelable, final String msg,
                                              final Handler handler, final ResultCallback5 callback, final long delay) {
        runOnMain(handler, new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(context, cancelable, msg);
                // Snapshot taken right after the show; if the show failed it is null, and the
                // later identity check still matches only while dialog is also null, when the
                // close does nothing.
                final ProgressDialog shown = dialog;
                // With no handler given, a Handler on the main looper is created just for this
                // delayed post.
                Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only this tip is closed; a dialog shown after it stays.
                        if (dialog == shown) {
                            dismissNow();
                        }
                        // The callback runs after the delay whether or not the tip was still
                        // showing, always with a null argument.
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                }, delay);
            }
        });
    }

    /** Changes the text of the showing dialog, or shows one with that text. */
    public static void updateLoadingText(final Context context, final String msg, Handler handler) {
        runOnMain(handler, new Runnable() {
            @Override
            public void run() {
                // A dialog that still exists but is no longer showing, for example one the user
                // cancelled, is replaced by a fresh non-cancelable one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.setMessage(msg);
                } else {
                    showLoadingDialog(context, false, msg);
                }
            }
        });
    }

    /** Given a handler, the close is posted on it even on the main thread, so it runs after a show posted there before it. */
    public static void dismissLoadingOnMainThread(Handler handler) {
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(new Runnable() {
            @Override
            public void run() {
                dismissNow();
            }
        });
    }

    public static void dismiss(Handler handler) {
        dismissLoadingOnMainThread(handler);
    }

    public static void dismissLoading(Handler handler) {
        dismissLoadingOnMainThread(handler);
    }

    public static void closeLoading(Handler handler) {
        dismissLoadingOnMainThread(handler);
    }

    public static void closeLoadingDialog(Handler handler) {
        dismissLoadingOnMainThread(handler);
    }

    /**
     * The field is cleared even when dismiss throws, so a dialog whose window is already gone is
     * not tried again.
     */
    private static void dismissNow() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
            dialog = null;
        }
    }

    /**
     * On the main thread the work runs before this method returns; from any other thread it is
     * posted and runs later, so a background caller cannot rely on the dialog existing when the
     * call returns.
     */
    private static void runOnMain(Handler handler, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(r);
        }
    }
}
