/*
 * Shows each life photo URL in a rounded image view per item, loading it with Glide; the rounding
 * comes from the RoundedImageView in the layout.
 */
package com.altato.jiankeyoupin.resume.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.altato.jiankeyoupin.LifePhotoEntity
import com.altato.jiankeyoupin.R

class ResumePhotoAdapter(data: MutableList<LifePhotoEntity>) :
    BaseQuickAdapter<LifePhotoEntity, BaseViewHolder>(R.layout.item_resume_photo_wall, data) {

    override fun convert(holder: BaseViewHolder, item: LifePhotoEntity) {
        val image: ImageView = holder.getView<RoundedImageView>(R.id.image)

        Glide.with(image.context)
            .load(item.life_photo)
            .into(image)
    }

}
