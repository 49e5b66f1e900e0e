/*
 * Loads the enterprise's stored email and then offers to send a job's details to an address. A
 * loading dialog covers the enterprise-info request, which runs on the IO dispatcher. On failure
 * the dialog closes and the error text is shown. On success the mailbox dialog is prefilled with
 * the stored email, and its callback passes the chosen address to JobPostUtil.sendEmail.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.dialog.SendEmailDialog
import com.altato.jiankeyoupin.post.dialog.PostReceivedMailBoxDialog
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

//获取已有的邮箱
internal suspend fun getEntDetailAndSendEmail(context: AppCompatActivity,coroutineScope: CoroutineScope,handler: MainThreadExecutor,data: StationV2) {
    LoadingDialogUtils.showLoadingDialog(context, false,"加载中...")
    val entity = coroutineScope.async(Dispatchers.IO) {
        getEntDetailAndSendEmailEntity(context, handler)
    }.await()

    // The loading dialog is dismissed on both the failure path and the success path, so it never
    // stays on screen.
    if (!entity.isSucc) {
        ToastUtils2.showShort(context,entity.appErrDesc)
        LoadingDialogUtils.dismissLoadingOnMainThread(handler)
        return
    }
    LoadingDialogUtils.dismissLoadingOnMainThread(handler)
    // The cast assumes that a successful reply carries an EnterpriseInfoV2 in oData; anything else
    // throws ClassCastException.
    val ent = entity.oData as EnterpriseInfoV2
    handler.post {
        PostReceivedMailBoxDialog.showDialog(context,
            ent.email,
            object : SendEmailDialog.SendEmailReturnMet {
                override fun clickCallback(
                    isClickOk: Boolean,
                    email: String
                ) {
                    // The address is forwarded whatever the value of isClickOk.
                    JobPostUtil.sendEmail(context, handler,coroutineScope, data, email)
                }
            })
    }
}
