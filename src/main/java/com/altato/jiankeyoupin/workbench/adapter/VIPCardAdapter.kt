/*
 * Fills the item_my_v_card layout, which MyVIPCardAdapter also uses, with a purchasable VIP
 * package: name, level, cities, background image and text colour. tvDeadline only gets the colour
 * here and never gets text or a visibility change.
 */
package com.altato.jiankeyoupin.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipPackageEntryList

/**
 * vip卡
 */
class VIPCardAdapter : BaseQuickAdapter<VipPackageEntryList.VipPackageEntry, BaseViewHolder>(R.layout.item_my_v_card, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: VipPackageEntryList.VipPackageEntry) {
        helper.setText(R.id.tvName, item.package_name)
                .setText(R.id.tvGrade, "等级：" + item.levelName)
                .setText(R.id.tvCity, "服务城市：${item.cityNameList}")
                .setBackgroundResource(R.id.bgView, item.backImg)
                .setTextColorRes(R.id.tvGrade, item.textColor)
                .setTextColorRes(R.id.tvCity, item.textColor)
                .setTextColorRes(R.id.tvDeadline, item.textColor)
                .setTextColorRes(R.id.tvName, item.textColor)
    }
}
