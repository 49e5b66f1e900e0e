/*
 * Shows a centered tip popup that ignores touches outside it, so only its close area or OK button
 * can close it. showDialog builds the popup no wider than the screen width. The layout binding is
 * inflated at construction, so it is ready when the popup adds its content.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.LayoutInflater
import com.ralvonia.utillibrary.SizeUtil
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.databinding.DialogAccurateResumeTipBinding

/**
 * The constructor is private, so showDialog is the only way to create and show this popup.
 */
class AccurateResumeTipDialog private constructor(context: Context) : CenterPopupView(context) {
    lateinit var binding: DialogAccurateResumeTipBinding

    companion object {
        fun showDialog(context: Context) {
            val pop = AccurateResumeTipDialog(context)
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .maxWidth(SizeUtil.getScreenWidth(context))
                .asCustom(pop)
                .show()
        }
    }

    init {
        binding = DialogAccurateResumeTipBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }

    private fun initView() {

    }

    private fun initData() {

    }

    /**
     * Both the close area and the OK button only dismiss the popup; nothing is reported back to
     * the caller.
     */
    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }

}
