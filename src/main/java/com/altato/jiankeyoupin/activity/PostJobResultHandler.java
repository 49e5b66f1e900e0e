/*
 * Turns a failed job-post response into user feedback, chosen by the app error code. A blacklisted
 * account gets a confirm that leads to customer service, and a number never used before gets a
 * confirm that resubmits with it. Code 91 shows the error description as HTML, missing VIP opens a
 * dialog pointing to membership packages, and a missing quota opens the quota dialog. Any other
 * code shows the plain description. The checks run in order, so the first matching code wins.
 */
package com.altato.jiankeyoupin.activity;

import android.text.Html;

import com.ralvonia.utillibrary.MessageUtils;
import com.altato.jiankeyoupin.DialogHelper;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.ResumeDialog;
import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.ErrorCode;

class PostJobResultHandler implements Runnable{
    final PostJobTask postTask;
    final AddJobReturn addJobReturn;

    PostJobResultHandler(PostJobTask postTask, AddJobReturn addJobReturn){
        this.postTask =postTask;
        this.addJobReturn =addJobReturn;
    }

    @Override
    public void run() {
        if (ErrorCode.IN_BLACK_LIST.getCode()== addJobReturn.getAppErrCode()) {
            new Confirm(postTask.activity.mContext, "联系客服", "取消", "亲爱的雇主，您被某个兼客投诉咯，暂时无法发布岗位。赶快找客服小安解决这个问题！", DialogIcon.hope).setBtnOkClick(new BlacklistOkClick(this));
        } else if (ErrorCode.USE_NEW_PHONE.getCode()== addJobReturn.getAppErrCode()) {
            // The message quotes the activity's contactNum, and confirming reposts through
            // ReuseNumberOkClick.
            new Confirm(postTask.activity.mContext, "确定", "取消", postTask.activity.contactNum + "以前未发布过岗位哦，您确定使用该号码？", "提示").setBtnOkClick(new ReuseNumberOkClick(this));
        } else if(addJobReturn.getAppErrCode()==91){
            new ConfirmV2(postTask.activity.mContext,"确定","提示", Html.fromHtml(addJobReturn.getAppErrDesc()));
        } else if(addJobReturn.getAppErrCode()== ErrorCode.ERROR_NO_VIP.getCode()){
            final ResumeDialog dialog=ResumeDialog.newInstance(2,true);
            dialog.setOnClickListener(new VipDialogListener(this,dialog));
            dialog.show(postTask.activity.getSupportFragmentManager(), "dialog_job");
        } else if(addJobReturn.getAppErrCode()== ErrorCode.ERROR_NO_ACCURATE_JOB_NUM.getCode()) {
            DialogHelper.showQuotaDialog(postTask.activity.mContext, postTask.activity.handler, 2, postTask.activity.getSupportFragmentManager());
        }else {
            MessageUtils.show(postTask.activity.mContext, addJobReturn.getAppErrDesc(), postTask.activity.handler);
        }
    }
}
