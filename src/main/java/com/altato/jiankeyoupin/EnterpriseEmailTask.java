/*
 * Runs on the main thread after LoadEnterpriseTask posts it. It opens the email dialog prefilled
 * with the enterprise's stored email and tells the dialog whether verifiy_status parses to
 * AuthenticatedOk. The dialog's result goes to SendEmailCallback, which keeps this task so it can
 * reach the job id.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.dialog.SendEmailDialog;

class EnterpriseEmailTask implements Runnable {
    final LoadEnterpriseTask loadTask;
    final EnterpriseInfoV2 info;

    EnterpriseEmailTask(LoadEnterpriseTask loadTask, EnterpriseInfoV2 info) {
        this.loadTask = loadTask;
        this.info = info;
    }

    @Override
    public void run() {
        // show dialog
        String sEmail = info.email;
        VerifyStatus verifyStatus = VerifyStatus.valueOf(Integer.valueOf(info.verifiy_status));
        SendEmailDialog dialog = new SendEmailDialog(loadTask.jobOperator.context,
                sEmail,
                verifyStatus == VerifyStatus.AuthenticatedOk);
        dialog.setReturnMet(new SendEmailCallback(this));
        dialog.show();
    }
}
