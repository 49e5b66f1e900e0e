/*
 * Binds the keep-month price options: the month count, the original price with a strike-through,
 * and the discounted price. Selection switches the row background and the colour of the discounted
 * price and unit. The strike-through flag is combined with OR, so binding a reused row again adds
 * nothing new.
 */
package com.altato.jiankeyoupin.workbench.adapter

import android.graphics.Paint
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipKeepMonthsListEntity
import com.altato.jiankeyoupin.getColorCompat

class VIPriceAdapter : BaseQuickAdapter<VipKeepMonthsListEntity, BaseViewHolder>(R.layout.item_v_price, ArrayList()) {
    override fun convert(helper: BaseViewHolder, bean: VipKeepMonthsListEntity) {
        helper.setText(R.id.entitlement, "${bean.keepMonth}个月")
                .setText(R.id.tvOldPrice, "原价￥" + bean.getOriginalPrice())
                .setText(R.id.tvDiscountPrice, bean.getConcessionalPrice())
        // Strike-through is added to the paint's existing flags, which are kept.
        helper.getView<TextView>(R.id.tvOldPrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val relativeLayout = helper.getView<RelativeLayout>(R.id.rl_bg)
        // Every branch sets the background and both colours, so a recycled row never keeps the
        // previous option's selected state.
        if (bean.isSel) {
            relativeLayout.setBackgroundResource(R.drawable.bg_line_primary2)
            // setTextColor takes a colour int, so getColorCompat resolves the resource first,
            // unlike the setTextColorRes calls in the other adapters.
            helper.setTextColor(R.id.tvDiscountPrice, getColorCompat(context, R.color.color_primary))
            helper.setTextColor(R.id.tvPriceUnit, getColorCompat(context, R.color.color_primary))
        } else {
            relativeLayout.setBackgroundResource(R.drawable.bg_line_white_15)
            helper.setTextColor(R.id.tvDiscountPrice, getColorCompat(context, R.color.text_color_282828))
            helper.setTextColor(R.id.tvPriceUnit, getColorCompat(context, R.color.text_color_282828))
        }
    }

}
