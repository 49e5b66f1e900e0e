/*
 * A BaseQuickAdapter over a list of strings; each string is bound into tv_content of
 * item_resume_info exactly as given.
 */
package com.altato.jiankeyoupin.resume.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R

/** One ready-made line of resume text per item. */
class ResumeInfoAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resume_info, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
