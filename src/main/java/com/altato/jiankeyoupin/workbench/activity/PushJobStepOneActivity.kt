/*
 * Step one of a five-step job posting flow: it reads the work type from the launch intent, offers
 * to resume a saved draft and loads first-level job categories for that type. Picking a category
 * fills mPostJobBean and opens step two with it. mPostJobBean is the state shared by the draft
 * prompt, the category list, back handling and returns from other screens, and each of these may
 * replace it with the stored draft. The page closes itself on back press or when a
 * ClosePostJobPageEvent arrives over EventBus.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.WorkType
import com.altato.jiankeyoupin.bean.JobClassifyEntity
import com.altato.jiankeyoupin.bean.JobClassifyListEntity
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepOneBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import com.altato.jiankeyoupin.workbench.event.ClosePostJobPageEvent
import com.altato.jiankeyoupin.ResultCallback3

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PushJobStepOneActivity : BaseKotlinActivity() {
    /**
     * Set in initView from the intent extra, so it must not be read before initView runs.
     */
    lateinit var type: WorkType
    var mPostJobBean: PostJobBean = PostJobBean()

    /**
     * The first access inflates the layout and also installs it as the content view.
     */
    val binding: ActivityPushJobStepOneBinding by lazy {
        ActivityPushJobStepOneBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    companion object {
        /**
         * Only the type code is passed, under the JobType key; initView turns it back into a
         * WorkType.
         */
        fun startActivity(
            content: Context,
            type: WorkType,
        ) {
            val intent = Intent(content, PushJobStepOneActivity::class.java)
            intent.putExtra(JobType, type.code)
            content.startActivity(intent)
        }
    }

    override fun initView() {
        // A missing extra falls back to code 0 before the lookup.
        type = WorkType.valueOf(intent.getIntExtra(JobType, 0))
        mPostJobBean.postType = type
        // Draws the "1/5" step indicator: the "1" is larger, styled and highlighted, and "/5" is
        // grey.
        SpannableBuilder.create().append("1", ContextCompat.getColor(mContext, R.color.color_334de1))
            .setRelativeSize(1.2f, 0, 1) //字号
            .setStyle(1, 0, 1) //字体
            .append("/5", ContextCompat.getColor(mContext, R.color.color_999999))
            .into(binding.tvStepOne)
        val lastEditPostDraft = UserPrefs.getPostJobDraft(mContext, mPostJobBean)
        if (lastEditPostDraft != null && lastEditPostDraft.isNeedSave()) {
            // The dialog label is the online-job text for every type except part-time and
            // full-time.
            var class_type_name = "线上职位"
            when (lastEditPostDraft.postType) {
                WorkType.PartTime -> class_type_name = "兼职职位"
                WorkType.FullTime -> class_type_name = "全职职位"
                else -> {}
            }
            NewConfirmDialog.showDialog(
                mContext,
                "检测到您有未发布的【" + class_type_name + "】信息，是否继续上次的编辑？",
                "不用了",
                "继续编辑",
                ResultCallback3 { obj -> UserPrefs.clearPostJobDraft(mContext, mPostJobBean) },
                ResultCallback3 {
                    // Resuming adopts the stored draft, clears its start and end dates so they are
                    // chosen again, re-saves it and goes straight to step two.
                    mPostJobBean = lastEditPostDraft
                    mPostJobBean.startDate = 0
                    mPostJobBean.endDate = 0
                    UserPrefs.savePostJobDraft(mContext, mPostJobBean)
                    PushJobStepSecondActivity.startActivity(
                        this@PushJobStepOneActivity,
                        mPostJobBean
                    )
                },
            )
        }
    }

    override fun initData() {
        // The request runs on IO, while loading text, toast and list updates stay on the main
        // thread.
        async(Dispatchers.Main) {
            LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
            val jo = JSONObject()
            // Categories are requested for the current post type's code.
            jo.put("classify_type", mPostJobBean.postType.code)
            val async: Deferred<JobClassifyListEntity> = async(Dispatchers.IO) {
                ApiRequest.request(
                    mContext,
                    handler,
                    "shijianke_getJobClassifyFirstSecondList",
                    jo,
                    JobClassifyListEntity::class.java
                )
            }
            mData = async.await()
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            // On failure the error text is shown, and the list is still filled from the response.
            if (!mData!!.isSucc()) {
                ToastUtils2.showShort(mContext, mData!!.appErrDesc)
            }
            updateSortList(mData!!.first_level_job_classify_list)
        }
    }

    private var mData: JobClassifyListEntity? = null

    override fun initEvent() {
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {}
        })
    }

    /**
     * Null entries in the list are ignored when clicked.
     */
    private fun updateSortList(state_list: ArrayList<JobClassifyEntity?>) {
        handler.post {
            binding.llvContent.setData(state_list, false
            ) { poi, bean ->
                if (bean == null) return@setData
                if (mPostJobBean == null) {
                    mPostJobBean = PostJobBean()
                }
                // Type, category position and name are written into the shared bean before it is
                // handed to step two.
                mPostJobBean.postType = type
                mPostJobBean.postTypeId = bean.position
                mPostJobBean.postTypeName = bean.name
                PushJobStepSecondActivity.startActivity(
                    this@PushJobStepOneActivity,
                    mPostJobBean
                )
            }
        }
    }

    /**
     * Returning true registers the page for EventBus events such as ClosePostJobPageEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Reloads the stored draft when a launched screen returns, so later edits are what a back
     * press sees.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val lastEditPostDraft = UserPrefs.getPostJobDraft(mContext, mPostJobBean)
        if (lastEditPostDraft != null) {
            mPostJobBean = lastEditPostDraft
        }
    }

    override fun onBackPressed() {
        val postJob = UserPrefs.getPostJobDraft(mContext, mPostJobBean)
        // The prompt appears only for a draft that needs saving: "exit and save" stores it and
        // closes, and "continue editing" just closes the dialog.
        if (postJob != null && postJob.isNeedSave()) {
            NewConfirmDialog.showDialog(
                mContext,
                "退出后，您编辑的信息将为您保存至草稿箱，下次可继续编辑！",
                "退出保存",
                "继续编辑",
                ResultCallback3 {
                    UserPrefs.savePostJobDraft(mContext, postJob)
                    finish()
                },
                ResultCallback3 { obj -> },
            )
        } else {
            finish()
        }
    }

    override fun finish() {
        super.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePostJobPageEventBus(event: ClosePostJobPageEvent) {
        // Closes through super.finish and skips the back-press save prompt.
        super.finish()
    }
}
