/*
 * Shows a centered tip popup with caller-supplied content and one action button, plus a close
 * area. Because the content is a CharSequence, styled text such as spans can be shown as is. The
 * button label defaults to "立即购买" unless the caller passes another string. Content, label and
 * listeners are applied in onCreate.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.databinding.DialogPostBuyStickTipBinding

class NewTipDialog private constructor(
    context: Context?,
    var content: CharSequence,
    var btnBuyStr: String = "立即购买",
    var onclick: View.OnClickListener
) : CenterPopupView(context) {

    private val mContext: Context? = context
    lateinit var binding: DialogPostBuyStickTipBinding

    init {
        binding = DialogPostBuyStickTipBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text = content
        binding.tvBuy.text = btnBuyStr
        binding.tvBuy.setOnClickListener {
            // Dismisses first and then calls the listener, so the popup is already closing when
            // the caller's code runs.
            dismiss()
            onclick?.onClick(it)
        }
        binding.flClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun showDialog(
            context: Context,
            content: CharSequence,
            btnBuyStr: String = "立即购买",
            onclick: View.OnClickListener
        ) {
            val dialog = NewTipDialog(context, content,btnBuyStr,onclick)
            // Outside touches are ignored, so only the button or close area closes the popup.
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }
}
