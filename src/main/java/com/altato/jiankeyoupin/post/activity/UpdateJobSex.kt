/*
 * Two overloads update a job's required sex, each posting a JobPostRefreshEvent on success. The
 * first sends through postJobSex and toasts failures with ToastUtils2 on mContext. The second
 * sends through postJobSexAlt and toasts with ToastUtil on a context the caller supplies.
 */
package com.altato.jiankeyoupin.post.activity

import android.content.Context
import com.ralvonia.utillibrary.ToastUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

suspend fun NewJobDetailActivity.updateJobSex(
    scope: CoroutineScope, sex: Int, stationV2: StationV2
) {
    showLoadDialog("修改中...")

    val param = JSONObject().apply {
        put("sex", sex)
        put("job_id", stationV2.job_id)
    }

    // The request runs on the IO dispatcher while the caller suspends; the loading dialog stays
    // visible until await returns.
    val result = scope.async(Dispatchers.IO) {
        postJobSex(param)
    }.await()
    closeLoadDialog()
    if (result.isSucc) {
        EventBus.getDefault().post(JobPostRefreshEvent())
    } else {
        ToastUtils2.showShort(mContext, result.appErrDesc)
    }

}

suspend fun NewJobDetailActivity.updateJobSex(
    scope: CoroutineScope,
    context: Context,
    sex: Int,
    station: StationV2
) {
    showLoadDialog("修改中...")
    val param = JSONObject().apply {
        put("sex", sex)
        put("job_id", station.job_id)
    }
    val response = scope.async(Dispatchers.IO) {
        // The this@updateJobSex label names the activity receiver, because inside async the
        // innermost this is the coroutine's CoroutineScope.
        this@updateJobSex.postJobSexAlt(param)
    }.await()
    closeLoadDialog()
    if (response.isSucc) {
        EventBus.getDefault().post(JobPostRefreshEvent())
        // Returning early means the error toast below runs only when isSucc is false.
        return
    }
    ToastUtil.showToast(context, response.appErrDesc)
}
