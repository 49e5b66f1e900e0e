/*
 * The check request runs on a new thread, and every UI step goes through handler. Accepting the
 * dialog leads to a permission activity, whose answer may start a second thread that downloads the
 * package and posts the install intent back to handler. GlobalState.globalConfig is read only
 * after the request reports success, and no state is kept in this object between calls.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.Intent;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.activity.AndroidOPermissionActivity;
import com.altato.jiankeyoupin.bean.ClientVersionEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.dialog.ConfirmUpdate;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the server for the client configuration (shijianke_getClientGlobalInfo309) and compares
 * its version_info with the installed version code. A newer version is offered in ConfirmUpdate
 * (without a close button when need_force_update is 1); accepting asks for the install permission
 * (AndroidOPermissionActivity), then downloads the version's url and opens the package installer
 * on it. Without a newer version, noUpdate runs, and a manual check also says so.
 */
public class AppUpdateChecker {

    /**
     * noUpdate runs on the handler after a failed request and when there is no newer version, but
     * not when an update is offered. manual only decides whether a toast appears.
     */
    public void checkUpdate(final Context context, final MainThreadExecutor handler, final boolean manual,
                            final ActionCallback3 noUpdate) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This is a blocking network call, so it must stay off the main thread.
                REntity r = ApiCalls.getClientGlobalInfo(context, handler);
                // This is read on the worker thread; version is null when the request failed or no
                // config is held.
                final ClientVersionEntity version = r.isSucc && GlobalState.globalConfig != null
                        ? GlobalState.globalConfig.version_info : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request shows r.err only on a manual check, then still reaches
                        // noUpdate.
                        if (!r.isSucc) {
                            if (manual) {
                                ToastUtils2.showShort(context, r.err);
                            }
                        } else if (version != null && version.version > RouteUtils.getAppVersionCode(context)
                                && version.url != null && !version.url.isEmpty()) {
                            // An update needs a version strictly above the installed code and a
                            // non-empty url. For example, server 105 against installed 104 is
                            // offered, while 104 against 104 is not.
                            offer(context, handler, version);
                            // The return skips noUpdate, so a caller waiting on it gets no call
                            // while an update is being offered.
                            return;
                        } else if (manual) {
                            ToastUtils2.showShort(context, "已是最新版本");
                        }
                        if (noUpdate != null) {
                            noUpdate.callback();
                        }
                    }
                });
            }
        }).start();
    }

    private void offer(final Context context, final MainThreadExecutor handler, final ClientVersionEntity version) {
        // need_force_update of 1 passes true; any other value, including 0, passes false.
        ConfirmUpdate dialog = new ConfirmUpdate(context, version.version_desc, version.version_code,
                version.need_force_update == 1);
        dialog.setOkReturnMet(new ActionCallback3() {
            @Override
            public void callback() {
                // AndroidOPermissionActivity answers 1 when installing is allowed, 2 when not.
                RouteUtils.setActivityInterface(context, AndroidOPermissionActivity.class, data -> {
                    // The check is false for null or non-Integer data, so only an Integer 1 starts
                    // the download.
                    if (Integer.valueOf(1).equals(data)) {
                        download(context, handler, version.url);
                    }
                }, true);
                // FLAG_ACTIVITY_NEW_TASK lets the activity start when context is not an Activity.
                context.startActivity(new Intent(context, AndroidOPermissionActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    private void download(final Context context, final MainThreadExecutor handler, final String url) {
        new Thread(() -> {
            // The file sits in the app cache dir under the same name every time, so each download
            // overwrites the previous one.
            File apk = new File(context.getCacheDir(), "update.apk");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // try-with-resources closes both streams and the finally disconnects, whether the
                // copy succeeds or throws.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) {
                        out.write(b, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Any exception, including an HTTP error status raised by getInputStream, shows a
                // toast through handler and skips the install.
                ToastUtils2.showShortAsync(context, "下载失败，请稍后重试", handler);
                return;
            }
            // The read-URI grant lets the installer open the cached file through the URI from
            // RouteUtils.getFileUri.
            handler.post(() -> context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(RouteUtils.getFileUri(context, apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)));
        }).start();
    }
}
