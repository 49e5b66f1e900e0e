/*
 * Saves a job's age requirement by taking job_id from one StationV2 and the age fields from
 * another. It runs postJobAge on the IO dispatcher, then either posts a JobPostRefreshEvent or
 * toasts the server's error text.
 */
package com.altato.jiankeyoupin.post.activity

import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

suspend fun NewJobDetailActivity.updateJobAge(
    scope: CoroutineScope, stationV2: StationV2, data: StationV2
) {
    showLoadDialog("修改中...")

    val param = JSONObject().apply {
        put("job_id", stationV2.job_id)
        // An age_unlimited of 1 sends only that flag. A null or any other value sends both bounds
        // converted with toInt(), with the flag set to 0.
        if (data.age_unlimited != null && data.age_unlimited == 1) {
            put("age_unlimited", 1)
        } else {
            put("age_low", data.age_low.toInt())
            put("age_high", data.age_high.toInt())
            put("age_unlimited", 0)
        }
    }

    val result = scope.async(Dispatchers.IO) {
        postJobAge(param)
    }.await()
    // The dialog is closed before the result is checked, so it is dismissed whether the update
    // succeeded or failed.
    closeLoadDialog()
    if (result.isSucc) {
        EventBus.getDefault().post(JobPostRefreshEvent())
    } else {
        ToastUtils2.showShort(mContext, result.appErrDesc)
    }
}
