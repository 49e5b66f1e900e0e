/*
 * Shows a centered popup with a phone number, a buy button and a close area. The phone text is set
 * as soon as the binding is inflated. The buy button's click is handed entirely to the caller's
 * listener.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.databinding.DialogContactAdviserTipBinding

class NewContactAdviserDialog private constructor(
    context: Context?,
    phone: String?,
    var onclick: View.OnClickListener
) : CenterPopupView(context) {

    private val mContext: Context? = context
    lateinit var binding: DialogContactAdviserTipBinding

    init {
        binding = DialogContactAdviserTipBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvPhone.text = phone
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }
    override fun onCreate() {
        super.onCreate()
        // The listener is attached as is, so this popup does not dismiss itself on that click; the
        // caller's listener must close it if that is wanted.
        binding.tvBuy.setOnClickListener(onclick)
        binding.flClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun showDialog(
            context: Context,
            phone: String,
            onclick: View.OnClickListener
        ) {
            val dialog = NewContactAdviserDialog(context, phone, onclick)
            // Outside touches are ignored, so only the close area dismisses from within the popup.
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }
}
