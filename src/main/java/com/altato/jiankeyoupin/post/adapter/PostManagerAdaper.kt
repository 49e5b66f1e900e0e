/*
 * Renders a list of jobs, with one layout for each job status plus an ad row type, chosen by
 * StationV2.itemType. For every row except ads, convert sets the title first. Released and
 * completed jobs then hide their optional views and show them again according to status,
 * suspension flags and work type, and fill in the tag and statistics. Pending-audit rows get only
 * the title and the tag. Clicks on the registered child view ids go to the base adapter's child
 * click listener.
 */
package com.altato.jiankeyoupin.post.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.JobStatus
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.WorkType
import com.altato.jiankeyoupin.bean.StationV2

class PostManagerAdaper : BaseMultiItemQuickAdapter<StationV2, BaseViewHolder>() {
    // 是否处在批量管理模式中
    var isBatchManagement: Boolean = false

    /**
     * Released and completed jobs share one layout, so convert makes all the differences between
     * them.
     */
    init {
        addItemType(JobStatus.ReleaseInJob.code, R.layout.item_post_manager_release)
        addItemType(JobStatus.PendingAuditJob.code, R.layout.item_post_manager_pending_audit)
        addItemType(JobStatus.completedJob.code, R.layout.item_post_manager_release)
        addItemType(ViewThroughTrainAdType, R.layout.item_post_manager_view_through_train_ad)
        // Only these ids raise child click callbacks, so a new clickable view must be added here.
        addChildClickViewIds(
            R.id.tbTv,
            R.id.changeJobTv,
            R.id.postTv,
            R.id.sourcePersonTv,
            R.id.refreshTv,
            R.id.sumRlMonitorJob,
            R.id.settingTv,
            R.id.settingTopTv
        )
    }

    override fun convert(helper: BaseViewHolder, item: StationV2) {
        // convert writes nothing at all for ad rows, so they show their layout as inflated.
        if (item.itemType != ViewThroughTrainAdType) {
            helper.setText(R.id.role_des_view, item.job_title)
        }
        // Pending-audit rows take the later branch, and their statistics and tip views are left
        // untouched.
        if (item.itemType == JobStatus.ReleaseInJob.code
            || item.itemType == JobStatus.completedJob.code
        ) {
            // Rows are recycled, so each bind hides these optional views first and shows only the
            // ones this item needs. Dropping a reset would carry visibility over from the row
            // bound before.
            helper.setVisible(R.id.role_top_p_text_view, true)
            // The top marker shows only when stick is 1, and any other value hides it.
            helper.setGone(R.id.role_role_top_view, item.stick != 1)
            helper.setGone(R.id.rv_view_job, true)
            helper.setGone(R.id.rv_refresh_expose_layout, true)
            helper.setGone(R.id.rv_expose_resume_desc, true)
            helper.setGone(R.id.button_flush2, true)
            helper.setGone(R.id.tv_desc_detail, true)
            helper.setGone(R.id.role_stop_des_view, true)
            if (item.itemType == JobStatus.ReleaseInJob.code) {
                // A released job with display_status 0 and is_suspend_power 1 gets the restart tip
                // and the detail text. A job with display_status 1, for example, goes to the else
                // branch and shows the exposure block.
                if (item.display_status == 0 && item.is_suspend_power == 1) {
                    helper.setText(R.id.tv_recruit_tip, "重新开始招聘～")
                    helper.setVisible(R.id.tv_desc_detail, true)
                } else {
                    helper.setText(R.id.tv_recruit_tip, "提升职位曝光，加速招聘~")
                    helper.setVisible(R.id.rv_refresh_expose_layout, true)
                    helper.setVisible(R.id.rv_expose_resume_desc, true)
                    helper.setVisible(R.id.button_flush2, true)
                }
            } else {
                if (item.itemType == JobStatus.completedJob.code) {
                    helper.setGone(R.id.role_stop_des_view, true)
                } else {
                    helper.setVisible(R.id.role_stop_des_view, true)
                }
                // Completed jobs always show the detail text and the restart tip.
                helper.setVisible(R.id.tv_desc_detail, true)
                helper.setText(R.id.tv_recruit_tip, "重新开始招聘～")
            }

            // 普通职位，精品活动
            if (item.shelf_mode == 2) {
                // 精品职位
                helper.setText(R.id.role_top_p_text_view, "精品职位")
                helper.setBackgroundResource(
                    R.id.role_top_p_text_view,
                    R.drawable.shape_f2f7ff_round6
                )
                helper.setTextColor(
                    R.id.role_top_p_text_view,
                    ContextCompat.getColor(context, R.color.color_5587ed)
                )
            } else {
                // 普通职位
                helper.setText(R.id.role_top_p_text_view, "普通职位")
                helper.setBackgroundResource(
                    R.id.role_top_p_text_view,
                    R.drawable.shape_f1f1f1_round6
                )
                helper.setTextColor(
                    R.id.role_top_p_text_view,
                    ContextCompat.getColor(context, R.color.color_454545)
                )
            }
            // Counts are turned into strings, because setText with a raw Int would be read as a
            // string resource id.
            helper.setText(R.id.tv_refresh_data, item.exposure_count.toString())
            helper.setText(R.id.tv_view_job_data, item.view_count.toString())
            helper.setText(R.id.tv_contact_data, item.deliver_count.toString())
            helper.setText(R.id.tv_hireCount, item.hired_resume_count.toString())
            // Only completed jobs show rv_view_job again after the reset.
            if (item.itemType == JobStatus.completedJob.code) {
                helper.setVisible(R.id.rv_view_job, true)
            }

            // This check runs after the status branch, so it overrides it. An online-time released
            // job ends with the exposure block hidden, but the promotion tip text stays set.
            if (WorkType.valueOf(item.job_classify_type).code == WorkType.OnlineTime.code) {
                helper.setGone(R.id.rv_refresh_expose_layout, true)
                helper.setGone(R.id.rv_expose_resume_desc, true)
                helper.setGone(R.id.button_flush2, true)
            }

        } else if (item.itemType == JobStatus.PendingAuditJob.code) {
            // 待审核
            //精品职位
            if (item.shelf_mode == 2) {
                // 精品职位
                helper.setText(R.id.role_top_p_text_view, "精品职位")
                helper.setBackgroundResource(
                    R.id.role_top_p_text_view,
                    R.drawable.shape_f2f7ff_round6
                )
                helper.setTextColor(
                    R.id.role_top_p_text_view,
                    ContextCompat.getColor(context, R.color.color_5587ed)
                )
            } else {
                // 普通职位
                helper.setText(R.id.role_top_p_text_view, "普通职位")
                helper.setBackgroundResource(
                    R.id.role_top_p_text_view,
                    R.drawable.shape_f1f1f1_round6
                )
                helper.setTextColor(
                    R.id.role_top_p_text_view,
                    ContextCompat.getColor(context, R.color.color_454545)
                )
            }
        }
    }
}
