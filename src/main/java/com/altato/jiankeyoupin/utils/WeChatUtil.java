/*
 * Asks the server to unbind WeChat from the account on a new thread while a loading dialog covers
 * the screen. The dialog is shown on the calling thread before the thread starts. The finally
 * block dismisses it through handler whether the request succeeded, returned null or threw, so it
 * never stays open.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

import org.json.JSONObject;

/** Unbinds the account's WeChat (shijianke_unBandingWechatUser, type 4), as the settings screen does. */
public final class WeChatUtil {
    private WeChatUtil() {
    }

    public static void unbindWeChat(final Context context, final MainThreadExecutor handler) {
        LoadingDialogUtils.showLoadingDialog(context, false, "解绑微信中 ...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("type", 4);
                    ReturnEntity r = new ApiRequest().request(context, "shijianke_unBandingWechatUser", params,
                            ReturnEntity.class, handler);
                    // A null entity counts as failure and any non-null one as success; toasts go
                    // through handler because this runs off the main thread.
                    ToastUtils2.showLongAsync(context, r != null ? "解绑成功！" : "微信解除绑定失败,请重试！", handler);
                } catch (Exception e) {
                    ToastUtils2.showLongAsync(context, "微信解除绑定失败，请重试", handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }
}
