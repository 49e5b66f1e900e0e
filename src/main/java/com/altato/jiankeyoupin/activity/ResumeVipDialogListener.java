/*
 * Listens on the VIP dialog shown when a resume quota check fails for lack of membership. The
 * action button opens the membership package screen, and the close button dismisses the dialog,
 * allowing state loss.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;

import com.altato.jiankeyoupin.dialog.ResumeDialog;

class ResumeVipDialogListener implements ResumeDialog.OnClickListener {
    final ResumeQueryTask resumeQueryTask;
    final ResumeDialog dialog;

    ResumeVipDialogListener(ResumeQueryTask resumeQueryTask, ResumeDialog dialog) {
        this.resumeQueryTask = resumeQueryTask;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        resumeQueryTask.activity.startActivity(new Intent(resumeQueryTask.activity.mContext, MembershipPackageActivity.class));
    }

    @Override
    public void onClose() {
        dialog.dismissAllowingStateLoss();
    }
}
