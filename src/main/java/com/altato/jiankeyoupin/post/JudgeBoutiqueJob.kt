/*
 * Checks whether a job can be made a boutique listing. It loads the remaining value-added resource
 * counts on the IO dispatcher and waits for them. After the await it takes one of three paths:
 * with no boutique quota left, a tip dialog offers a jump to the exposure-enhancement screen; with
 * quota left, a confirm dialog is shown whose action applies the setting; if the query fails, a
 * toast is shown.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.dialog.PostJinpinDialog
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 判断是否可以设为精品岗位
 */
internal suspend fun judgeBoutiqueJob(
    data: StationV2,
    scope: CoroutineScope,
    context: AppCompatActivity,
    handler: MainThreadExecutor
) {
    val params = JSONObject()
    params.put("job_id", data.job_id)
    params.put("city_id", data.city_id)

    val result = scope.async(Dispatchers.IO) {
        JobPostUtil.queryJobVasList(context, handler)
    }

    val entity: LeftResourcesNumEntity = result.await()
    if (entity.isSucc) {
        val accurateJobNum = entity.leftAccurateJobNum
        // A count of zero or below counts as used up, so 0 shows the tip dialog, while 3 opens the
        // confirm dialog with 3 as the count.
        if (accurateJobNum <= 0) {
            NewTipDialog.showDialog(
                context,
                "您当前的【精品】资源不足，可以前往资源加油站购买！"
            ) {
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_EXPOSURE,
                    ExposureType.BOUTIQUE_JOB.code
                )
            }
        } else {
            PostJinpinDialog.showDialog(context, scope, accurateJobNum) {
                JobPostUtil.settingBoutiqueJob(context, handler, scope, data)
            }
        }
    } else {
        ToastUtils2.showShort(context, entity.getAppErrDesc())
    }

}
