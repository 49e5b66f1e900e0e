/*
 * Groups the employer-side job actions behind one stateless object: push, refresh, emailing
 * applicant details, boutique-job settings, stick, VIP spread and accurate résumés. Most actions
 * follow the same path. A coroutine starts in the caller's scope, a server request runs on
 * Dispatchers.IO and is awaited, and the result then drives a toast, a dialog or a screen launch.
 * Push, refresh and accurate résumé first fetch the remaining resource counts through
 * queryJobVasList. When a count is used up, they route the user to ExposureEnhancementActivity.
 * The overloads taking (context, handler, scope, data) only reorder arguments and hand off,
 * returning before any work is done.
 */
package com.altato.jiankeyoupin.post

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.activity.JobClassifyActivity
import com.altato.jiankeyoupin.adapter.sort.RightBean
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.dialog.PostPushDialog
import com.altato.jiankeyoupin.post.dialog.PostRefreshDialog
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

object JobPostUtil {

    /**
     * Shows its outcome instead of returning one. The coroutine inherits the given scope's
     * dispatcher, so the toast and dialogs after the await run there, and Android needs that to be
     * the main thread. Example: leftPushNum 0 opens the shortage tip, whose button opens
     * ExposureEnhancementActivity at TYPE_SERVICE with the PUSH code. leftPushNum 5 opens
     * PostPushDialog, which receives the whole entity together with the scope and the job.
     */
    @JvmStatic
    fun pushJob(
        coroutineScope: CoroutineScope,
        context: AppCompatActivity,
        data: StationV2,
        handler: MainThreadExecutor
    ) {
        coroutineScope.launch {
            // async on Dispatchers.IO followed at once by await suspends this coroutine, not the
            // thread, while the request runs on an IO worker.
            val jobVaServiceListInfo = coroutineScope.async(Dispatchers.IO) {
                //获取当前剩余的增值服务数量，便于在弹出框中显示
                queryJobVasList(context, handler)
            }.await()

            // A failed query ends here with the server's error text, so no push dialog is built
            // from a failed response.
            if(!jobVaServiceListInfo.isSucc()){
                ToastUtils2.showShort(context, jobVaServiceListInfo.appErrDesc)
                return@launch
            }

            if (jobVaServiceListInfo.isSucc()) {
                if (jobVaServiceListInfo.leftPushNum == 0) {
                    NewTipDialog.showDialog(
                        context,
                        "您当前的【推送】资源不足，可以前往资源加油站购买！"
                    ) {
                        ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.PUSH.code)
                    }
                } else {
                    PostPushDialog.showDialog(context, coroutineScope, data, jobVaServiceListInfo)
                }
            }
        }
    }

    /**
     * Same flow as pushJob but keyed on leftRefreshNum. At 0 the tip opens
     * ExposureEnhancementActivity at TYPE_EXPOSURE, not TYPE_SERVICE, with the REFRESH code.
     * Otherwise PostRefreshDialog receives the counts.
     */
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
                if (jobVaServiceListInfo.leftRefreshNum == 0) {
                    NewTipDialog.showDialog(
                        context,
                        "您当前的【刷新】资源不足，可以前往资源加油站购买！"
                    ) {
                        ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_EXPOSURE, ExposureType.REFRESH.code)
                    }
                } else {
                    PostRefreshDialog.showDialog(context, coroutineScope, data, jobVaServiceListInfo)
                }
            }
        }
    }

    /**
     * Asks the server to mail the applicant details of data's job to the given address. The
     * loading dialog goes up before the request. It is dismissed through the handler after the
     * request returns and before either toast, on success and on failure alike.
     */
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

            // The request body carries just two keys: the address as ent_email and the job's
            // job_id.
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

            LoadingDialogUtils.dismissLoadingOnMainThread(handler)

            if (!entity.isSucc()) {
                ToastUtils2.showShort(context, entity.appErrDesc)
            } else {
                ToastUtils2.showShortAsync(context, "导出成功", handler)
            }
        }
    }

    /**
     * Unlike the other entry points, this one suspends and returns the raw ReturnEntity. The
     * caller builds mainParam and decides how to react to success or failure. The request runs on
     * Dispatchers.IO as a child of the given scope while the caller waits.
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


    /**
     * 企业套餐使用之VIP推广
     */
    fun entUseJobVipSpread(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        jobId: String,
        vasType: String,
        number: String,
        vas_order_vas_id: String,
        job_classfier_ids: String,
        dtdTypes: MutableList<Int>
    ) {
        // The Deferred is discarded. The call returns at once, and the work starts on the main
        // dispatcher in the entUseJobVipSpread overload that takes jobId first.
        coroutineScope.async(Dispatchers.Main) {
            entUseJobVipSpread(jobId, vasType, number, vas_order_vas_id, job_classfier_ids, dtdTypes, coroutineScope, context, handler)
        }
    }

    /**
     * Hands off on the main dispatcher to the getEntDetailAndSendEmail overload that takes the
     * scope second; the Deferred is dropped.
     */
    fun getEntDetailAndSendEmail(context: AppCompatActivity, handler: MainThreadExecutor, coroutineScope: CoroutineScope, data: StationV2) {
        coroutineScope.async(Dispatchers.Main) {
            getEntDetailAndSendEmail(context, coroutineScope, handler, data)
        }
    }

    /**
     * 刷新岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun refreshJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        // Only reorders arguments for the @JvmStatic refreshJob. No dispatcher is chosen here, so
        // the scope's own dispatcher applies.
        refreshJob(coroutineScope, context, data, handler)
    }

    /**
     * 推送岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun pushJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        // Only reorders arguments for the @JvmStatic pushJob, with the same dispatcher rule as
        // refreshJob.
        pushJob(coroutineScope, context, data, handler)
    }

    /**
     * 查询余量资源
     */
    fun queryJobVasList(
        context: AppCompatActivity,
        handler: MainThreadExecutor
    ): LeftResourcesNumEntity {
        // Sends an empty JSON body. The returned entity carries leftPushNum, leftRefreshNum and
        // leftAccurateResumeNum, which the callers here read. It is not a suspend function, and
        // every caller in this object runs it inside async(Dispatchers.IO) to keep it off the main
        // thread.
        return ApiRequest.executeReq<LeftResourcesNumEntity>(
            context,
            handler,
            "shijianke_entQueryLeftResourcesNum",
            JSONObject(),
            LeftResourcesNumEntity::class.java
        )
    }

    /**
     * 发送邮件
     * @param activity AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     * @param email String
     */
    fun sendEmail(
        activity: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2,
        email: String
    ) {
        // Starts on the main dispatcher and calls the @JvmStatic sendEmail. That call launches its
        // own coroutine in the same scope, so the loading dialog and toasts come from that inner
        // coroutine.
        coroutineScope.async(Dispatchers.Main) {
            sendEmail(activity, email, data, coroutineScope, handler)
        }
    }

    /**
     * 设置精品岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun settingBoutiqueJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        // Delegates to updateBoutiqueJob on the main dispatcher. The Deferred is dropped, so the
        // caller can neither wait for nor read the result.
        coroutineScope.async(Dispatchers.Main) {
            updateBoutiqueJob(data, coroutineScope, context, handler)
        }
    }

    /**
     * 设置精品岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun settingBoutiqueJobJudge(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        // Delegates to judgeBoutiqueJob on the main dispatcher, with the same fire-and-forget
        // handling as settingBoutiqueJob.
        coroutineScope.async(Dispatchers.Main) {
            judgeBoutiqueJob(data, coroutineScope, context, handler)
        }
    }

    /**
     * 切换精品岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     * @param list List<RightBean>
     */
    fun changeBoutiqueJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2,
        list: List<RightBean>
    ) {
        // Delegates on the main dispatcher to the changeBoutiqueJob overload that takes the list
        // first.
        coroutineScope.async(Dispatchers.Main) {
            changeBoutiqueJob(list, data, coroutineScope, context, handler)
        }
    }

    /**
     * 置顶岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun stickJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        // Delegates to judgeStickJob on the main dispatcher; nothing is returned to the caller.
        coroutineScope.async(Dispatchers.Main) {
            judgeStickJob(coroutineScope, context, data, handler)
        }
    }

    /**
     * 精准简历
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    fun accurateResume(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        coroutineScope.async(Dispatchers.Main) {
            val param = JSONObject()
            param.put("job_id", data.job_id)
            param.put("city_id", data.city_id)
            // This async is called on the outer coroutine's own receiver, so it runs as a child of
            // that coroutine, and cancelling the outer one also cancels the query.
            val entity = async(Dispatchers.IO) { queryJobVasList(context, handler) }.await()
            if (!entity.isSucc) {
                ToastUtils2.showShort(context, entity.appErrDesc)
                return@async
            }
            // Push and refresh test for exactly 0, but here any count at or below 0 counts as used
            // up. For example, 0 or -1 shows the tip with the ACCURATE_RESUME code, while 1 goes
            // on to JobClassifyActivity.
            if (entity.leftAccurateResumeNum <= 0) {
                NewTipDialog.showDialog(
                    context,
                    "您当前的【精准简历】资源不足，可以前往资源加油站购买！"
                ) { view: View? ->
                    ExposureEnhancementActivity.startActivity(
                        ExposureEnhancementActivity.TYPE_SERVICE,
                        ExposureType.ACCURATE_RESUME.code
                    )
                }
            } else {
                // The job's job_classify_id_list is passed as the default ids of the
                // classification screen.
                JobClassifyActivity.startWithDefaultId(context, data.job_classify_id_list)
            }
        }
    }
}
