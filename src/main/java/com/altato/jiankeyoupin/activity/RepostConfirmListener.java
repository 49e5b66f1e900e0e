/*
 * OK handler of the relist confirm dialog; it submits the task's job for listing through the
 * owning page's submitAudit.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.dialog.Confirm;

class RepostConfirmListener implements Confirm.MyBtnOkClick {
    final RepostCheckTask task;

    RepostConfirmListener(RepostCheckTask task) {
        this.task = task;
    }

    @Override
    public void btnOkClickMet() {
        task.owner.submitAudit(task.job);
    }
}
