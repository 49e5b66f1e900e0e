/*
 * Centered popup asking for an email address, prefilled with the given one when it is non-empty.
 * Confirm checks that the field is non-empty and well formed, showing a toast otherwise. A valid
 * address is passed to callBack.clickCallback(true, address) and the popup closes. flClose
 * dismisses the popup without calling back.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.ralvonia.utillibrary.StringUtils
import com.ralvonia.utillibrary.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.databinding.DialogPostReceivedMailboxBinding
import com.altato.jiankeyoupin.dialog.SendEmailDialog.SendEmailReturnMet

class PostReceivedMailBoxDialog(context: Context, email: String?, callBack: SendEmailReturnMet) : CenterPopupView(context) {
    private val mContext: Context = context
    lateinit var binding: DialogPostReceivedMailboxBinding
    var email: String? = null
    lateinit var callBack: SendEmailReturnMet
    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }

    private fun initData() {}
    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        // The callback fires only for a non-empty address that StringUtils.isEmail accepts; in
        // every other case the dialog stays open and shows a toast.
        binding.tvOk.setOnClickListener {
            if (callBack == null) {
                return@setOnClickListener
            }
            if (StringUtils.isNotEmpty(binding.editEmail.text.toString())) {
                if (!StringUtils.isEmail(binding.editEmail.text.toString())) {
                    ToastUtils2.showShort(mContext, "邮箱格式不正确！请填写正确的邮箱")
                    return@setOnClickListener
                } else {
                    callBack.clickCallback(true, binding.editEmail.text.toString())
                    dismiss()
                }
            } else {
                ToastUtils2.showShort(mContext, "邮箱不能为空")
            }
        }
    }

    private fun initView() {
        // A null or empty email leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(email)) {
            binding.editEmail.setText(email)
        }
    }

    companion object {
        /**
         * Outside taps do not dismiss this popup.
         */
        fun showDialog(context: Context, email: String?, callBack: SendEmailReturnMet) {
            val dialog = PostReceivedMailBoxDialog(context, email, callBack)
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                    .asCustom(dialog).show()
        }
    }

    /**
     * Stores the arguments and inflates the binding whose root addInnerContent adds to the popup
     * container.
     */
    init {
        this.email = email
        this.callBack = callBack
        binding = DialogPostReceivedMailboxBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
