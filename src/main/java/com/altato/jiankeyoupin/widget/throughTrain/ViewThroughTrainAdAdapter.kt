/*
 * Binds each banner item, a drawable resource id, into image_banner. The list starts empty and is
 * replaced through setNewInstance.
 */
package com.altato.jiankeyoupin.widget.throughTrain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altato.jiankeyoupin.R

class ViewThroughTrainAdAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.banner_item_through_train, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        // item must be a valid drawable resource id.
        helper.setImageResource(R.id.image_banner, item)
    }

}
