/*
 * Runs the employer's flow for contacting a job seeker from a resume: load resume detail, check a
 * server tip, confirm resource use, fetch contact data, then offer phone or chat. getAccountDetail
 * is the entry point and branches into either a confirm dialog or noGetContactData, both of which
 * end in entGetResumeContact. That method rebuilds the singleton's shared mContactList and passes
 * control to showContactCenterDialog, which reads the list to build the chooser. Network calls run
 * on Dispatchers.IO and are awaited from Main-dispatched coroutines, so all dialogs are shown on
 * the main thread.
 */
package com.altato.jiankeyoupin.resume

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.AdHelper
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.JobActionRequester
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ResumeTipEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.ResumeContactUtil
import com.altato.jiankeyoupin.widget.NewContactDialog
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

object JobContactUtil {
    /**
     * Chooser entries; per the click handler in showContactCenterDialog, id 1 means phone and id 2
     * means in-app chat. Only entGetResumeContact fills it, clearing it first.
     */
    private val mContactList = arrayListOf<KeyValEntity>()

    private fun entGetResumeContact(context: AppCompatActivity,handler: MainThreadExecutor,coroutineScope: CoroutineScope,
        resumeInfo: ResumeInfoV200) {
        coroutineScope.async (Dispatchers.Main){
            LoadingDialogUtils.showLoadingDialog(context,
                false, "请稍候…")
            val mainParam: JSONObject = JSONObject()
            mainParam.put("resume_id", resumeInfo.resume_id)

            // The request runs on IO and is awaited, so the rest of this block resumes on Main
            // with the result.
            val data = coroutineScope.async(Dispatchers.IO) {
                ApiRequest.request(context, handler,
                    "shijianke_entGetResumeContact", mainParam, ReturnEntity::class.java)
            }.await()
            // Dismissed before the success check so the loading dialog closes on both the error
            // and success paths.
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            if (!data.isSucc) {
                ToastUtils2.showShortAsync(context,
                    data.appErrDesc, handler)
                return@async
            }
            // Cleared so options from an earlier resume do not carry over; if neither rule below
            // adds an entry, the chooser shows a toast instead.
            mContactList.clear()
            // Phone is offered if the seeker applied to the job, or if the response carries a
            // telephone and the global config allows communication; for example, is_apply_job
            // false with an empty telephone gives no phone entry.
            if (resumeInfo.is_apply_job || (!TextUtils.isEmpty(data.telephone) && GlobalState.globalConfig != null
                                && GlobalState.globalConfig!!.isCanEntResumeContactCommunicate())) {
                mContactList.add(KeyValEntity(1, "电话联系"))
            }

            if (MyApplication.isNimAvailable()) {
                mContactList.add(KeyValEntity(2, "在线聊天"))
            }

            //显示联系方式选择框
            showContactCenterDialog(context, resumeInfo)

        }
    }

