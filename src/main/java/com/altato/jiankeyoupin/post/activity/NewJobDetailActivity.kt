/*
 * Shows one posted job to the account that owns it and lets that owner act on it. initView reads
 * the job id from the intent. initData calls getDetail, which loads resource counts, VIP status
 * and the job detail off the main thread, stores the job in mData, and sets the text and
 * visibility of every section from the job's status fields. The click handlers wired in initEvent
 * all read mData and do nothing while it is null; they delegate to JobPostUtil, to dialogs or to
 * direct requests. A successful pause or close calls initData again, and a JobPostRefreshEvent
 * calls getDetail, so the page is reloaded rather than patched.
 */
package com.altato.jiankeyoupin.post.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.StringUtils
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.AsyncTaskCallback
import com.altato.jiankeyoupin.ChangeTabEvent
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.JobActionRequester
import com.altato.jiankeyoupin.JobOperator
import com.altato.jiankeyoupin.JobStatus2
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.SettlementType
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.WorkType
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.inflate
import com.altato.jiankeyoupin.activity.ShareToGroupActivity
import com.altato.jiankeyoupin.bean.JobContactInfoEntity
import com.altato.jiankeyoupin.bean.JobListEntity
import com.altato.jiankeyoupin.bean.JobWelfareEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationDetailV2
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.ActivityNewJobDetailBinding
import com.altato.jiankeyoupin.dialog.ConfirmDialogV2
import com.altato.jiankeyoupin.dialog.ShareDialog
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.post.dialog.NewConfirmDialog
import com.altato.jiankeyoupin.post.dialog.NewContactAdviserDialog
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.event.JobAccurateResumeEvent
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import com.altato.jiankeyoupin.utils.LoginUtils
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.widget.ModifyAgeDialog
import com.altato.jiankeyoupin.widget.ModifySexDialog
import com.altato.jiankeyoupin.widget.SoundRecordingDialog
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import com.altato.jiankeyoupin.workbench.activity.PushJobStepSecondActivity
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Route path for router lookup; the companion startActivity launches the same screen directly by
 * class, using the same intent extra.
 */
@Route(path = "/other/JobDetailActivity")
class NewJobDetailActivity : BaseKotlinActivity() {
    /**
     * Read from the ParamJobId extra. A missing extra leaves 0, and getJobData then leaves job_id
     * out of the request.
     */
    var mJobId = 0
    val binding by inflate<ActivityNewJobDetailBinding>()

    /**
     * Assigned by getDetail before the detail request starts. Only the republish handler reads it,
     * using leftCanApplyNum, leftRecruitJobNum and leftAccurateJobNum.
     */
    lateinit var mLeftResourcesNumEntity: LeftResourcesNumEntity
    /**
     * Taken from the isSucc flag of the VIP info query. It lets an online job be republished even
     * when leftCanApplyNum is zero or below.
     */
    var isVip = false
    /**
     * Job currently shown. It is null until getDetail assigns it, and every click handler checks
     * it before acting.
     */
    var mData: StationV2? = null
    override fun refreshMet() {}
    /**
     * Runs before any data arrives, so it shows the status icon and a top bar with the share icon
     * by default; getDetail later clears the right icon for completed or reviewing jobs.
     */
    override fun initView() {
        mJobId = intent.getIntExtra(ParamJobId, 0)
        binding.ivJobStatus.visibility = View.VISIBLE
        binding.libTop.setTopStyle(R.mipmap.back, R.mipmap.ic_share, "职位详情")
    }

    /**
     * getDetail only launches a main-thread coroutine that suspends on IO work. The llMsgSend
     * visibility chosen here from send_group_msg therefore applies first, and a successful load
     * sets llMsgSend VISIBLE afterwards.
     */
    override fun initData() {
        getDetail()
        val enterpriseInfoV2 = GlobalState.enterpriseInfo
        if (enterpriseInfoV2 == null || enterpriseInfoV2.send_group_msg != 1) {
            binding.llMsgSend.visibility = View.GONE
        } else {
            binding.llMsgSend.visibility = View.VISIBLE
        }
    }

