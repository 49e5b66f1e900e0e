package com.altato.jiankeyoupin.post

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.activity.JobClassifyActivity
import com.altato.jiankeyoupin.adapter.sort.RightBean
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each action runs in the caller's scope on the main thread, sends its request on IO, then shows
 * the result on the main thread with a toast or dialog.
 */
object JobPostUtil {

    /**
     * 企业套餐使用之VIP推广
     */
    fun entUseJobVipSpread(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        jobId: String,
        vip_spread_type: String,
        vip_spread_num: String,
        vas_order_vas_id: String,
        job_push_classify_id: String,
        job_push_label_id_list: List<Int>
    ) {
        // The returned Deferred is never kept, so callers get no result and cannot wait for
        // completion.
        coroutineScope.async(Dispatchers.Main) {
            val param = JSONObject()
            param.put("job_id", jobId)
            param.put("vip_spread_type", vip_spread_type)
            param.put("vip_spread_num", vip_spread_num)
            param.put("vas_order_vas_id", vas_order_vas_id)
            // Optional fields are left out entirely rather than sent as an empty string or an
            // empty array.
            if (job_push_classify_id.isNotEmpty()) {
                param.put("job_push_classify_id", job_push_classify_id)
            }
            if (job_push_label_id_list.isNotEmpty()) {
                // Label ids are copied one by one, so listOf(3, 7) is sent as [3,7].
                val jsonArr = JSONArray()
                for (id in job_push_label_id_list) {
                    jsonArr.put(id)
                }
                param.put("job_push_label_id_list", jsonArr)
            }
            val entity: BaseEntity2 = withContext(Dispatchers.IO) {
                ApiRequest.executeReq2(
                    context,
                    handler,
                    "shijianke_entUseJobVipSpread",
                    param,
                    EntUseJobVipSpreadEntity::class.java
                )
            }
            withContext(Dispatchers.Main) {
                if (!entity.isSucc) {
                    ToastUtils2.showShort(context, entity.getAppErrDesc())
                    return@withContext
                }
                // This assumes a successful response is built from the class requested above; any
                // other type throws ClassCastException here.
                val vipSpreadEntity = entity as EntUseJobVipSpreadEntity
                ToastUtils2.showShort(context, vipSpreadEntity.Msg)
                // After a successful spread, a refresh event is posted so that subscribers reload
                // the enterprise job list.
                EventBus.getDefault()
                    .post(EventMessage(MsgEvent.ENT_JOB_LIST_REFRESH))
            }
        }
    }

