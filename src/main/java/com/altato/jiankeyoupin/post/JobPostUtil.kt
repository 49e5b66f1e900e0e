package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.dialog.PostPushDialog
import com.altato.jiankeyoupin.post.dialog.PostRefreshDialog
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

object JobPostUtil {

    @JvmStatic
    fun pushJob(
        coroutineScope: CoroutineScope,
        context: AppCompatActivity,
        data: StationV2,
        handler: MainThreadExecutor
    ) {
        coroutineScope.launch {
            // The quota query runs on the IO dispatcher and is awaited, so the toast and dialogs
            // below run back on the scope's own context.
            val jobVaServiceListInfo = coroutineScope.async(Dispatchers.IO) {
                //获取当前剩余的增值服务数量，便于在弹出框中显示
                queryJobVasList(context, handler)
            }.await()

            // On failure the server's error text is shown and no dialog opens.
            if(!jobVaServiceListInfo.isSucc()){
                ToastUtils2.showShort(context, jobVaServiceListInfo.appErrDesc)
                return@launch
            }

            if (jobVaServiceListInfo.isSucc()) {
                // Only a count of exactly zero sends the user to buy more resources; any other
                // count opens the push dialog with the fetched info.
                if (jobVaServiceListInfo.leftPushNum == 0) {
                    NewTipDialog.showDialog(
                        context,
                        "您当前的【推送】资源不足，可以前往资源加油站购买！"
                    ) {
                        ExposureEnhancementActivity.startActivity(2, ExposureType.PUSH.code)
                    }
                } else {
                    PostPushDialog.showDialog(context, coroutineScope, data, jobVaServiceListInfo)
                }
            }
        }
    }

    @JvmStatic
    fun refreshJob(
        coroutineScope: CoroutineScope,
        context: AppCompatActivity,
        data: StationV2,
        handler: MainThreadExecutor
    ) {
        coroutineScope.launch {
            val jobVaServiceListInfo = coroutineScope.async(Dispatchers.IO) {
                //获取当前剩余的增值服务数量，便于在弹出框中显示
                queryJobVasList(context, handler)
            }.await()

            if(!jobVaServiceListInfo.isSucc()){
                ToastUtils2.showShort(context, jobVaServiceListInfo.appErrDesc)
                return@launch
            }

            if (jobVaServiceListInfo.isSucc()) {
                // Same rule for refresh: exactly zero leads to the purchase tip, anything else
                // opens the refresh dialog.
                if (jobVaServiceListInfo.leftRefreshNum == 0) {
                    NewTipDialog.showDialog(
                        context,
                        "您当前的【刷新】资源不足，可以前往资源加油站购买！"
                    ) {
                        ExposureEnhancementActivity.startActivity(1, ExposureType.REFRESH.code)
                    }
                } else {
                    PostRefreshDialog.showDialog(context, coroutineScope, data, jobVaServiceListInfo)
                }
            }
        }
    }

    @JvmStatic
    fun sendEmail(
        context: AppCompatActivity,
        email: String,
        data: StationV2,
        coroutineScope: CoroutineScope,
        handler: MainThreadExecutor
    ) {
        coroutineScope.launch {
            LoadingDialogUtils.showLoadingDialog(context, false, "请稍等...")

            val mainParam = JSONObject()
            mainParam.put("ent_email", email)
            mainParam.put("job_id", data.job_id)

            val entity = coroutineScope.async(Dispatchers.IO) {
                ApiRequest.request(
                    context,
                    handler,
                    "shijianke_entExportJobApplyDetailToEmail",
                    mainParam,
                    ReturnEntity::class.java
                )
            }.await()

            // The loading dialog is closed before the result is checked, so it goes away on both
            // success and failure.
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)

            if (!entity.isSucc()) {
                ToastUtils2.showShort(context, entity.appErrDesc)
            } else {
                ToastUtils2.showShortAsync(context, "导出成功", handler)
            }
        }
    }

    /**
     * Suspends until the request on the IO dispatcher finishes and returns the raw result. The
     * caller must check isSucc and show any error. Cancelling the scope also cancels the request.
     */
    @JvmStatic
    suspend fun settingBoutiqueJob(
        scope: CoroutineScope,
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        mainParam: JSONObject
    ): ReturnEntity {
        return scope.async(Dispatchers.IO) {
            ApiRequest.request(
                context,
                handler,
                "shijianke_updateAccurateJob",
                mainParam,
                ReturnEntity::class.java
            )
        }.await()
    }
}
