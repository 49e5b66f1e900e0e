/*
 * Fills the shared item_my_v_card layout with one of the user's VIP city cards: package name,
 * level, service city and expiry date. It also applies the card's background image and one text
 * colour to all four texts.
 */
package com.altato.jiankeyoupin.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvonia.utillibrary.SizeUtil
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.AccountVipInfoV2

/**
 * 我的vip卡
 */
class MyVIPCardAdapter : BaseQuickAdapter<AccountVipInfoV2.VipCityInfo, BaseViewHolder>(R.layout.item_my_v_card, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: AccountVipInfoV2.VipCityInfo) {
        helper.setText(R.id.tvName, item.vip_package_name)
                .setText(R.id.tvGrade, "等级：" + item.levelName)
                .setText(R.id.tvCity, "服务城市：${item.vip_city_name}")
                .setText(R.id.tvDeadline, String.format("到期时间: %s", SizeUtil.formatDate(item.vip_dead_time, "yyyy-MM-dd")))
                .setBackgroundResource(R.id.bgView, item.backImg)
                .setTextColorRes(R.id.tvGrade, item.textColor)
                .setTextColorRes(R.id.tvCity, item.textColor)
                .setTextColorRes(R.id.tvDeadline, item.textColor)
                .setTextColorRes(R.id.tvName, item.textColor)
                .setVisible(R.id.tvDeadline, true)
    }
}
