/*
 * Sends a job's selected classification positions to the server and reacts to the reply in the UI.
 * The request JSON carries the job id and the positions joined with commas. A
 * ChangeBoutiqueJobEntity call runs on the IO dispatcher and is awaited. Success shows a toast and
 * posts JobPostRefreshEvent and RefreshWorkBenchEvent. Two specific error codes open a
 * NewTipDialog whose confirm action starts ExposureEnhancementActivity, and any other failure
 * shows the server's error text.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ErrorCode
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.adapter.sort.RightBean
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal suspend fun changeBoutiqueJob(list: List<RightBean>, data: StationV2,coroutineScope: CoroutineScope,context: AppCompatActivity,handler: MainThreadExecutor) {
    val idStrBuffer = StringBuffer()
    // Puts a comma between items but not after the last, so positions 3, 7, 12 become "3,7,12". An
    // empty list sends an empty string.
    for (index in list.indices) {
        idStrBuffer.append(list[index].position)
        if (index != list.size - 1)
            idStrBuffer.append(",")
    }
    val mainParam = JSONObject()
    mainParam.put("job_id", data.job_id)
    mainParam.put("job_classify_id_list",idStrBuffer.toString())
    val entity = coroutineScope.async(Dispatchers.IO) {
        // The entity is built and then invoked at once; that invocation performs the request off
        // the caller's thread.
        ChangeBoutiqueJobEntity(
            context, handler, mainParam)()
    }.await()
    if (entity.isSucc) {
        ToastUtils2.showShort(context,"修改成功")
        EventBus.getDefault().post(JobPostRefreshEvent())
        EventBus.getDefault().post(RefreshWorkBenchEvent())
    } else if (ErrorCode.ERROR_NO_VIP.code == entity.appErrCode) {
        NewTipDialog.showDialog(context,
            entity.appErrDesc) {
            ExposureEnhancementActivity.startActivity(
                ExposureEnhancementActivity.TYPE_SERVICE,  ExposureType.ACCURATE_RESUME.code)
        }
    } else if (entity.appErrCode == ErrorCode.ERROR_NO_ACCURATE_JOB_NUM.code) {
        NewTipDialog.showDialog(context,
            "您当前的【精准简历】资源不足，可以前往资源加油站购买！") {
            ExposureEnhancementActivity.startActivity(
                ExposureEnhancementActivity.TYPE_SERVICE,  ExposureType.ACCURATE_RESUME.code)
        }
    } else {
        ToastUtils2.showShort(context,entity.appErrDesc)
    }
}