    private fun noGetContactData(context: AppCompatActivity, handler: MainThreadExecutor,
                                 coroutineScope:CoroutineScope, resumeInfo: ResumeInfoV200) {
        // Status 1 fetches contact data at once with no prompt; any other status checks the
        // remaining count first.
        if (resumeInfo.ent_contact_status == 1) {
            entGetResumeContact(
                context,
                handler,
                coroutineScope,
                resumeInfo
            )
        } else {
            // With none left, only a purchase prompt appears, whose button opens
            // ExposureEnhancementActivity; no contact request is sent.
            if (resumeInfo.ent_left_resume_num == 0) {
                NewTipDialog.showDialog(context,
                    "您当前的【直聊点】资源不足，可以前往资源加油站购买！",
                    "立即购买") {
                    ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE,
                        ExposureType.RESUME.code)
                }
            } else {
                // Otherwise the request is sent only when the user taps the continue button; the
                // cancel handler does nothing.
                NewConfirmDialog.showDialog(context,
                    "联系兼客需要消耗您1个【直聊点】资源！",
                    "取消",
                    "继续联系",
                    {
                    },
                    {
                       //获取兼客联系方式
                        entGetResumeContact(
                            context,
                            handler,
                            coroutineScope,
                            resumeInfo
                        )
                    })
            }
        }
    }
    fun callStudent(context: AppCompatActivity, resumeInfo: ResumeInfoV200) {
        // Only the resume id is passed on; the rest of resumeInfo is not used.
        ResumeContactUtil.getResumeContact(context, resumeInfo.resume_id)
    }
    fun entEmployApplyJob(context: AppCompatActivity,handler: MainThreadExecutor,
                          coroutineScope: CoroutineScope,employ_status: Int, memo: String,
                          list: List<ResumeInfoV200>,CallBack: ResultCallback3) {
        coroutineScope.async(Dispatchers.Main) {
            val ip: JobActionRequester = JobActionRequester(context, handler)

            // The caller's callback always receives an empty string, whatever the requester
            // reports.
            ip.setCallback {
                CallBack.callback("")
            }
            ip.employApplyJobs(employ_status, memo, list)
        }
    }
    fun getAccountDetail(context: AppCompatActivity,handler: MainThreadExecutor,
                         coroutineScope: CoroutineScope,item: ResumeInfoV200) {
        coroutineScope.async(Dispatchers.Main) {

            val mainParam: JSONObject = JSONObject()
            val resume_id = item.resume_id
            // The id is sent only when positive; otherwise the detail request goes out without it.
            if (resume_id > 0) {
                mainParam.put("resume_id", resume_id)
            }
            mainParam.put("read_resume_page", 1)
            mainParam.put("is_support_free_resume_num", 1)

            //请求接口，获取简历详情
            val resumeInfoEntity = coroutineScope.async(Dispatchers.IO)
            {
                ApiRequest.request(context, handler, "shijianke_entGetResumeDetail",
                    mainParam, ResumeInfoV200::class.java)
            }.await()

            if (!resumeInfoEntity.isSucc) {
                ToastUtils2.showShortAsync(context,
                    resumeInfoEntity.appErrDesc, handler)
                return@async
            }
            // mainParam is reused for the tip request, keeping both flags and replacing resume_id
            // with the id the server returned.
            mainParam.put("resume_id", resumeInfoEntity.resume_id)

            // Launched as a child of the outer coroutine rather than coroutineScope, but still
            // awaited, so the two requests run one after the other.
            val resumeTipEntityEntity = async(Dispatchers.IO)
            {
                ApiRequest.request(context, handler,
                    "shijianke_subAccountContactResumeTip", mainParam, ResumeTipEntity::class.java)
            }.await()

            if (!resumeTipEntityEntity.isSucc) {
                ToastUtils2.showShortAsync(context,
                    resumeTipEntityEntity.appErrDesc, handler)
                return@async
            }
            // Popup 1 shows the server's message and, on confirm, fetches contact data directly,
            // skipping the status and count checks in noGetContactData; popup 0 goes through those
            // checks; any other value does nothing.
            if (resumeTipEntityEntity.popup == 1) {
                NewConfirmDialog.showDialog(
                    context, resumeTipEntityEntity.message, "不了，我再看看", "确定",
                    {
                    }
                ) { v ->
                    entGetResumeContact(context,handler,coroutineScope,resumeInfoEntity)
                }

            } else if (resumeTipEntityEntity.popup == 0) {
                noGetContactData(context, handler, coroutineScope, resumeInfoEntity)
            }
        }
    }
    fun imStudent(context: AppCompatActivity, resumeInfo: ResumeInfoV200, isFirstIm: Boolean) {
        AdHelper.openIm(context, resumeInfo.account_id, isFirstIm)
    }
    fun showContactCenterDialog(context: AppCompatActivity, resumeInfo: ResumeInfoV200) {
        // An empty list only shows a toast; otherwise id 1 calls the seeker and id 2 opens chat
        // with isFirstIm set to true.
        if (mContactList.size == 0) {
            ToastUtils2.showToastShort(context, "暂无联系方式")
        } else NewContactDialog.showDialog(context, mContactList
        ) {
            if ((it as KeyValEntity).id == 1) {
                JobContactUtil.callStudent(context, resumeInfo)
            } else if (it.id == 2) {
                JobContactUtil.imStudent(context, resumeInfo, true)
            }
        }
    }
}
