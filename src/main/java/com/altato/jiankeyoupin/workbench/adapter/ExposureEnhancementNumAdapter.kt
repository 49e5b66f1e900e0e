/*
 * Shows each resource-count option as "N个". A selected item gets the full-corner white background
 * and the primary colour, and the others get the left-corner background and dark text. Both are
 * set on every bind because views are reused.
 */
package com.altato.jiankeyoupin.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipSinglePackageEntity

class ExposureEnhancementNumAdapter : BaseQuickAdapter<VipSinglePackageEntity.VipSinglePackageDetailEntity, BaseViewHolder>(R.layout.item_exposure_enhancement_num) {
    override fun convert(helper: BaseViewHolder, item: VipSinglePackageEntity.VipSinglePackageDetailEntity) {
        helper.setText(R.id.tvPrice, "${item.resource_num}个")
                .setBackgroundResource(R.id.tvPrice, if (item.isSelect) R.drawable.bg_fullcorners_4_white else R.drawable.bg_corners_left_1_white)
                .setTextColorRes(R.id.tvPrice, if (item.isSelect) R.color.color_primary else R.color.text_color_282828)
    }

}
