/*
 * Runs on the UI thread before a job is relisted and branches on the job's apply deadline. A job
 * whose apply_dead_time is not after DateUtils.getTodayLongTime() goes to the release page in edit
 * mode, and ReleaseResultCallback reloads the owner afterwards. Otherwise a confirm dialog
 * appears, and its OK button calls the owner's submitAudit through RepostConfirmListener.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

class RepostCheckTask implements Runnable {
    final PJobDetailActivity owner;
    final StationV2 job;

    RepostCheckTask(PJobDetailActivity owner, StationV2 job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public void run() {
        AppUtils.logError("data.apply_dead_time:" + job.apply_dead_time);
        AppUtils.logError("DateUtils.getTodayLongTime():"
                + DateUtils.getTodayLongTime());
        // Equal values count as expired, so a deadline exactly equal to today's value goes to the
        // editor rather than the confirm dialog.
        if (job.apply_dead_time <= DateUtils
                .getTodayLongTime()) {
            // 跳转到编辑岗位界面
            owner.setActivityInterface(
                    StationReleaseActivity.class,
                    new ReleaseResultCallback(this),
                    true);
            Intent editIntent = new Intent(
                    owner.mContext,
                    StationReleaseActivity.class);
            editIntent.putExtra("editStationInfo", job);
            editIntent.putExtra("pIsEditStation", true);
            owner.startActivity(editIntent);
            ToastUtils2.showShortAsync(
                    owner.mContext,
                    "该岗位报名截止日期或工作日期已经过时",
                    owner.handler);
        } else {
            Confirm myDialog = new Confirm(
                    owner.mContext,
                    "确定", "取消", "确定上架岗位吗？");
            myDialog.setBtnOkClick(new RepostConfirmListener(this));
        }
    }
}
