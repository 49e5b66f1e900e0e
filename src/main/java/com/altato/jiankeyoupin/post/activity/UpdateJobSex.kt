package com.altato.jiankeyoupin.post.activity

import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Success posts a refresh event; failure shows the server's error text as a toast.
 */
suspend fun NewJobDetailActivity.updateJobSex(
    scope: CoroutineScope, sex: Int, stationV2: StationV2
) {
    showLoadDialog("修改中...")

    val param = JSONObject().apply {
        put("sex", sex)
        put("job_id", stationV2.job_id)
    }

    val result = scope.async(Dispatchers.IO) {
        postJobSex(param)
    }.await()
    // The dialog is dismissed whatever the result.
    closeLoadDialog()
    if (result.isSucc) {
        EventBus.getDefault().post(JobPostRefreshEvent())
    } else {
        ToastUtils2.showShort(mContext, result.appErrDesc)
    }

}
