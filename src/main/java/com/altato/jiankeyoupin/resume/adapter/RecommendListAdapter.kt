/*
 * Binds recommended resumes into list rows. Each row shows the name colored by read state, a
 * profile summary, and the intended job and region with fallback text. It also has a collect
 * button and a resume button. isCollect decides whether the collect button appears at all; the
 * row's is_collect only picks its label and style.
 */
package com.altato.jiankeyoupin.resume.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.lib.CircleImageView

class RecommendListAdapter(private val isCollect: Boolean) :
    BaseQuickAdapter<ResumeInfoV200, BaseViewHolder>(
        R.layout.item_resume_recommend_list,
        ArrayList<ResumeInfoV200>()
    ) {
    //已读职位标题文字颜色
    private val jobTitleReadColor: Int = Color.parseColor("#95A1AB")
    /**
     * Unread color; both colors are applied to the userName text when isReadJob changes.
     */
    private val jobTitleNotReadColor: Int = Color.parseColor("#223a50")

    init {
        // Only the resume button and the collect button report child clicks to the host.
        addChildClickViewIds(R.id.resumeTouch, R.id.collect)
    }

    override fun convert(helper: BaseViewHolder, item: ResumeInfoV200) {
        // Formatting with %s prints a null last_login_time_str as the text null.
        val loginTime = String.format("%s", item.last_login_time_str)
        helper.setText(R.id.timer, loginTime)
        val headIcon: CircleImageView = helper.getView(R.id.headIcon)
        GlideUtil.loadCircleImage(
            context,
            item.profile_url,
            headIcon
        )

        helper.setGone(R.id.zhimaSign, !item.isZhiMaAuthorization)

        //已读岗位名称颜色变色
        if (item.isReadJob) {
            helper.setTextColor(R.id.userName, jobTitleReadColor)
        } else {
            helper.setTextColor(R.id.userName, jobTitleNotReadColor)
        }

        helper.setText(R.id.userName, item.true_name)
        helper.setVisible(R.id.tagSuperApply, item.accurate_resume_type == 1)
        //简历信息显示配置
        val resumeInfoText = String.format(
            "%s岁%s%s",
            if (item.age == null) 0 else item.age,
            if (TextUtils.isEmpty(item.work_year)) "" else " · " + (if (item.work_year.contains(
                    "无工作"
                )
            ) item.work_year else item.work_year + "经验"),
            if (TextUtils.isEmpty(item.education_max)) "" else " · " + item.education_max
        )
        // Gives a line such as 22岁 · 无工作经验 · 大专. A work_year containing 无工作 is kept as it is,
        // other values get 经验 appended, and a null age prints 0.
        helper.setText(R.id.workInfo, resumeInfoText)
        // Empty intent fields fall back to fixed placeholder texts.
        if (TextUtils.isEmpty(item.subscribe_job_classify_str)) {
            helper.setText(R.id.expectedPosition, "暂无意向岗位")
        } else {
            helper.setText(R.id.expectedPosition, item.subscribe_job_classify_str)
        }
        if (TextUtils.isEmpty(item.subscribe_address_area_str)) {
            helper.setText(R.id.intendedRegion, "暂无意向区域")
        } else {
            helper.setText(R.id.intendedRegion, item.subscribe_address_area_str)
        }
        // When isCollect is false the collect button is removed entirely. When shown, is_collect 1
        // gives the collected label in main green on the lighter background.
        helper.setGone(R.id.collect, !isCollect)
        if (item.is_collect == 1) {
            helper.setText(R.id.collect, "已收藏")
            helper.setBackgroundResource(R.id.collect, R.drawable.bg_edf1f6_20)
            helper.setTextColor(R.id.collect, ContextCompat.getColor(context, R.color.main_green))
        } else {
            helper.setText(R.id.collect, "收藏")
            helper.setBackgroundResource(R.id.collect, R.drawable.bg_f5f6fa_20)
            helper.setTextColor(
                R.id.collect,
                ContextCompat.getColor(context, R.color.common_text_color)
            )
        }

        // Status 1 means the resume was already downloaded: the phone icon shows and the resume
        // button always stays visible.
        helper.setVisible(
            R.id.havePhoneImg,
            item.ent_download_resume_status == 1L
        )
        if (item.ent_download_resume_status == 1L) {
            helper.setVisible(R.id.resumeTouch, true)
        } else {
            // For a resume not yet downloaded, the app-wide shouldHideGetResume flag decides
            // whether the resume button is removed.
            if (MyApplication.getInstance().shouldHideGetResume()) {
                helper.setGone(R.id.resumeTouch, true)
            } else {
                helper.setVisible(R.id.resumeTouch, true)
            }
        }
    }
}
