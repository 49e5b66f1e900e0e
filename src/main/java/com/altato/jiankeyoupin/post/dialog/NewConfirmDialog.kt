/*
 * Shows a centered confirmation popup with a message and two labelled buttons, each tied to its
 * own callback. The binding is inflated at construction and added to the popup container in
 * addInnerContent. Text and click handlers are only set in onCreate. Either button calls its
 * callback with an empty string and then dismisses. The close area dismisses without calling any
 * callback. The constructor is private, so callers build and show the popup through showDialog.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.databinding.DialogNewConfirmBinding

class NewConfirmDialog private constructor(
    context: Context?,
    var content: String,
    var leftStr: String,
    var rightStr: String,
    var leftCallBack: ResultCallback3,
    var rightCallBack: ResultCallback3
) : CenterPopupView(context) {

    private val mContext: Context? = context
    lateinit var binding: DialogNewConfirmBinding

    init {
        binding = DialogNewConfirmBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        binding.tvRight.setOnClickListener {
            rightCallBack?.let {
                // The callback runs before dismiss, so it fires while the popup is still showing.
                it.callback("")
                dismiss()
            }
        }
        binding.tvLeft.setOnClickListener {
            leftCallBack?.let {
                it.callback("")
                dismiss()
            }
        }
    }

    private fun initView() {
        binding.tvLeft.text = leftStr
        binding.tvRight.text = rightStr
        binding.tvContent.text = content
        // Line count is only known after layout: center single-line content, left-align otherwise
        post {
            if (binding.tvContent.lineCount == 1) {
                binding.tvContent.gravity = Gravity.CENTER
            } else {
                binding.tvContent.gravity = Gravity.LEFT
            }
        }
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }
    override fun onCreate() {
        super.onCreate()
        // initView must run after creation because its post relies on the content view being
        // attached and laid out.
        initView()
        initData()
        initEvent()
    }

    private fun initData() {

    }

    companion object {
        fun showDialog(
            context: Context,
            content: String,
            leftStr: String,
            rightStr: String,
            leftCallBack: ResultCallback3,
            rightCallBack: ResultCallback3
        ) {
            val dialog =
                NewConfirmDialog(context, content, leftStr, rightStr, leftCallBack, rightCallBack)
            // Outside touches do not close this popup, so the user has to use one of its buttons
            // or the close area.
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }
}
