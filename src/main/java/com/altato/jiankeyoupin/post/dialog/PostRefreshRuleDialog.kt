/*
 * Centered popup that shows the refresh rules layout and is opened from PostRefreshDialog. Its
 * only action is the tvOk button, which dismisses it.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.databinding.DialogPostRefreshRuleBinding

class PostRefreshRuleDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: DialogPostRefreshRuleBinding
    private val mContext: Context? = context

    init {
        binding = DialogPostRefreshRuleBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvOk.setOnClickListener { dismiss() }
    }

    companion object {
        fun showDialog(context: Context) {
            val dialog = PostRefreshRuleDialog(context)
            // Taps outside the popup do not close it, which leaves tvOk as its close button.
            PopupHelper.PopupBuilder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog).show()
        }
    }
}
