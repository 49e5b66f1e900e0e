/*
 * Listens on the VIP dialog shown when a job post fails for lack of membership. The action opens
 * the membership package screen, and close dismisses the dialog, allowing state loss.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;

import com.altato.jiankeyoupin.dialog.ResumeDialog;

class VipDialogListener implements ResumeDialog.OnClickListener {
    final PostJobResultHandler resultHandler;
    final ResumeDialog dialog;

    VipDialogListener(PostJobResultHandler resultHandler, ResumeDialog dialog) {
        this.resultHandler = resultHandler;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        resultHandler.postTask.activity.startActivity(new Intent(resultHandler.postTask.activity.mContext, MembershipPackageActivity.class));
    }

    @Override
    public void onClose() {
        dialog.dismissAllowingStateLoss();
    }
}
