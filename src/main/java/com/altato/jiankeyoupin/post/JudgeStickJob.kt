/*
 * Handles a request to stick a job at the top. The remaining resource counts are loaded on the IO
 * dispatcher and awaited, then the top-placement count decides which dialog is shown. An empty
 * quota leads to a tip offering the resource purchase screen, any other successful result opens
 * the stick dialog, and a failed query is reported with a short toast.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.dialog.PostStickDialog
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 置顶岗位
 */
internal suspend fun judgeStickJob(
    scope: CoroutineScope,
    context: AppCompatActivity,
    data: StationV2,
    handler: MainThreadExecutor
) {
    val result = scope.async(Dispatchers.IO) {
        JobPostUtil.queryJobVasList(context, handler)
    }
    val entity: LeftResourcesNumEntity = result.await()
    if (entity.isSucc) {
        // Only exactly 0 is treated as used up, so a negative count would still reach the stick
        // dialog.
        if (entity.leftTopNum == 0) {
            NewTipDialog.showDialog(
                context,
                "您当前的【置顶】资源不足，可以前往资源加油站购买！"
            ) {
                //前往资源加油站
                ExposureEnhancementActivity.startActivity(
                    ExposureEnhancementActivity.TYPE_EXPOSURE,
                    ExposureType.TOP.code
                )
            }
        } else if (entity.isSucc) {
            PostStickDialog.showDialog(context, scope, data, entity)
        }
    } else {
        ToastUtils2.showShort(context, entity.getAppErrDesc())
    }
}
