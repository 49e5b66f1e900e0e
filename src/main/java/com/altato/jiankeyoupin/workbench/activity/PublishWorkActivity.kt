/*
 * Lets the user pick a job category (part-time, full-time or online) and start posting it. On
 * start it fetches the remaining posting quota and then the VIP response off the main thread, with
 * a loading dialog shown until both finish. If the quota is still missing when a tab is tapped,
 * the tab fetches it and clicks itself again. An empty quota shows a purchase tip, and otherwise
 * the step-one screen opens with the chosen WorkType. The online tab also needs apply count or
 * VIP, and otherwise shows an adviser contact dialog.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.WorkType
import com.altato.jiankeyoupin.bean.AccountVipInfoV2
import com.altato.jiankeyoupin.bean.ContractEntity
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.databinding.ActivityPublishWorkBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.post.dialog.NewContactAdviserDialog
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

@Route(path = "/other/JobTypeSelActivity")
class PublishWorkActivity : BaseKotlinActivity() {
    var mContractPhone: ContractEntity? = null
    /**
     * Quota from JobPostUtil.queryJobVasList. It is null until a fetch returns, and a fetch that
     * returns null is treated as an error. The tabs read leftRecruitJobNum, leftAccurateJobNum and
     * leftCanApplyNum from it.
     */
    var mLeftResourcesNumEntity: LeftResourcesNumEntity? = null

    /**
     * The first access inflates the layout and also calls setContentView. Because of this, the
     * first touch of binding (in initEvent) is what puts the layout on screen.
     */
    val binding by lazy { ActivityPublishWorkBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Set from the isSucc of the VIP info response. A failed request leaves it false, and so does
     * a tap made before initData has finished.
     */
    var isVip = false
    override fun initView() {}

    override fun initData() {
        LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
        // Each inner async is awaited before the next starts, so the quota request and then the
        // VIP request run one after the other. The loading dialog closes only after both have
        // returned.
        async(Dispatchers.Main) {
            mLeftResourcesNumEntity = async(Dispatchers.IO) {
                JobPostUtil.queryJobVasList(this@PublishWorkActivity, handler)
            }.await()
            isVip = async(Dispatchers.IO) {
                executeReq(
                    "shijianke_queryAccountVipInfoV2",
                    JSONObject(),
                    AccountVipInfoV2::class.java
                )
            }.await().isSucc
            LoadingDialogUtils.closeLoading(handler)
        }
    }

    override fun initEvent() {
        binding.flBack.setOnClickListener { finish() }
        binding.llTabPartTimeJob.setOnClickListener {
            // The quota can still be missing here if initData has not finished or its fetch
            // returned null.
            if (mLeftResourcesNumEntity == null) {
                LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
                async(Dispatchers.Main) {
                    mLeftResourcesNumEntity = async(Dispatchers.IO) {
                        JobPostUtil.queryJobVasList(this@PublishWorkActivity, handler)
                    }.await()
                    // On success, performClick runs this same listener again and now reaches the
                    // quota checks. If the fetch returns null again, only the toast is shown, so
                    // the tap cannot loop.
                    LoadingDialogUtils.closeLoading(handler)
                    if (mLeftResourcesNumEntity == null) ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
                    else binding.llTabPartTimeJob.performClick()
                }
                return@setOnClickListener
            }
            if (mLeftResourcesNumEntity == null) {
                ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
            } else {
                val jobNum = mLeftResourcesNumEntity!!.leftRecruitJobNum
                val accurateNum = mLeftResourcesNumEntity!!.leftAccurateJobNum
                // The two counts are pooled. For example, 0 recruit and 2 accurate gives 2, which
                // opens step one, while 0 and 0 shows the purchase tip.
                if (jobNum + accurateNum <= 0) {
                    showBuyJobNumTip()
                } else {
                    toStepOne(WorkType.PartTime)
                }
            }
        }
        // Same flow as the part-time tab, but it opens step one with WorkType.FullTime.
        binding.llTabFullTimeJob.setOnClickListener {
            if (mLeftResourcesNumEntity == null) {
                LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
                async(Dispatchers.Main) {
                    mLeftResourcesNumEntity = async(Dispatchers.IO) {
                        JobPostUtil.queryJobVasList(this@PublishWorkActivity, handler)
                    }.await()
                    LoadingDialogUtils.closeLoading(handler)
                    if (mLeftResourcesNumEntity == null) ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
                    else binding.llTabFullTimeJob.performClick()
                }
                return@setOnClickListener
            }
            if (mLeftResourcesNumEntity == null) {
                ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
            }else{
                val jobNum = mLeftResourcesNumEntity!!.leftRecruitJobNum
                val accurateNum = mLeftResourcesNumEntity!!.leftAccurateJobNum
                if (jobNum + accurateNum <= 0) {
                    showBuyJobNumTip()
                } else {
                    toStepOne(WorkType.FullTime)
                }
            }
        }
        // Same retry flow, with one extra gate checked before the quota.
        binding.llTabOnlineJob.setOnClickListener {
            if (mLeftResourcesNumEntity == null) {
                LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
                async(Dispatchers.Main) {
                    mLeftResourcesNumEntity = async(Dispatchers.IO) {
                        JobPostUtil.queryJobVasList(this@PublishWorkActivity, handler)
                    }.await()
                    LoadingDialogUtils.closeLoading(handler)
                    if (mLeftResourcesNumEntity == null) ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
                    else binding.llTabOnlineJob.performClick()
                }
                return@setOnClickListener
            }
            if (mLeftResourcesNumEntity == null) {
                ToastUtils2.showShort(mContext, "数据获取错误，稍后再试")
            }else {
                // The gate is checked before the quota. With leftCanApplyNum 0 and no VIP, the
                // adviser dialog opens. With leftCanApplyNum 0 and VIP true, the flow goes on to
                // the quota check.
                if (mLeftResourcesNumEntity!!.leftCanApplyNum <= 0 && !isVip) {
                    showContactAdviserDialog()
                    return@setOnClickListener
                }
                val jobNum = mLeftResourcesNumEntity!!.leftRecruitJobNum
                val accurateNum = mLeftResourcesNumEntity!!.leftAccurateJobNum
                if (jobNum + accurateNum <= 0) {
                    showBuyJobNumTip()
                } else {
                    toStepOne(WorkType.OnlineTime)
                }
            }
        }
    }

    companion object{
        /**
         * Opens this screen with an explicit intent that carries no extras.
         */
        fun startActivity(content: Context) {
            content.startActivity(Intent(content, PublishWorkActivity::class.java))
        }
    }

    private fun toStepOne(workType: WorkType) {
        PushJobStepOneActivity.startActivity(mContext,workType)
    }

    fun showContactAdviserDialog() {
        async(Dispatchers.Main) {
            // After a successful response comes back, it is kept and reused, so later taps
            // send no request.
            if (mContractPhone?.isSucc != true) {
                showLoadDialog("获取数据中...")
                val param = JSONObject()
                mContractPhone = async(Dispatchers.IO){
                    executeReq("shijianke_getSalesContract", param, ContractEntity::class.java)
                }.await()
            }
            closeLoadDialog()
            // When the request fails, only the loading dialog is closed and nothing else is shown.
            // The adviser dialog's action dials the cached contract phone.
            if (mContractPhone?.isSucc == true) {
                NewContactAdviserDialog.showDialog(
                    mContext, mContractPhone?.contractPhone!!
                ) { SizeUtil.callPhone(mContext, mContractPhone?.contractPhone) }
            }
        }
    }

    fun showBuyJobNumTip() {
        NewTipDialog.showDialog(
            mContext,
            "您当前无可用职位数，建议直接购买职位数！"
        ) {
            // The confirm action opens the purchase screen with the service type and the
            // ordinary-job exposure code.
            ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ORDINARY_JOB.code)
        }
    }
}
