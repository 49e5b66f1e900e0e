/*
 * Binds advertisement entries to list rows. Each row loads the entry's image into a rounded image
 * view through GlideUtil. Tapping the image hands the entry, its list position and the adapter's
 * positionName to AdvertisementUtils.
 */
package com.altato.jiankeyoupin.post.adapter

import android.os.Looper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.widgetlibrary.widget.RoundImageView2
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.AdvertisementsBeanListEntity
import com.altato.jiankeyoupin.utils.AdvertisementUtils

/**
 * positionName defaults to empty and is passed unchanged on every click.
 */
class ADImageAdapter(
    val positionName: String = "",
    @LayoutRes private val layoutResId: Int
) :
    BaseQuickAdapter<AdvertisementsBeanListEntity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AdvertisementsBeanListEntity) {
        val ivAD = helper.getView<RoundImageView2>(R.id.iv_ad_banner)
        GlideUtil.loadImage(MyApplication.getInstance(), item.adImage, ivAD)
        ivAD.setOnClickListener {
            // The position is found with getItemPosition when the click happens, not captured
            // while binding, and 0 is passed through as a fixed argument.
            AdvertisementUtils.handleAdsBeanClick(
                MyApplication.getInstance(), MainThreadExecutor(Looper.getMainLooper()),
                item, getItemPosition(item), 0, positionName
            )
        }
    }
}
