/*
 * A centered popup that asks the user to type one line of text, under a title, with an empty-input
 * warning. The private constructor stores the title, warning and callback, then inflates the
 * layout. showDialog wraps the popup in a non-cancelable builder. When the popup opens, onCreate
 * fills the title and hint and wires the buttons. Only the right button passes non-empty text to
 * the callback.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.LayoutInflater
import com.ralvonia.utillibrary.KeyboardUtil
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.StringUtils
import com.ralvonia.utillibrary.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.databinding.DialogNewUserFillInfoBinding

/**
 * The constructor is private, so showDialog is the only way to create and show this popup.
 */
class NewUserFillInfoDialog private constructor(context: Context?, title: String, warnStr: String, onclick: ResultCallback3) : CenterPopupView(context) {
    /**标题文字  */
    lateinit var title: String
    /**布局绑定 */
    lateinit var binding: DialogNewUserFillInfoBinding
    /**点击事件  */
    lateinit var onclick: ResultCallback3
    /**上下文  */
    private val mContext: Context? = context
    /**输入提示  */
    lateinit var warnStr: String

    /**
     * initView relies on title, warnStr and binding, which the init block has already set at
     * construction.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }

    private fun initEvent() {
        //关闭监听
        binding.flClose.setOnClickListener {
            //关闭弹窗
            KeyboardUtil.hideKeyboard(binding.editContent, mContext)
            dismiss()
        }
        //左边按钮
        binding.tvLeft.setOnClickListener {
            //关闭弹窗
            KeyboardUtil.hideKeyboard(binding.editContent, mContext)
            dismiss()
        }

        //右边按钮
        binding.tvRight.setOnClickListener {
            if (onclick != null) {
                //内容为空时提示
                if (!StringUtils.isNotEmpty(binding.editContent.getText())) {
                    ToastUtils2.showShort(mContext, warnStr)
                    return@setOnClickListener
                }
                // The callback receives the text before the keyboard is hidden and the popup
                // dismissed.
                onclick.callback(binding.editContent.text.toString())
            }
            //关闭弹窗
            KeyboardUtil.hideKeyboard(binding.editContent, mContext)
            dismiss()
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.editContent.hint = warnStr
    }

    private fun initData() {}

    /**
     * This uses the binding inflated in init, so the view exists before the popup builds its
     * content.
     */
    override fun addInnerContent() {
        //添加view
        centerPopupContainer.addView(binding.root)
    }

    companion object {
        /**
         * @param context
         * @param title
         * @param warnStr
         * @param onclick
         */
        fun showDialog(context: Context, title: String, warnStr: String, onclick: ResultCallback3) {
            val dialog = NewUserFillInfoDialog(context, title, warnStr, onclick)
            // Because outside touches do not dismiss it, only the close, left and right buttons
            // end the dialog, and its width is capped at the screen width.
            PopupHelper.PopupBuilder(context)
                    .dismissOnTouchOutside(false).maxWidth(SizeUtil.getScreenWidth(context))
                    .asCustom(dialog).show()
        }
    }

    init {
        this.title = title
        this.warnStr = warnStr
        this.onclick = onclick
        // The layout is inflated without a parent and is not attached here; addInnerContent
        // attaches it to the popup container.
        binding = DialogNewUserFillInfoBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
