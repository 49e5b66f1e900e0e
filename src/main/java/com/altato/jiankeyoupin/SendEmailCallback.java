/*
 * Bridges the email dialog back to JobOperator. The dialog's address and the job id stored in
 * LoadEnterpriseTask go to exportJobDetailToEmail; isVerifyOk is not consulted.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.dialog.SendEmailDialog;

class SendEmailCallback implements SendEmailDialog.SendEmailReturnMet {
    final EnterpriseEmailTask emailTask;

    SendEmailCallback(EnterpriseEmailTask emailTask) {
        this.emailTask = emailTask;
    }

    @Override
    public void clickCallback(boolean isVerifyOk, String email) {
        emailTask.loadTask.jobOperator.exportJobDetailToEmail(emailTask.loadTask.jobId, email);
    }
}
