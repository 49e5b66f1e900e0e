/*
 * Binds applicant resumes into rows of a job's application list. Each row shows badges, a one-line
 * profile summary, and either accept and reject buttons or batch-select controls. The hosting
 * screen handles the child clicks registered in init and flips isBatchManagement to switch between
 * these modes.
 */
package com.altato.jiankeyoupin.resume.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil
import com.albevan.nim.uikit.ralvonia.common.util.TimeUtils
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.TradeLoopStatus
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.getDp

class EnrollListAdapter : BaseQuickAdapter<ResumeInfoV200, BaseViewHolder>(R.layout.item_job_apply_list, ArrayList<ResumeInfoV200>()) {
    init {
        addChildClickViewIds(
            R.id.agreeEnroll,
            R.id.refuse,
            R.id.resumeTouch,
            R.id.tvSelectToApply
        )
    }

    override fun convert(helper: BaseViewHolder, item: ResumeInfoV200) {
        // setVisible(false) makes the recommend tag INVISIBLE and keeps its space, whereas the
        // setGone calls below remove views from the layout.
        helper.setVisible(R.id.tvRecommendEnlistTag, item.is_from_recommend)
        helper.setText(R.id.tvApplyJobTitle, "应聘职位： " + item.parttime_title)
        helper.setText(R.id.applyTime, TimeUtils.format(item.stu_apply_resume_time, "yyyy-M-dd"))

        helper.setGone(R.id.zhimaSign, !item.isZhiMaAuthorization)

        //用户头像
        val headIcon: ImageView = helper.getView(R.id.headIcon)
        GlideUtil.loadRoundImage(
            context,
            item.profile_url,
            headIcon,
            getDp(20) //圆角
        )
        helper.setVisible(R.id.headIcon, true)
        helper.setGone(R.id.super_apply, item.accurate_resume_type != 1)
        helper.setGone(R.id.double_apply_sign, item.is_double_apply != 1)

        //背景
        helper.setGone(R.id.user_bg, item.is_double_apply != 1)
        helper.setText(R.id.userName, item.true_name)
        // Builds a line such as 男 · 25岁 · 3年经验 · 本科. A missing sex or education drops that part, a
        // null age prints 0, and a work_year containing 无工作 is shown without the 经验 suffix.
        val resumeInfoText = String.format(
            "%s%s岁%s%s",
            if (item.sex_str == null) "" else item.sex_str + " · ",
            if (item.age == null) 0 else item.age,
            if (TextUtils.isEmpty(item.work_year)) "" else " · " + (if (item.work_year.contains(
                    "无工作"
                )
            ) item.work_year else item.work_year + "经验"),
            if (!TextUtils.isEmpty(item.education_max)) " · " + item.education_max else ""
        )
        helper.setText(R.id.resumeInfo, resumeInfoText)

        // Accept and reject show only while the application waits for employer confirmation.
        if (item.trade_loop_status == TradeLoopStatus.WAIT_CONFIRM.code) { //待雇主确认
            helper.setVisible(R.id.agreeEnroll, true)
            helper.setVisible(R.id.refuse, true)
        } else {
            helper.setGone(R.id.agreeEnroll, true)
            helper.setGone(R.id.refuse, true)
        }

        //批量管理
        if (isBatchManagement) {
            //显示批量邀请
            helper.setVisible(R.id.tvSelectToApply, true)
            // In batch mode the select box replaces the resume button; the box icon below follows
            // item.isSelected.
            helper.setGone(R.id.resumeTouch, true)
        } else {
            helper.setGone(R.id.tvSelectToApply, true)
            helper.setVisible(R.id.resumeTouch, true)
        }

        helper.setImageResource(R.id.tvSelectToApply, if (item.isSelected) R.mipmap.ic_item_select_pressed_did else R.mipmap.ic_item_select_normal)
    }

    /**
     * A plain field: changing it does not rebind rows, so the caller has to refresh the adapter to
     * see the switch.
     */
    var isBatchManagement = false //是否开启批量管理
}
