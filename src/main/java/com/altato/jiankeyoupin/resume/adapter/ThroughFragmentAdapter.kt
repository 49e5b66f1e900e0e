/*
 * Binds resumes into recommendation cards with a one-line profile summary, an optional login time,
 * intent and region lines, and up to three job-type chips. mSelectJobId is shared between convert
 * and the chip builder: the chip whose id matches it is moved first and drawn highlighted. Row
 * views are recycled, so convert resets the avatar and clears the chip container on every bind.
 */
package com.altato.jiankeyoupin.resume.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.KeyValueEntity
import com.altato.jiankeyoupin.bean.ResumeInfoV200

class ThroughFragmentAdapter :
    BaseQuickAdapter<ResumeInfoV200, BaseViewHolder>(R.layout.item_resume_recommend_list_v2) {

    /**
     * Starts at -1; set it from outside and refresh the adapter to change which chip is
     * highlighted and moved to the front.
     */
    var mSelectJobId = -1

    /**
     * Builds one chip with a highlighted text color and background when its id equals
     * mSelectJobId. It uses 10sp text, 6dp by 2dp padding, and a left margin of 3dp for the first
     * chip and 8dp after that.
     */
    private fun getJobClassifyTextView(
        keyValueEntity: KeyValueEntity,
        position: Int = 0
    ): TextView {
        val textView = TextView(context)

        textView.run {
            gravity = Gravity.CENTER
            text = keyValueEntity.name
            setTextColor(
                if (mSelectJobId == keyValueEntity.id) Color.parseColor("#00D4EE") else ColorUtils.getColor(
                    R.color.common_text_color
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            background = ContextCompat.getDrawable(
                context,
                if (mSelectJobId == keyValueEntity.id) R.drawable.bg_shape_nearby_job_2 else R.drawable.bg_shape_nearby_job_1
            )
            setPadding(
                ConvertUtils.dp2px(6f),
                ConvertUtils.dp2px(2f),
                ConvertUtils.dp2px(6f),
                ConvertUtils.dp2px(2f)
            )
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = ConvertUtils.dp2px(if (position == 0) 3f else 8f)
            }
        }

        return textView
    }

    override fun convert(holder: BaseViewHolder, item: ResumeInfoV200) {
        // Strips 生 from the gender description, so a description 女生 becomes 女.
        val genderStr =
            if (Gender.valueOf(item.sex).desc.contains("生")) Gender.valueOf(item.sex).desc.replace(
                "生",
                ""
            ) else Gender.valueOf(item.sex).desc
        // The age gets a separator only when a gender text precedes it, so the line reads 女 · 23岁
        // or just 23岁; a null age drops the part.
        val age = if (item.age == null) "" else {
            (if (genderStr.isNullOrEmpty()) "" else " · ") + item.age + "岁"
        }
        val educationStr =
            if (item.education_max.isNullOrEmpty()) "" else " · " + item.education_max
        // Education and work years each add their own separator, giving for example 女 · 23岁 · 本科 ·
        // 3年.
        val workYearStr = if (item.work_year.isNullOrEmpty()) "" else " · " + item.work_year

        // Each optional line is hidden with setGone when its text is empty; the apply tag shows
        // only when is_apply_job is true.
        holder.setText(R.id.userName, item.true_name)
            .setText(R.id.timer, item.last_login_time_str)
            .setText(R.id.workInfo, genderStr + age + educationStr + workYearStr)
            .setText(R.id.experienceInfo, item.getExpectJobTypeStr())
            .setText(R.id.intendedRegion, item.subscribe_address_area_str)
            .setGone(R.id.timer, item.last_login_time_str.isNullOrEmpty())
            .setGone(R.id.applyJobTag, !item.is_apply_job)
            .setGone(R.id.experienceInfo, item.getExpectJobTypeStr().isNullOrEmpty())
            .setGone(R.id.intendedRegion, item.subscribe_address_area_str.isNullOrEmpty())


        // Without a URL the avatar drawable is cleared, so a recycled row does not keep the
        // previous person's photo.
        if (!item.profile_url.isNullOrEmpty()) GlideUtil.loadCircleImage(
            context,
            item.profile_url,
            holder.getView<ImageView>(R.id.headIcon)
        ) else holder.setImageDrawable(R.id.headIcon, null)

        // Chips from the previous bind are removed before new ones are added.
        val jobGroupLayout = holder.getView<LinearLayout>(R.id.jobGroupLayout).apply {
            removeAllViews()
        }

        item.subscribe_job_info?.subscribe_job_classify_arr?.let {

            // An empty list returns from convert itself, leaving the chip row empty.
            if (it.isNullOrEmpty()) return

            // For example, ids [4, 7, 9, 12] with mSelectJobId 9 become [9, 4, 7, 12].
            val jobClassifyNameList = mutableListOf<KeyValueEntity>()

            // the selected job type is moved to the front
            it.forEach { bean ->
                if (bean.id == mSelectJobId) jobClassifyNameList.add(0, bean)
                else jobClassifyNameList.add(bean)
            }

            // Only the first three entries become chips, so with the order above chips 9, 4 and 7
            // show; index 0 also gets the smaller left margin.
            jobClassifyNameList.forEachIndexed { index, string ->
                if (index < 3) jobGroupLayout.addView(
                    getJobClassifyTextView(
                        string,
                        index
                    )
                )
            }

        }
    }
}
