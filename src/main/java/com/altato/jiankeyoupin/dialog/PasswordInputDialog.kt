package com.altato.jiankeyoupin.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.altato.jiankeyoupin.activity.CForgetPassActivity
import com.altato.jiankeyoupin.databinding.DialogPasswordBinding
import com.altato.jiankeyoupin.utils.AppUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * Balance payment password: shows the amount (in hundredths) and, once every digit is typed,
 * closes and hands the password to the listener. "Forgot password" opens the reset screen.
 */
class PasswordInputDialog(context: Context, amount: Int, private val listener: DialogListener) : CenterPopupView(context) {
    private val binding = DialogPasswordBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        binding.tvAmt.text = "￥" + AppUtils.formatTwoDecimals(amount / 100.0)
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvForgetPassword.setOnClickListener {
            context.startActivity(Intent(context, CForgetPassActivity::class.java).putExtra("isPackage", true))
        }
        binding.etPassword.setOnPasswordChangedListener {
            dismiss()
            listener.onCallback(it)
        }
    }
}
