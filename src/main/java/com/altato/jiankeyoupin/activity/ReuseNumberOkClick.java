/*
 * Confirms use of a number not used before by resubmitting the job with useNewPhone set to 1 and
 * the original submit type.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.dialog.Confirm;

class ReuseNumberOkClick implements Confirm.MyBtnOkClick {
    final PostJobResultHandler resultHandler;

    ReuseNumberOkClick(PostJobResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void btnOkClickMet() {
        resultHandler.postTask.activity.submitPostData(1,
                resultHandler.postTask.submitType);
    }
}
