/*
 * Asks the server for the WeChat binding QR code and hands the result to the view. A loading
 * dialog opens first and is closed on both the success and the failure path. The view then gets
 * either the QR code URL or an error message. The request is also passed
 * IMFacade.bindLifecycle(context).
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import org.json.JSONObject;

/** Loads the QR code that binds the official WeChat account (shijianke_getBindWechatPublicQrCode). */
public class BindWeChatPresenter {
    private final BindWeChatView view;

    public BindWeChatPresenter(BindWeChatView view) {
        this.view = view;
    }

    public void loadQrCode(Context context) {
        view.showDefaultLoadDialog();
        IMFacade.asyncPost(context, "shijianke_getBindWechatPublicQrCode", new JSONObject(),
                new ApiCallback<ApiResponse<ReturnEntity>>() {
                    @Override
                    public void onSuccess(ApiResponse<ReturnEntity> response) {
                        view.closeLoadDialog();
                        // A reply flagged as success but with no content is handled like an error
                        // and shows the server's message.
                        if (response.isSuccess() && response.getContent() != null) {
                            view.showQrCode(response.getContent().QrCodeUrl);
                        } else {
                            view.showMsg(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.closeLoadDialog();
                        // A null throwable gets a fixed load-failed text instead of a message.
                        view.showMsg(e == null ? "加载失败" : e.getMessage());
                    }
                }, IMFacade.<PostResponse>bindLifecycle(context));
    }
}
