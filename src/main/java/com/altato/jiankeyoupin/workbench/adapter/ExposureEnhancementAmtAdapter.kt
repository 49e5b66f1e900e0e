/*
 * Turns each keep-month option of a VIP single package into a price tile: a ￥ price, a month
 * count, and colours that depend on whether the item is selected. The tile's width depends on how
 * many options the adapter holds, so layout is decided per list rather than per item.
 */
package com.altato.jiankeyoupin.workbench.adapter

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvonia.utillibrary.SizeUtil
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipSinglePackageEntity
import com.altato.jiankeyoupin.setPaddingRight
import com.altato.jiankeyoupin.utils.SpannableBuilder

class ExposureEnhancementAmtAdapter : BaseQuickAdapter<VipSinglePackageEntity.ResourceKeepMonthsEntity, BaseViewHolder>(R.layout.item_exposure_enhancement_amt) {
    override fun convert(helper: BaseViewHolder, item: VipSinglePackageEntity.ResourceKeepMonthsEntity) {
        // The price is stored in hundredths; for example 1990 becomes 19.9 before
        // SizeUtil.formatNumber formats it, and the ￥ sign is prefixed as the first character.
        val price = "￥${(SizeUtil.formatNumber(item.concessionalPrice / 100.0))}"
        SpannableBuilder.create().append(price).setTextSize(12, 0, 1).into(helper.getView(R.id.tvPrice))
        // Background and text colour both follow isSelect, and each is set in both cases so a
        // reused row drops the previous item's selection look.
        helper.setBackgroundResource(R.id.llPrice, if (item.isSelect) R.drawable.bg_corners_1_eaf3ff else R.drawable.bg_corners_1_white)
            .setTextColorRes(R.id.tvPrice, if (item.isSelect) R.color.color_primary else R.color.text_color_282828)
            .setText(R.id.tvTime, "${item.keepMonth}个月")
        val containerView = helper.getView<ConstraintLayout>(R.id.container)
        // These layout params are edited in place and then assigned back to the view, because
        // assigning layoutParams is what makes Android re-run layout.
        val containerParam = containerView.layoutParams
        val containerPriceView = helper.getView<LinearLayout>(R.id.llPrice)
        val containerPriceParam = containerPriceView.layoutParams
        // A single option stretches to full width (-1) with no right padding. Otherwise the row
        // wraps its content (-2), and the price box gets a fixed width passed through dp2px. Both
        // branches assign every value because rows are reused and must not keep the previous
        // layout.
        if (data.size == 1) {
            // data.size is the whole list, so adding or removing an option changes the right
            // layout for every row. Rows that were already bound keep their old widths until they
            // are bound again.
            containerParam.width = -1
            containerView.setPaddingRight(0)
            containerView.layoutParams = containerParam
            containerPriceParam.width = -1
            containerPriceView.layoutParams = containerPriceParam
        } else {
            containerParam.width = -2
            containerView.setPaddingRight(ConvertUtils.dp2px(16f))
            containerView.layoutParams = containerParam
            containerPriceParam.width = ConvertUtils.dp2px(96f)
            containerPriceView.layoutParams = containerPriceParam
        }
    }

}
