/*
 * Sends the boutique setting for one job. The request body carries only job_id and is sent through
 * JobPostUtil on the IO dispatcher, passing the async block's own scope. After the await, success
 * shows a toast and posts refresh events, while failure shows the entity's error description.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 设置精品岗位
 */
internal suspend fun updateBoutiqueJob(
    data: StationV2,
    scope: CoroutineScope,
    context: AppCompatActivity,
    handler: MainThreadExecutor
) {
    val params = JSONObject()
    params.put("job_id", data.job_id)

    val result = scope.async(Dispatchers.IO) {
        JobPostUtil.settingBoutiqueJob(this, context, handler, params)
    }

    val entity: ReturnEntity = result.await()
    if (entity.isSucc) {
        ToastUtils2.showShort(context, "修改成功")
        // Both events go to the default EventBus, so every registered subscriber of either type is
        // told to reload.
        EventBus.getDefault().post(JobPostRefreshEvent())
        EventBus.getDefault().post(RefreshWorkBenchEvent())
    } else {
        ToastUtils2.showShort(context, entity.getAppErrDesc())
    }

}