    fun getEntDetailAndSendEmail(context: AppCompatActivity, handler: MainThreadExecutor, coroutineScope: CoroutineScope, data: StationV2) {
        coroutineScope.async(Dispatchers.Main) {
            val param = JSONObject()
            val jsonArr = JSONArray()
            // A null email leaves the list empty, but the notify request is still sent.
            data.email?.let { jsonArr.put(it) }
            param.put("user_email_list", jsonArr)
            val entityEmail: BaseEntity2 = withContext(Dispatchers.IO) {
                ApiRequest.executeReq2(context, handler, "shijianke_sendUserUnpassedNotify", param, ReturnEntity::class.java)
            }
            withContext(Dispatchers.Main) {
                if (!entityEmail.isSucc) {
                    ToastUtils2.showShort(context, entityEmail.appErrDesc)
                    return@withContext
                }
            }

            // Enterprise details are fetched by ent_id to decide which reminder dialog, if any, to
            // show.
            val entity: BaseEntity2 = withContext(Dispatchers.IO) {
                val param2 = JSONObject()
                param2.put("ent_id", data.ent_id)
                ApiRequest.executeReq2(
                    context,
                    handler,
                    "shijianke_queryEntDetail",
                    param2,
                    EntDetailEntity::class.java
                )
            }
            if (!entity.isSucc) {
                ToastUtils2.showShort(context, entity.getAppErrDesc())
                return@async
            }
            var entDetailData: EntDetailEntity? = null
            // A type check is used instead of a cast, so a successful response of another class
            // shows a toast and stops.
            if (entity is EntDetailEntity) {
                entDetailData = entity
            } else {
                ToastUtils2.showShort(context, "服务异常—类型转换")
                return@async
            }
            // Business attestation is checked before the email, and a null DTO counts as not
            // attested. Confirming the dialog (type 1) opens authentication for this enterprise.
            if (entDetailData!!.umsApiEnterpriseDetailDTO?.nature_attestation_status != EntInfo.AttestationStatus.ATTESTED) {
                NewTipDialog.showDialog2(
                    context,
                    "该公司未完成【工商程序】认证，请提醒岗位信息审核员尽快完成认证！",
                    null
                ) { view: View?, tipsClickType: Int ->
                    if (tipsClickType == 1) {
                        val intent = Intent(context, AccreditAuthenticationV2Activity::class.java)
                        intent.putExtra("ent_id", data.ent_id)
                        context.startActivity(intent)
                    }
                }
                return@async
            } else {
                if (entDetailData.entDetailDTO?.verifyEmailStatus != EntInfo.VerifyEmailStatus.VERIFY_EMAIL_SUCCESS ||
                    entDetailData.entDetailDTO?.verifyEmailStatus != EntInfo.VerifyEmailStatus.VERIFY_EMAIL_WAIT) {
                    // Confirming (type 1) opens mailbox editing with the item's current email and
                    // ent_id.
                    NewTipDialog.showDialog2(
                        context,
                        "该公司邮箱验证未成功，请提醒公司管理员前往企业信息模块，修改【招聘简历收件邮箱】！",
                        null
                    ) { view: View?, tipsClickType: Int ->
                        if (tipsClickType == 1) {
                            val intent = Intent(context, EntMailboxActivity::class.java)
                            intent.putExtra("backActivity", "ChangeResumeBoxActivity")
                            intent.putExtra("email", data.email)
                            intent.putExtra("ent_id", data.ent_id)
                            context.startActivity(intent)
                        }
                    }
                    return@async
                }
            }
            // This is reached only when neither reminder dialog was shown.
            ExposureEnhancementActivity.startActivity(
                2,
                ExposureType.RESUME_BOX.code
            )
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
        coroutineScope.async(Dispatchers.Main) {
            val param = JSONObject()
            param.put("job_id", data.job_id)
            // The next show date is sent exactly as stored on the item.
            param.put("next_show_date", data.nextShowDate)
            val entity: BaseEntity2 = withContext(Dispatchers.IO) {
                ApiRequest.executeReq2(
                    context,
                    handler,
                    "shijianke_entUpdateJobNextShowDate",
                    param,
                    ToReturnEntity::class.java
                )
            }
            withContext(Dispatchers.Main) {
                if (entity.isSucc) {
                    ToastUtils2.showShort(context, (entity as ToReturnEntity).getMsg())
                } else {
                    // On failure the short description is preferred, and the full description is
                    // used when the short one is null or empty.
                    val appErrShortDesc = (entity as ToReturnEntity).getAppErrShortDesc()
                    if (appErrShortDesc != null && appErrShortDesc.isNotEmpty()) {
                        ToastUtils2.showShort(context, entity.getAppErrShortDesc())
                    } else {
                        ToastUtils2.showShort(context, entity.getAppErrDesc())
                    }
                }
            }
        }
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
        coroutineScope.async(Dispatchers.Main) {
            val param = JSONObject()
            param.put("job_id", data.job_id)
            val entity: BaseEntity2 = withContext(Dispatchers.IO) {
                ApiRequest.executeReq2(
                    context,
                    handler,
                    "shijianke_entUseJobLunbo",
                    param,
                    ToReturnEntity::class.java
                )
            }
            withContext(Dispatchers.Main) {
                // On failure only the short error description is shown, with no fallback to the
                // full one.
                if (entity?.isSucc == true && entity != null) {
                    ToastUtils2.showShort(context, (entity as ToReturnEntity).getMsg())
                } else {
                    if (entity == null) return@withContext
                    ToastUtils2.showShort(
                        context,
                        (entity as ToReturnEntity).getAppErrShortDesc()
                    )
                }
            }
        }
    }

    /**
     * 查询余量资源
     */
    fun queryJobVasList(
        context: AppCompatActivity,
        handler: MainThreadExecutor
    ): LeftResourcesNumEntity {
        // This is a blocking call with no parameters that returns the entity directly, so call it
        // off the main thread, as accurateResume does.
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
    private fun sendEmail(
        activity: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2,
        email: String
    ) {
        // These wrappers only start the matching suspend function on the main thread in the given
        // scope.
        coroutineScope.async(Dispatchers.Main) {
            sendEmailSuspend(activity, email, data, coroutineScope, handler)
        }
    }

    /**
     * 设置精品岗位
     * @param context AppCompatActivity
     * @param handler MainThreadExecutor
     * @param coroutineScope CoroutineScope
     * @param data StationV2
     */
    private fun settingBoutiqueJob(
        context: AppCompatActivity,
        handler: MainThreadExecutor,
        coroutineScope: CoroutineScope,
        data: StationV2
    ) {
        coroutineScope.async(Dispatchers.Main) {
            settingBoutiqueJobSuspend(data, coroutineScope, context, handler)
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
        coroutineScope.async(Dispatchers.Main) {
            settingBoutiqueJobJudgeSuspend(data, coroutineScope, context, handler)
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
        coroutineScope.async(Dispatchers.Main) {
            changeBoutiqueJobSuspend(list, data, coroutineScope, context, handler)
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
        coroutineScope.async(Dispatchers.Main) {
            stickJobSuspend(coroutineScope, context, data, handler)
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
            // The resource count is queried on IO and awaited before any decision is made.
            val entity = async(Dispatchers.IO) { queryJobVasList(context, handler) }.await()
            if (!entity.isSucc) {
                ToastUtils2.showShort(context, entity.appErrDesc)
                return@async
            }
            // Zero or a negative count shows a purchase prompt whose button opens the
            // accurate-resume resource page. Otherwise the classifier opens with the job's
            // classify ids preselected.
            if (entity.leftAccurateResumeNum <= 0) {
                NewTipDialog.showDialog(
                    context,
                    "您当前的【精准简历】资源不足，可以前往资源加油站购买！"
                ) { view: View? ->
                    ExposureEnhancementActivity.startActivity(
                        2,
                        ExposureType.ACCURATE_RESUME.code
                    )
                }
            } else {
                JobClassifyActivity.startWithDefaultId(context, data.job_classify_id_list)
            }
        }
    }
}
