/*
 * Fills one VIP entitlement row: the title comes from the item's enums.desc, followed by its
 * total, remaining and soon-expiring counts, each suffixed with 个.
 */
package com.altato.jiankeyoupin.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipTableEntity

/**
 * 我的vip卡item内容
 */
class MyVIPItemInfoAdapter : BaseQuickAdapter<VipTableEntity, BaseViewHolder>(R.layout.item_v_item_info, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: VipTableEntity) {
        helper.setText(R.id.tvTitle, item.enums.desc)
                .setText(R.id.tvTotal, "${item.totalNum}个")
                .setText(R.id.tvResidue, "${item.leftNum}个")
                .setText(R.id.tvExpiring, "${item.soonNum}个")
    }
}
