package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.bean.ClientVersionEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.dialog.ConfirmUpdate;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

/**
 * Asks the server for the client configuration (shijianke_getClientGlobalInfo309) and compares
 * its version_info with the installed version code. A newer version is offered in ConfirmUpdate
 * (without a close button when need_force_update is 1); accepting opens the version's download
 * url. Without a newer version, noUpdate runs, and a manual check also says so.
 */
public class AppUpdateChecker {

    public void checkUpdate(final Context context, final MainThreadExecutor handler, final boolean manual,
                            final ActionCallback3 noUpdate) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                REntity r = ApiCalls.getClientGlobalInfo(context, handler);
                final ClientVersionEntity version = r.isSucc && GlobalState.globalConfig != null
                        ? GlobalState.globalConfig.version_info : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!r.isSucc) {
                            if (manual) {
                                ToastUtils2.showShort(context, r.err);
                            }
                        } else if (version != null && version.version > RouteUtils.getAppVersionCode(context)
                                && version.url != null && !version.url.isEmpty()) {
                            offer(context, version);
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

    private void offer(final Context context, final ClientVersionEntity version) {
        ConfirmUpdate dialog = new ConfirmUpdate(context, version.version_desc, version.version_code,
                version.need_force_update == 1);
        dialog.setOkReturnMet(new ActionCallback3() {
            @Override
            public void callback() {
                AppUtils.openUrlInBrowser(context, version.url);
            }
        });
    }
}
