/*
 * Saves one common word through CommonWordApi and reports back to the view. The load dialog opens
 * before the call and closes on either answer. A success reply then calls onSaveSuccess, while an
 * error reply or a failure shows a message. The call is bound to the context's lifecycle.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.xinyun.platform.stackclient.bean.ApiResponse;

/** Adds (type 1) or edits (type 2) one common word on the server. */
public class AddCommonWordPresenter {
    private final CommonWordView view;

    public AddCommonWordPresenter(CommonWordView view) {
        this.view = view;
    }

    public void saveWord(Context context, int operationType, int wordId, String word) {
        view.showDefaultLoadDialog();
        new CommonWordApi().updateCommonWord(context, operationType, wordId, word, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The dialog closes first on both paths, so it never stays open whatever the
                // answer is.
                view.closeLoadDialog();
                if (response.isSuccess()) {
                    view.onSaveSuccess();
                } else {
                    view.showMsg(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.closeLoadDialog();
                // A failure with no throwable shows the fixed save-failed text.
                view.showMsg(e == null ? "保存失败" : e.getMessage());
            }
        }, IMFacade.<PostResponse>bindLifecycle(context));
    }
}
