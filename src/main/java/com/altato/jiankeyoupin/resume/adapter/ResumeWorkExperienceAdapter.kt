/*
 * Binds each work experience entry to a row showing its job classify name, job title and date
 * range.
 */
package com.altato.jiankeyoupin.resume.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvonia.utillibrary.SizeUtil
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.ResumeInfoV200.ResumeExperienceInfo

class ResumeWorkExperienceAdapter(data: MutableList<ResumeExperienceInfo>) :
    BaseQuickAdapter<ResumeExperienceInfo, BaseViewHolder>(
        R.layout.item_resume_work_experience_list,
        data
    ) {
    /**
     * job_title goes into the companyName view. The range is both times formatted by
     * SizeUtil.formatDate with pattern yyyy.M.d and joined by a hyphen.
     */
    override fun convert(holder: BaseViewHolder, item: ResumeExperienceInfo) {
        holder
            .setText(R.id.jobTag, item.job_classify_name)
            .setText(R.id.companyName, item.job_title)
            .setText(
                R.id.workTime, String.format(
                    "%s-%s",
                    SizeUtil.formatDate(item.job_begin_time, "yyyy.M.d"),
                    SizeUtil.formatDate(item.job_end_time, "yyyy.M.d")
                )
            )
    }

}
