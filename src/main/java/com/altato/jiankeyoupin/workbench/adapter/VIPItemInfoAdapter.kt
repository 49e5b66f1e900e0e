/*
 * Fills one package item row with its title and its count followed by 个.
 */
package com.altato.jiankeyoupin.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.VipPackageEntryList

/**
 * vip卡内容
 */
class VIPItemInfoAdapter : BaseQuickAdapter<VipPackageEntryList.packageItemInfo, BaseViewHolder>(R.layout.item_vip_info, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: VipPackageEntryList.packageItemInfo) {
        helper.setText(R.id.tvItemTitle, item.package_item_title)
                .setText(R.id.tvCount, "${item.package_item_num}个")
    }
}
