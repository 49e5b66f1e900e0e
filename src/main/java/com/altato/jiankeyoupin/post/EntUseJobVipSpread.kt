/*
 * Submits a refresh, top or push spread request for a job and reports the outcome. Optional fields
 * go into the request only when they hold a value. The call to entUseJobVipSpreadData runs on the
 * IO dispatcher and is awaited. On success both refresh events are posted before a toast chosen by
 * the spread type. On failure the server's error text is shown.
 */
package com.altato.jiankeyoupin.post

import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.VasType
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import com.altato.jiankeyoupin.utils.AppUtils
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

//vip_spread_type区分刷新、置顶、推送
internal suspend fun entUseJobVipSpread(jobId: String,vip_spread_type:String,vip_spread_num:String,vas_order_vas_id:String
                                        ,job_push_classify_id:String,job_push_label_id_list:MutableList<Int>,coroutineScope: CoroutineScope, context: AppCompatActivity, handler: MainThreadExecutor) {
    val mainParam = JSONObject()
    mainParam.put("job_id", jobId)
    mainParam.put("vip_spread_type", vip_spread_type)
    mainParam.put("vip_spread_num", vip_spread_num)
    // An empty string means "not supplied", so the key is left out of the request entirely rather
    // than sent blank.
    if(vas_order_vas_id.isNotEmpty())
        mainParam.put("vas_order_vas_id", vas_order_vas_id)
    if(job_push_classify_id.isNotEmpty())
        mainParam.put("job_push_classify_id", job_push_classify_id)

    if(job_push_label_id_list.size > 0)
        // The joined ids are wrapped in brackets so that JSONArray parses them as an array value
        // rather than a string.
        mainParam.put("job_push_label_id_list", JSONArray("[" + AppUtils.joinIntegers(job_push_label_id_list) + "]"))

    val entity = coroutineScope.async(Dispatchers.IO) {
        entUseJobVipSpreadData(context, handler, mainParam)
    }.await()

    if (entity.isSucc) {
        EventBus.getDefault().post(JobPostRefreshEvent())
        EventBus.getDefault().post(RefreshWorkBenchEvent())

        // vip_spread_type must be a numeric string, or toInt throws. Types other than these three
        // still refresh but show no toast.
        when(VasType.valueOf(vip_spread_type.toInt())){
            VasType.RefreshVas ->{
                ToastUtils2.showShort(context,"刷新成功！")
            }
            VasType.TopVas ->{
                ToastUtils2.showShort(context,"置顶成功！")
            }
            VasType.PushVas ->{
                ToastUtils2.showShort(context,"推送成功！")
            }
            else -> {}
        }
    } else {
        ToastUtils2.showShort(context,entity.appErrDesc)
    }
}
