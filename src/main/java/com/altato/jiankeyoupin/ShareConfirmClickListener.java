/*
 * When OK is pressed on the confirmation shown after an action-0 share, repeats
 * shareJobToTalentPool for the same job and station with action 1. This starts a new request and a
 * new loading dialog.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.dialog.Confirm;

class ShareConfirmClickListener implements Confirm.MyBtnOkClick {
    final ShareResultTask resultTask;

    ShareConfirmClickListener(ShareResultTask resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void btnOkClickMet() {
        resultTask.shareTask.jobOperator.shareJobToTalentPool(
                resultTask.shareTask.jobId,
                1,
                resultTask.shareTask.station);
    }
}