    override fun initEvent() {
        // Expands the detail block. getDetail also triggers this with performClick for jobs under
        // review.
        binding.tvOpenJobDetail.setOnClickListener {
            binding.llJobDetail.visibility = View.VISIBLE
            binding.llCloseJobDetail.visibility = View.VISIBLE
            binding.tvOpenJobDetail.visibility = View.GONE
        }
        // Collapses the detail block and brings back the expand link.
        binding.llCloseJobDetail.setOnClickListener {
            binding.llJobDetail.visibility = View.GONE
            binding.tvOpenJobDetail.visibility = View.VISIBLE
        }
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                OpenShareDialog()
            }
        })
        // The count and its label share one action: post a ChangeTabEvent with tab index 0, the
        // Pending status filter, and this job's title and id wrapped in a KeyValEntity.
        binding.tvApplyNum.setOnClickListener {
            if (mData != null) {
                EventBus.getDefault()
                    .post(
                        ChangeTabEvent(
                            0, JobStatus2.Pending,
                            KeyValEntity(
                                mData!!.job_title,
                                mData!!.job_id,
                            )
                        )
                    )
            }
        }
        binding.tvApplyNumText.setOnClickListener {
            if (mData != null) {
                EventBus.getDefault()
                    .post(
                        ChangeTabEvent(
                            0, JobStatus2.Pending,
                            KeyValEntity(
                                mData!!.job_title,
                                mData!!.job_id,
                            )
                        )
                    )
            }
        }
        // Same as the applicant counters, but filtered to AlreadyHired so the hired count leads to
        // hired candidates.
        binding.tvEmployNum.setOnClickListener {
            if (mData != null) {
                EventBus.getDefault()
                    .post(
                        ChangeTabEvent(
                            0, JobStatus2.AlreadyHired,
                            KeyValEntity(
                                mData!!.job_title,
                                mData!!.job_id,
                            )
                        )
                    )
            }
        }
        binding.tvEmployNumText.setOnClickListener {
            if (mData != null) {
                EventBus.getDefault()
                    .post(
                        ChangeTabEvent(
                            0, JobStatus2.AlreadyHired,
                            KeyValEntity(
                                mData!!.job_title,
                                mData!!.job_id,
                            )
                        )
                    )
            }
        }
        // Every JobPostUtil action receives the activity, the handler, this screen and the loaded
        // job.
        binding.llJobRefresh.setOnClickListener {
            if (mData != null) {
                JobPostUtil.refreshJob(
                    mContext as AppCompatActivity, handler, this,
                    mData!!
                )
            }
        }
        binding.llStickTop.setOnClickListener {
            if (mData != null) {
                // A stick value of 0 means the job is not pinned. Any other value only shows a
                // toast saying the job is already pinned.
                if (mData!!.stick == 0) {
                    JobPostUtil.stickJob(
                        mContext as AppCompatActivity, handler, this,
                        mData!!
                    )
                } else {
                    ToastUtils2.showLongAsync(mContext, "岗位已处于置顶状态", handler)
                }
            }
        }
        // Checks eligibility for boutique status through JobPostUtil. The list chosen afterwards
        // comes back through jobAccurateResumeEventEventBus.
        binding.llVipJob.setOnClickListener {
            if (mData != null) {
                JobPostUtil.settingBoutiqueJobJudge(
                    mContext as AppCompatActivity, handler, this,
                    mData!!
                )
            }
        }
        // Each of these three buttons hands the loaded job to its own JobPostUtil operation: push,
        // accurate resume matching, or export by email after fetching enterprise details.
        binding.llJobPush.setOnClickListener {
            if (mData != null) {
                JobPostUtil.pushJob(
                    mContext as AppCompatActivity, handler, this,
                    mData!!
                )
            }
        }
        binding.llAccurateResume.setOnClickListener {
            if (mData != null) {
                JobPostUtil.accurateResume(
                    mContext as AppCompatActivity, handler, this,
                    mData!!
                )
            }
        }
        binding.llExportResume.setOnClickListener {
            if (mData != null) {
                JobPostUtil.getEntDetailAndSendEmail(
                    mContext as AppCompatActivity, handler, this, mData!!
                )
            }
        }
        // Both buttons only show a notice telling the user the feature is available in the PC
        // merchant client.
        binding.llMsgSend.setOnClickListener {
            NewTipDialog.showDialog(mContext, "该功能APP未开通，请前往PC商家端使用！", "我知道了") { }
        }
        binding.llPaySalary.setOnClickListener {
            NewTipDialog.showDialog(mContext, "该功能APP未开通，请前往PC商家端使用！", "我知道了") { }
        }
        // Fetches the current contact info first, so the edit dialog opens prefilled with the
        // server's data.
        binding.llModifyContactInformation.setOnClickListener {
            if (mData != null) {
                queryJobContact(mData!!)
            }
        }
        // The dialog's callback result is cast to StationV2 and passed to updateJobAge together
        // with the job shown when the click happened. The update runs on a main-thread coroutine.
        binding.llModifyAge.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                ModifyAgeDialog.showDialog(
                    mContext,
                    stationV2
                ) { event ->
                    val jobAgeData = event as StationV2
                    async(Dispatchers.Main) {
                        updateJobAge(this, stationV2, jobAgeData)
                    }
                }
            }
        }
        // The sex dialog reports an Int, which is cast and passed to updateJobSex with the job
        // captured at click time.
        binding.llModifySex.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                ModifySexDialog.showDialog(
                    mContext,
                    stationV2
                ) { event ->
                    val jobSexData = event as Int
                    async(Dispatchers.Main) {
                        updateJobSex(this, jobSexData, stationV2)
                    }
                }
            }
        }
        // The voice-reply dialog reports an Int state, which modifySoundRecording applies to the
        // captured job.
        binding.llSoundRecording.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                SoundRecordingDialog.showDialog(
                    mContext,
                    stationV2
                ) { event ->
                    val state = event as Int
                    async(Dispatchers.Main) {
                        modifySoundRecording(stationV2, state)
                    }
                }
            }
        }
        // display_status 1 means the job is currently recruiting, so the click sends operate 0 to
        // pause it. Any other value sends operate 1 to resume it. These values match the button
        // labels set in getDetail.
        binding.tvPause.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                if (stationV2.display_status == 1) {
                    pauseOrRecoveryJob(stationV2, 0)
                } else {
                    pauseOrRecoveryJob(stationV2, 1)
                }
            }
        }
        // The pinned check runs before the smart-refresh check. A job that is both pinned and
        // smart-refreshing gets the pinned warning text. Jobs with neither get the plain
        // confirmation text.
        binding.tvFinishJob.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                if (stationV2.stick == 1) { //当前岗位是置顶状态
                    closeJob(
                        stationV2,
                        "当前岗位处于置顶状态，若关闭岗位，剩余置顶天数将作废且不可恢复。 请谨慎操作！"
                    )
                    return@setOnClickListener
                }
                if (stationV2.is_left_job_vas_intelligent_refresh == 1) { //当前岗位处于智能刷新中
                    closeJob(
                        stationV2,
                        "当前岗位处于智能刷新中，若关闭岗位， 剩余刷新次数将作废且不可恢复。请谨慎操作！"
                    )
                    return@setOnClickListener
                }
                closeJob(stationV2, "确定关闭该岗位")
            }
        }
        // Online jobs (job_classify_type 1) need two checks. Non-VIP accounts need leftCanApplyNum
        // above 0, or the adviser dialog opens instead. Then leftRecruitJobNum +
        // leftAccurateJobNum must be above 0, or the buy tip opens; for example 0 + 1 passes and 0
        // + 0 stops. Other job types skip both checks.
        binding.tvRepublishJob.setOnClickListener {
            val postJobBean = mData
            if (postJobBean != null) {
                if (postJobBean.job_classify_type == 1) {
                    //线上
                    if (mLeftResourcesNumEntity.leftCanApplyNum <= 0 && !isVip) {
                        //可报名职位数不足
                        showContactAdviserDialog()
                        return@setOnClickListener
                    }
                    if (mLeftResourcesNumEntity.leftRecruitJobNum + mLeftResourcesNumEntity.leftAccurateJobNum <= 0) {
                        //可发布职位数不足
                        showBuyJobNumTip()
                        return@setOnClickListener
                    }
                }
                // editState 2 opens the edit flow for republishing; getPostJobBean does not copy
                // the old work dates in this state.
                PushJobStepSecondActivity.startActivity(
                    this@NewJobDetailActivity,
                    getPostJobBean(postJobBean, 2)
                )
            }
        }
        // editState 1 edits the existing job and carries over its start and end dates.
        binding.tvModify.setOnClickListener {
            val stationV2 = mData
            if (stationV2 != null) {
                PushJobStepSecondActivity.startActivity(
                    this@NewJobDetailActivity,
                    getPostJobBean(stationV2, 1)
                )
            }
        }
    }

    /**
     * Does nothing until the job is loaded, and only toasts when share_info_not_sms is null. Both
     * branches build the same ShareDialog. Only enterprise users also get the listener that routes
     * "RESUME_LIBRARY" to a talent-pool share, and any other non-empty value to
     * ShareToGroupActivity.
     */
    private fun OpenShareDialog() {
        val stationV2 = mData ?: return
        if (stationV2.share_info_not_sms == null) {
            ToastUtils2.showShortAsync(mContext, "暂时没有分享信息", handler)
        } else {
            val dialog: ShareDialog
            if (LoginUtils.isEnterpriseUser(mContext)) {
                dialog = ShareDialog(mContext, handler, true)
                dialog.setResumeLibListener { `object` ->
                    if (StringUtils.isEmpty(`object`.toString())) return@setResumeLibListener
                    if (`object`.toString() == "RESUME_LIBRARY") {
                        val jobOperator = JobOperator(
                            mContext, handler
                        )
                        jobOperator.shareJobToTalentPool(stationV2.job_id, 0, stationV2)
                    } else {
                        ShareToGroupActivity.launch(mContext, mData)
                    }
                }
            } else {
                dialog = ShareDialog(mContext, handler, true)
            }
            dialog.setShareInfo(stationV2.share_info_not_sms)
            dialog.setPageName("岗位详情分享")
            dialog.show()
        }
    }

    /**
     * Makes blocking requests, since executeReq returns the response directly; getDetail calls it
     * on the IO dispatcher. It sends job_id only when positive and job_uuid only when non-empty,
     * plus fixed values for the broadcast flag and account type and the stored push id. It returns
     * the detail response whether or not it succeeded.
     */
    fun getJobData(pJobId: Int, pJobUuid: String?): StationDetailV2 {
        val jsonObject = JSONObject()
        if (pJobId > 0) {
            jsonObject.put("job_id", pJobId)
        }
        if (SizeUtil.isNotEmpty(pJobUuid)) {
            jsonObject.put("job_uuid", pJobUuid)
        }
        jsonObject.put("from_social_activist_broadcast", 0)
        jsonObject.put("push_id", UserPrefs.getJiGuangPushId(mContext))
        jsonObject.put("account_type", 1)
        val getDetailRet = executeReq<StationDetailV2>(
            "shijianke_getJobDetail",
            jsonObject, StationDetailV2::class.java
        )
        if (getDetailRet!!.isSucc) {
            // On success, non-enterprise users also trigger the guess-you-like request for this
            // job and their city. Latitude and longitude are added only when a latitude is stored.
            if (!LoginUtils.isEnterpriseUser(mContext)) {
                val queryParm = JSONObject()
                queryParm.put("job_id", getDetailRet.parttime_job.job_id)
                queryParm.put("city_id", UserPrefs.getUserIndexCityId(mContext))
                if (SizeUtil.isNotEmpty(UserPrefs.getLatitude(mContext))) {
                    queryParm.put("lat", UserPrefs.getLatitude(mContext))
                    queryParm.put("lng", UserPrefs.getLongitude(mContext))
                }
                val result = executeReq<JobListEntity>(
                    "shijianke_getJobListGuessYouLike",
                    queryParm, JobListEntity::class.java
                )
            }
        }
        return getDetailRet
    }

    /**
     * Reads GlobalState.pendingCount as bit flags. Type 1 needs bit 1 (values 1, 3, 5, 7), type 2
     * needs bit 4 (4, 5, 6, 7), and type 3 needs bit 2 (2, 3, 6, 7). For example, 5 = 4 + 1
     * returns true for types 1 and 2 and false for type 3. Values outside 0–7, and other job
     * types, return false.
     */
    private fun isShowModifyContactInformation(pData: StationV2): Boolean {
        val pendingCount = GlobalState.pendingCount
        if (pData.job_classify_type == 1) {
            if (pendingCount == 1 || pendingCount == 3 || pendingCount == 5 || pendingCount == 7) {
                return true
            }
        } else if (pData.job_classify_type == 2) {
            if (pendingCount == 4 || pendingCount == 5 || pendingCount == 6 || pendingCount == 7) {
                return true
            }
        } else if (pData.job_classify_type == 3) {
            if (pendingCount == 2 || pendingCount == 3 || pendingCount == 6 || pendingCount == 7) {
                return true
            }
        }
        return false
    }

    /**
     * The three requests run one after another, because each async is awaited before the next
     * starts. The loading dialog covers all three. If the detail call fails or has no job, the
     * method returns right after closing the dialog, and the views keep whatever state they had
     * before.
     */
    private fun getDetail() {
        async(Dispatchers.Main) {
            showLoadDialog("加载中...")
            mLeftResourcesNumEntity = async(Dispatchers.IO) {
                queryJobVasList()
            }.await()
            isVip = async(Dispatchers.IO) {
                queryAccountVipInfoV2()
            }.await().isSucc
            val detailEntity: StationDetailV2 = async(Dispatchers.IO) {
                getJobData(mJobId, null)
            }.await()
            closeLoadDialog()
            mData = detailEntity.parttime_job
            val stationV2 = mData
            if (!detailEntity.isSucc || stationV2 == null) return@async
            // Jobs awaiting audit hide the exposure and job-function rows. All other statuses show
            // them, though later steps may hide parts again.
            if (stationV2.isPendingAuditStatus) {
                binding.llExposure.visibility = View.GONE
                binding.llJobFunction.visibility = View.GONE
            } else {
                binding.llExposure.visibility = View.VISIBLE
                binding.llJobFunction.visibility = View.VISIBLE
            }
            // The contact button is first forced visible, then narrowed down. It stays visible
            // only when the pendingCount flag matches the job type and the job is not completed.
            binding.llMsgSend.visibility = View.VISIBLE
            binding.llModifyContactInformation.visibility = View.VISIBLE
            if (isShowModifyContactInformation(stationV2)) {
                //是否完结
                if (!stationV2.isCompletedJobStatus) {
                    binding.llModifyContactInformation.visibility = View.VISIBLE
                } else {
                    binding.llModifyContactInformation.visibility = View.GONE
                }
            } else {
                binding.llModifyContactInformation.visibility = View.GONE
            }
            binding.tvJobTitle.text = detailEntity.parttime_job.job_title
            // Type 1 (online) hides schedule, area, address and welfare. Type 2 keeps every row.
            // Any other type keeps the default full-time label and hides the service time and date
            // rows.
            val jobClassifyType = detailEntity.parttime_job.job_classify_type
            var jobTypeStr = "全职"
            if (jobClassifyType == 1) {
                jobTypeStr = "线上"
                binding.llServiceTime.visibility = View.GONE
                binding.llWorkArea.visibility = View.GONE
                binding.llWorkAdress.visibility = View.GONE
                binding.llWorkWelfare.visibility = View.GONE
            } else if (jobClassifyType == 2) {
                jobTypeStr = "兼职"
            } else {
                binding.llServiceTime.visibility = View.GONE
                binding.llServiceDate.visibility = View.GONE
            }
            binding.tvTag.text = "${detailEntity.parttime_job.city_name} | $jobTypeStr | ${detailEntity.parttime_job.job_classfie_name}"
            binding.tvProgressNum.visibility = View.VISIBLE
            binding.tvProgressText.visibility = View.VISIBLE
            binding.processBar.visibility = View.VISIBLE
            binding.llCloseJobDetail.visibility = View.VISIBLE
            binding.tvApplyNumText.visibility = View.VISIBLE
            binding.tvApplyNum.visibility = View.VISIBLE
            binding.tvEmployNumText.visibility = View.VISIBLE
            binding.tvEmployNum.visibility = View.VISIBLE
            // The status icon reflects three states. A released job shows the paused or online
            // icon based on display_status and keeps sharing. A completed job shows the offline
            // icon with no share button. Any other status is treated as under review: progress and
            // counters are hidden, and the detail block is expanded with no collapse control.
            if (detailEntity.parttime_job.isReleaseInJobtatus) {
                if (detailEntity.parttime_job.display_status == 0) {
                    binding.ivJobStatus.setImageResource(R.mipmap.ic_job_status_pause)
                } else {
                    binding.ivJobStatus.setImageResource(R.mipmap.ic_job_status_online)
                }
                binding.ivJobStatus.visibility = View.VISIBLE
                binding.libTop.setTopStyle(R.mipmap.back, R.mipmap.ic_share, "职位详情")
            } else if (detailEntity.parttime_job.isCompletedJobStatus) {
                binding.ivJobStatus.visibility = View.VISIBLE
                binding.ivJobStatus.setImageResource(R.mipmap.ic_job_status_offline)
                binding.libTop.setTopStyle(R.mipmap.back, 0, "职位详情")
            } else {
                binding.ivJobStatus.visibility = View.VISIBLE
                binding.ivJobStatus.setImageResource(R.mipmap.ic_job_status_reviewing)
                binding.libTop.setTopStyle(R.mipmap.back, 0, "职位详情")
                binding.tvProgressNum.visibility = View.GONE
                binding.tvProgressText.visibility = View.GONE
                binding.processBar.visibility = View.GONE
                binding.tvOpenJobDetail.performClick()
                binding.llCloseJobDetail.visibility = View.GONE
                binding.tvApplyNumText.visibility = View.GONE
                binding.tvApplyNum.visibility = View.GONE
                binding.tvEmployNumText.visibility = View.GONE
                binding.tvEmployNum.visibility = View.GONE
            }
            binding.tvApplyNum.text = detailEntity.parttime_job.undeal_apply_num.toString()
            binding.tvEmployNum.text = detailEntity.parttime_job.hired_resume_count.toString()
            binding.tvJobSticking.visibility =
                if (detailEntity.parttime_job.stick == 1) View.VISIBLE else View.GONE
            // shelf_mode 2 marks a boutique job, which gets the blue badge. Every other value gets
            // the grey ordinary badge.
            if (detailEntity.parttime_job.shelf_mode == 2) {
                binding.tvJobType.text = "精品职位"
                binding.tvJobType.setBackgroundResource(R.drawable.bg_578bfe_r_12)
                binding.tvJobType.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C57FF))
            } else {
                binding.tvJobType.text = "普通职位"
                binding.tvJobType.setBackgroundResource(R.drawable.bg_f2_r_12)
                binding.tvJobType.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            // The bar's max is the recruitment target and its progress is the hired count, so 3
            // hired of 10 shows a 30% bar and the text "3/10".
            binding.processBar.max = detailEntity.parttime_job.recruitment_num
            binding.processBar.setProgress(detailEntity.parttime_job.hired_resume_count)
            binding.tvProgressNum.text =
                "${detailEntity.parttime_job.hired_resume_count}/${detailEntity.parttime_job.recruitment_num}"
            binding.tvRecruitmentNum.text = detailEntity.parttime_job.recruitment_num.toString() + "人"
            var st = ""
            // A settlement of 0 appends nothing, which leaves salaryStr followed by a single
            // trailing space. Any other code is mapped through SettlementType.valueOf to its
            // description.
            if (detailEntity.parttime_job.salary.settlement != 0) {
                val settlementType = SettlementType.valueOf(
                    detailEntity.parttime_job.salary.settlement
                )
                st = settlementType.desc
            }
            binding.tvServiceSalary.text = detailEntity.parttime_job.salary.salaryStr + " " + st
            // Both dates are shown as MM/dd, joined with a dash, for example 03/01-03/15.
            val startDate = SizeUtil.dateFormat(detailEntity.parttime_job.working_time_start_date, "MM/dd")
            val endDate = SizeUtil.dateFormat(detailEntity.parttime_job.working_time_end_date, "MM/dd")
            binding.tvServiceTime.text = "$startDate-$endDate"
            if (StringUtils.isNotEmpty(detailEntity.parttime_job.work_start_end_hours_str)) {
                binding.tvServiceDate.text = detailEntity.parttime_job.work_start_end_hours_str
            } else {
                binding.tvServiceDate.visibility = View.GONE
            }
            // Builds "city-area". An empty city with a non-empty area gives a leading dash, and
            // the whole row is hidden only when both parts are empty.
            var area = ""
            if (!TextUtils.isEmpty(detailEntity.parttime_job.city_name)) {
                area += detailEntity.parttime_job.city_name
            }
            if (!TextUtils.isEmpty(detailEntity.parttime_job.address_area_name)) {
                area = area + "-" + detailEntity.parttime_job.address_area_name
            }
            if (!TextUtils.isEmpty(area)) {
                binding.tvWorkArea.text = area
            } else {
                binding.llWorkArea.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(detailEntity.parttime_job.working_place)) {
                binding.tvWorkAdress.text = detailEntity.parttime_job.working_place
            } else {
                binding.llWorkAdress.visibility = View.GONE
            }
            if (detailEntity.parttime_job.job_tags == null || detailEntity.parttime_job.job_tags.size == 0) {
                binding.llWorkWelfare.visibility = View.GONE
            } else {
                binding.tvWorkWelfare.text = getWelfareLayoutStr(detailEntity.parttime_job.job_tags)
            }
            val limit = getLimit(detailEntity.parttime_job)
            binding.tvServiceRequirement.text = limit
            if (binding.tvServiceRequirement.text.length == 0) {
                binding.tvServiceRequirement.visibility = View.GONE
                binding.tvServiceRequirementTip.visibility = View.GONE
            } else {
                binding.tvServiceRequirement.visibility = View.VISIBLE
                binding.tvServiceRequirementTip.visibility = View.VISIBLE
            }
            // trimIndent removes the raw string's surrounding blank lines and indentation. For
            // single-line soft_content, the text is therefore appended directly after job_desc
            // with no separator.
            var s = ""
            s += detailEntity.parttime_job.job_desc
            if (StringUtils.isNotEmpty(detailEntity.parttime_job.soft_content)) {
                s += """
                ${detailEntity.parttime_job.soft_content}
                """.trimIndent()
            }
            binding.tvServiceDesc.text = s

            // These are the bottom button defaults before the status branches below. The pause
            // button needs is_suspend_power == 1 and a status other than 1 or 4, and its label
            // follows display_status.
            binding.tvFinishJob.visibility = View.VISIBLE
            binding.tvPause.visibility = View.VISIBLE
            binding.tvModify.visibility = View.VISIBLE
            binding.tvRepublishJob.visibility = View.GONE
            val status = detailEntity.parttime_job.status
            if (detailEntity.parttime_job.is_suspend_power == 1 && status != 4 && status != 1) {
                if (detailEntity.parttime_job.display_status == 1) {
                    binding.tvPause.text = "暂停招聘"
                } else {
                    binding.tvPause.text = "恢复招聘"
                }
                binding.tvPause.visibility = View.VISIBLE
            } else {
                binding.tvPause.visibility = View.GONE
            }

            //B端修改年龄限制
            binding.llModifyAge.visibility = View.GONE
            //B端修改性别限制
            binding.llModifySex.visibility = View.GONE
            //B端设置职位自动语音回复
            binding.llSoundRecording.visibility = View.GONE
            // The voice-reply entry depends only on auto_reply_voice, so it can stay visible in
            // every status branch below.
            if (detailEntity.parttime_job.auto_reply_voice == 1) {
                binding.llSoundRecording.visibility = View.VISIBLE
            }
            // Completed jobs can only be republished, and they also lose push, accurate-resume and
            // exposure. Jobs awaiting audit can still be closed. Every other status gets the age
            // and sex edits, and close is gated by is_close_power. In both non-completed branches,
            // online jobs cannot be modified here.
            if (detailEntity.parttime_job.isCompletedJobStatus) {
                binding.tvRepublishJob.visibility = View.VISIBLE
                binding.tvFinishJob.visibility = View.GONE
                binding.tvPause.visibility = View.GONE
                binding.tvModify.visibility = View.GONE

                //职位推送、职位优招、曝光强化
                binding.llJobPush.visibility = View.GONE
                binding.llAccurateResume.visibility = View.GONE
                binding.llExposure.visibility = View.GONE
            } else if (detailEntity.parttime_job.isPendingAuditStatus) {
                binding.tvFinishJob.visibility = View.VISIBLE
                binding.tvRepublishJob.visibility = View.GONE
                if (detailEntity.parttime_job.job_classify_type == 1) { //线上职位， 修改 B端无
                    binding.tvModify.visibility = View.GONE
                }
            } else {
                if (detailEntity.parttime_job.is_update_age == 1) {
                    //B端修改年龄限制
                    binding.llModifyAge.visibility = View.VISIBLE
                } else {
                    binding.llModifyAge.visibility = View.GONE
                }
                if (detailEntity.parttime_job.is_update_sex == 1) {
                    //B端修改性别限制
                    binding.llModifySex.visibility = View.VISIBLE
                } else {
                    binding.llModifySex.visibility = View.GONE
                }
                if (detailEntity.parttime_job.is_close_power == 1) {
                    binding.tvFinishJob.visibility = View.VISIBLE
                } else {
                    binding.tvFinishJob.visibility = View.GONE
                }
                binding.tvRepublishJob.visibility = View.GONE
                if (detailEntity.parttime_job.job_classify_type == 1) { //线上职位， 修改 B端无
                    binding.tvModify.visibility = View.GONE
                }
            }
            // tvModify gets a fixed 94dp width only when both neighbours are visible; in every
            // other case its width is set to 0.
            if (binding.tvPause.visibility == View.VISIBLE && binding.tvFinishJob.visibility == View.VISIBLE) {
                binding.tvModify.layoutParams.width = getDp(94)
            } else {
                binding.tvModify.layoutParams.width = 0
            }

            //线上类目，曝光强化按钮不可用。
            if (WorkType.valueOf(detailEntity.parttime_job.job_classify_type).code == WorkType.OnlineTime.code) {
                binding.llExposure.visibility = View.GONE
            }

            //使职位功能按钮均分
            val flJobFunction = binding.flJobFunction
            // Runs after layout, so measuredWidth is known. The free space is the width minus
            // padding minus four 55dp buttons, split into three gaps. For example, width 1080px,
            // 30px padding on each side and 55dp = 165px give 1080 − 60 − 660 = 360, so each gap
            // is 120px.
            flJobFunction.post {
                val measuredWidth = binding.flJobFunction.measuredWidth
                val marginWidth =
                    measuredWidth - binding.flJobFunction.paddingLeft - binding.flJobFunction.paddingRight - getDp(55) * 4
                val aveWidth = marginWidth / 3
                if (binding.llJobRefresh.visibility == View.VISIBLE) {
                    val layoutParamsTemp =
                        binding.llJobRefresh.layoutParams as MarginLayoutParams
                    layoutParamsTemp.rightMargin = aveWidth
                    binding.llJobRefresh.layoutParams = layoutParamsTemp
                }
                if (binding.llStickTop.visibility == View.VISIBLE) {
                    val layoutParamsTemp = binding.llStickTop.layoutParams as MarginLayoutParams
                    layoutParamsTemp.rightMargin = aveWidth
                    binding.llStickTop.layoutParams = layoutParamsTemp
                }
                if (binding.llVipJob.visibility == View.VISIBLE) {
                    val layoutParamsTemp = binding.llVipJob.layoutParams as MarginLayoutParams
                    layoutParamsTemp.rightMargin = aveWidth
                    binding.llVipJob.layoutParams = layoutParamsTemp
                }
                // The counter only starts at llJobPush. Among the buttons from there on, the
                // fourth visible one gets no right margin, and the fifth and later get the full
                // gap again.
                var count = 0
                if (binding.llJobPush.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llJobPush.layoutParams as MarginLayoutParams
                    layoutParamsTemp.rightMargin = aveWidth
                    binding.llJobPush.layoutParams = layoutParamsTemp
                }
                if (binding.llAccurateResume.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp =
                        binding.llAccurateResume.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llAccurateResume.layoutParams = layoutParamsTemp
                }
                if (binding.llMsgSend.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llMsgSend.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llMsgSend.layoutParams = layoutParamsTemp
                }
                if (binding.llModifyContactInformation.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp =
                        binding.llModifyContactInformation.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llModifyContactInformation.layoutParams = layoutParamsTemp
                }
                if (binding.llPaySalary.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llPaySalary.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llPaySalary.layoutParams = layoutParamsTemp
                }
                if (binding.llExportResume.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llExportResume.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llExportResume.layoutParams = layoutParamsTemp
                }
                if (binding.llModifyAge.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llModifyAge.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llModifyAge.layoutParams = layoutParamsTemp
                }
                if (binding.llModifySex.visibility == View.VISIBLE) {
                    count++
                    val layoutParamsTemp = binding.llModifySex.layoutParams as MarginLayoutParams
                    var rightWidth = aveWidth
                    if (count == 4) {
                        rightWidth = 0
                    }
                    layoutParamsTemp.rightMargin = rightWidth
                    binding.llModifySex.layoutParams = layoutParamsTemp
                }
            }
        }
    }

    /**
     * On success it toasts and calls initData, which reloads the page so the completed-status
     * layout applies.
     */
    private fun closeStation(v1: StationV2) {
        val requester = JobActionRequester(mContext, handler)
        requester.setCallback { data ->
            ToastUtils2.showShortAsync(mContext, "岗位关闭成功", handler)
            initData()
        }
        requester.closeJob(v1.job_id)
    }

    /**
     * Delivered on the main thread and reloads everything through getDetail, including resource
     * counts and VIP state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun JobPostRefreshEventBus(event: JobPostRefreshEvent) {
        getDetail()
    }

    /**
     * The confirm dialog shows a fixed message about re-review. Confirming calls closeStation, and
     * cancelling does nothing.
     */
    private fun closeJob(data: StationV2, tip: String) {
        NewConfirmDialog.showDialog(mContext,
            "结束职位再发布需要重新审核，确定要结束该职位的招聘！",
            "结束招聘", "再考虑下",
            object : ResultCallback3 {
                override fun callback(obj: Any?) {
                    closeStation(data)
                }
            },
            object : ResultCallback3 {
                override fun callback(obj: Any?) {}
            }
        )
    }

    /**
     * Joins the apply limits with "/", so ["a", "b"] becomes "a/b". A null or empty list returns
     * an empty string, which hides the requirement rows.
     */
    fun getLimit(station: StationV2): String {
        var s = ""
        if (station.apply_limit_arr != null && station.apply_limit_arr.size > 0) {
            return station.apply_limit_arr.joinToString("/")
        }
        return s
    }

    /**
     * Joins tag titles with single spaces and adds no trailing space. An empty list returns "",
     * although getDetail never calls this with an empty list.
     */
    fun getWelfareLayoutStr(pData: List<JobWelfareEntity>): String {
        var result = ""
        for (i in pData.indices) {
            result += pData[i].tag_title
            if (i != pData.size - 1) {
                result += " "
            }
        }
        return result
    }

    /**
     * 获取顾问联系方式并弹出联系顾问对话框
     */
    fun showContactAdviserDialog() {
        async(Dispatchers.Main) {
            showLoadDialog("获取数据中...")
            val queryParm = JSONObject()
            val contractEntity = async(Dispatchers.IO) {
                requestSalesContract(queryParm)
            }.await()
            closeLoadDialog()
            if (contractEntity != null && contractEntity.isSucc) {
                NewContactAdviserDialog.showDialog(mContext, contractEntity.contractPhone!!) {
                    SizeUtil.callPhone(mContext, contractEntity.contractPhone)
                }
            }
        }
    }

    /**
     * Confirming opens the purchase screen in service mode, preselected to the ordinary job type.
     */
    fun showBuyJobNumTip() {
        NewTipDialog.showDialog(mContext, "您当前无可用职位数，建议直接购买职位数！") {
            ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ORDINARY_JOB.code)
        }
    }

    /**
     * status is sent as operate: 1 resumes and any other value pauses. A failure shows the
     * server's appErrDesc. A success shows a toast worded by status and then reloads through
     * initData.
     */
    private fun pauseOrRecoveryJob(v1: StationV2, status: Int) {
        async(Dispatchers.Main) {
            showLoadDialog("处理中…")
            val queryParm = JSONObject()
            queryParm.put("job_id", v1.job_id)
            queryParm.put("operate", status)
            val result = async(Dispatchers.IO) {
                requestPauseOrRecovery(queryParm)
            }.await()
            closeLoadDialog()
            if (!result.isSucc) {
                ToastUtils2.showShortAsync(mContext, result.appErrDesc, handler)
                return@async
            }
            ToastUtils2.showShortAsync(
                mContext,
                if (status == 1) "恢复招聘成功！" else "暂停岗位成功",
                handler
            )
            initData()
        }
    }

    /**
     * The loading dialog is closed inside doInBackground rather than onPostExecute. The edit
     * dialog is posted back to the UI thread because this callback runs off it. The dialog's
     * callback forwards the chosen type and value to updateJobContactInfo for the same job.
     */
    private fun queryJobContact(data: StationV2) {
        executeReq(object : AsyncTaskCallback {
            override fun onPreExecute() {
                showLoadDialog("加载中...")
            }

            override fun doInBackground() {
                val reqParm = JSONObject()
                reqParm.put("job_id", data.job_id)
                val result = executeReq<JobContactInfoEntity>(
                    "shijianke_queryJobContact",
                    reqParm, JobContactInfoEntity::class.java
                )
                closeLoadDialog()
                if (!result!!.isSucc) {
                    showMsg(result.appErrDesc)
                    return
                }
                post {
                    ConfirmDialogV2(mContext, result) { type, number ->
                        updateJobContactInfo(
                            data,
                            type,
                            number
                        )
                    }
                }
            }

            override fun onPostExecute() {}
            override fun onError(pError: String) {
                showMsg(pError)
            }
        })
    }

    /**
     * contact_type "1" to "4" selects wechat_number, qq_number, wechat_public or qq_group. After a
     * successful update, the chosen field takes the new value and the other three are cleared on
     * the in-memory job. Any other type leaves the fields untouched. No view is refreshed here.
     */
    private fun updateJobContactInfo(data: StationV2?, type: String, number: String) {
        if (data == null) {
            return
        }
        executeReq(object : AsyncTaskCallback {
            override fun onPreExecute() {
                showLoadDialog("提交中…")
            }

            override fun doInBackground() {
                val reqParm = JSONObject()
                reqParm.put("job_id", data.job_id)
                reqParm.put("contact_type", type)
                reqParm.put("contact_value", number)
                val result = executeReq<ReturnEntity>(
                    "shijianke_updateJobContactInfo",
                    reqParm, ReturnEntity::class.java
                )
                if (!result!!.isSucc) {
                    showMsg(result.appErrDesc)
                    return
                }
                when (type) {
                    "1" -> {
                        data.wechat_number = number
                        data.wechat_public = ""
                        data.qq_number = ""
                        data.qq_group = ""
                    }
                    "2" -> {
                        data.wechat_number = ""
                        data.qq_number = number
                        data.wechat_public = ""
                        data.qq_group = ""
                    }
                    "3" -> {
                        data.wechat_number = ""
                        data.qq_number = ""
                        data.wechat_public = number
                        data.qq_group = ""
                    }
                    "4" -> {
                        data.wechat_number = ""
                        data.qq_number = ""
                        data.wechat_public = ""
                        data.qq_group = number
                    }
                    else -> {}
                }
                showMsg("修改成功！")
            }

            override fun onPostExecute() {
                closeLoadDialog()
            }

            override fun onError(pError: String) {
                showMsg(pError)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the list chosen in the boutique flow to JobPostUtil.changeBoutiqueJob for the job
     * shown; events arriving before the job loads are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jobAccurateResumeEventEventBus(event: JobAccurateResumeEvent) {
        if (mData == null) {
            return
        }
        JobPostUtil.changeBoutiqueJob(
            mContext as AppCompatActivity, handler, this, mData!!,
            event.getList()
        )
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Intent key shared by startActivity and initView.
         */
        const val ParamJobId = "jobId"
        fun startActivity(content: Context, jobId: Int) {
            val intent = Intent(content, NewJobDetailActivity::class.java)
            intent.putExtra(ParamJobId, jobId)
            content.startActivity(intent)
        }

        /**
         * Converts a loaded job into the edit form's bean. state 1 (modify) also copies the work
         * dates, while state 2 (republish) leaves them out. Nullable limits fall back to defaults:
         * age to AgeLimit.AllAge, sex to Gender.both, and the other flags and time periods to 0.
         * salary.unit must parse as an Int, or toInt throws.
         */
        fun getPostJobBean(data: StationV2, state: Int): PostJobBean {
            val bean = PostJobBean()
            bean.jobId = data.job_id
            bean.editState = state
            bean.postType = WorkType.valueOf(data.job_classify_type)
            bean.cityId = data.city_id
            bean.areaId = data.address_area_id
            bean.postTypeId = data.job_type_id
            bean.mFirstLevelId = data.job_first_classify_type
            // A salary is custom only when is_face_talk is 0, meaning the salary is not
            // "negotiable in person".
            bean.isCustomSalary = data.salary.is_face_talk == 0
            bean.salaryStr = data.salary.value
            bean.salaryMaxStr = data.salary.value_max
            bean.unit = data.salary.unit.toInt()
            bean.unitStr = data.salary.unit_value
            bean.settlement = data.salary.settlement
            bean.postTypeName = data.job_classfie_name
            bean.postTitle = data.job_title
            bean.recruitingNumbers = data.recruitment_num
            bean.jobWelfareEntities = data.job_tags
            // City and area are concatenated with no separator here, unlike the dashed area text
            // shown on the detail page.
            bean.cityStr = data.city_name + if (TextUtils.isEmpty(data.address_area_name)) "" else data.address_area_name
            bean.addressStr = if (TextUtils.isEmpty(data.working_place)) "" else data.working_place
            bean.postDesc = if (TextUtils.isEmpty(data.job_desc)) "" else data.job_desc
            bean.age = if (data.age == null) AgeLimit.AllAge.code else data.age!!
            bean.sexLimit = if (data.sex == null) Gender.both.code else data.sex!!
            bean.experienceLimit = data.work_experience
            bean.heightLimit = if (data.height == null) 0 else data.height!!
            bean.identityLimit = data.identity_type
            bean.educationLimit = data.academic_certificate
            bean.personalAuthenticationNeed = if (data.rel_name_verify == null) 0 else data.rel_name_verify!!
            bean.lifePhotoNeed = if (data.life_photo == null) 0 else data.life_photo!!
            bean.healthCertificateNeed = if (data.health_cer == null) 0 else data.health_cer!!
            bean.studentCertificateNeed = if (data.stu_id_card == null) 0 else data.stu_id_card!!
            bean.driverLicenseNeed = if (data.drive_license == null) 0 else data.drive_license!!
            bean.contactType = data.contact.contact_type
            if (state == 1) {
                bean.startDate = data.working_time_start_date
                bean.endDate = data.working_time_end_date
            }
            bean.hasNumberLib = data.canEditContact == 1
            bean.boutique = data.job_classify_id_list
            bean.first_srart_time =
                if (data.working_time_period.f_start == null) 0 else data.working_time_period.f_start!!
            bean.first_end_time =
                if (data.working_time_period.f_end == null) 0 else data.working_time_period.f_end!!
            bean.second_srart_time =
                if (data.working_time_period.s_start == null) 0 else data.working_time_period.s_start!!
            bean.second_end_time =
                if (data.working_time_period.s_end == null) 0 else data.working_time_period.s_end!!
            bean.three_srart_time =
                if (data.working_time_period.t_start == null) 0 else data.working_time_period.t_start!!
            bean.three_end_time =
                if (data.working_time_period.t_end == null) 0 else data.working_time_period.t_end!!
            bean.isMoreEditEd = true
            bean.status = data.status
            bean.version = data.version
            bean.contactName = if (TextUtils.isEmpty(data.contact.name)) "" else data.contact.name
            bean.contactNum =
                if (TextUtils.isEmpty(data.contact.phone_num)) "" else data.contact.phone_num
            return bean
        }
    }
}
