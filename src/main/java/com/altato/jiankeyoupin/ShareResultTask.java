/*
 * Interprets the talent-pool share result on the main thread. A null response is mapped through
 * ErrorCode to a ConfirmV2 dialog for the push-limit and empty-pool errors, and to a toast for any
 * other code. A successful action 0 opens a Confirm dialog whose OK reissues the share with action
 * 1. A successful action 1 sends the share message and shows a toast.
 */
package com.altato.jiankeyoupin;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;

class ShareResultTask implements Runnable {
    final ShareJobTask shareTask;
    final Object response;
    final ApiRequest api;
    final ReturnEntity entity;

    ShareResultTask(ShareJobTask shareTask, Object response, ApiRequest api, ReturnEntity entity) {
        this.shareTask = shareTask;
        this.response = response;
        this.api = api;
        this.entity = entity;
    }

    @Override
    public void run() {
        if (response == null) {
            // Both dialog cases use the server's error text as the body, with different titles,
            // and each case returns at once.
            ErrorCode errorCode = ErrorCode.valueOf(Integer.valueOf(api.getErrorCode()));
            switch (errorCode) {
                case OVER_PUSH_LIMIT:
                    new ConfirmV2(shareTask.jobOperator.context, "\u77e5\u9053\u4e86", "\u63a8\u9001\u6b21\u6570\u8fc7\u591a", api.getErrorMsg());
                    return;
                case NO_SELECTER:
                    new ConfirmV2(shareTask.jobOperator.context, "\u77e5\u9053\u4e86", "\u4eba\u624d\u5e93\u6682\u65f6\u6ca1\u4eba", api.getErrorMsg());
                    return;
                default:
                    ToastUtils2.showLongAsync(shareTask.jobOperator.context, api.getErrorMsg(), shareTask.jobOperator.callback);
                    return;
            }
        } else {
            // A non-null response whose error code is not SUCESS, or an action other than 0 or 1,
            // produces no feedback.
            if (api.getErrorCode() == ErrorCode.SUCESS.getCode()) {
                if (shareTask.action == 0) {
                    Confirm dialog = new Confirm(shareTask.jobOperator.context,
                            "\u786e\u5b9a", "\u53d6\u6d88",
                            entity.success_msg);

                    dialog.setBtnOkClick(new ShareConfirmClickListener(this));
                } else if (shareTask.action == 1) {
                    // The first cache code becomes a string by concatenation with an empty string,
                    // and the body text comes from buildJobShareText for the same station.
                    MessageUtil.sendJobShareMessage(shareTask.jobOperator.context,
                            "" + CacheConfig.firstCacheCode,
                            shareTask.jobId,
                            shareTask.jobOperator.buildJobShareText(shareTask.station));

                    ToastUtils2.showLongAsync(shareTask.jobOperator.context, "\u5206\u4eab\u5c97\u4f4d\u5230\u4eba\u624d\u5e93\u6210\u529f", shareTask.jobOperator.callback);
                }
            }
        }
    }
}
