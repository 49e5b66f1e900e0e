/*
 * Shows a centered popup with a title, a description and one tappable line per reason string, and
 * returns the chosen reason through ResultCallback3. Each reason line sends its trimmed text and
 * closes the popup. The other-reason button closes it and opens NewUserFillInfoDialog, whose typed
 * text is forwarded to the same callback. The constructor is private, so dialogs are built through
 * showDialog.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ralvonia.utillibrary.SizeUtil
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.getColorCompat
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.databinding.DialogNewComplaintBinding

class NewComplaintDialog private constructor(
    private val mContext: Context,
    title: String,
    content: String,
    contents: Array<String>,
    onclick: ResultCallback3
) : CenterPopupView(mContext) {

    lateinit var binding: DialogNewComplaintBinding
    lateinit var title: String
    lateinit var content: String
    lateinit var contents: Array<String>
    lateinit var onclick: ResultCallback3

    init {
        this.title = title
        this.content = content
        this.contents = contents
        this.onclick = onclick
        binding = DialogNewComplaintBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    companion object {
        fun showDialog(
            context: Context, title: String, content: String, contents: Array<String>,
            onclick: ResultCallback3
        ) {
            val dialog = NewComplaintDialog(context, title, content, contents, onclick)
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                .maxHeight(SizeUtil.getScreenHeight(context)).asCustom(dialog).show()
        }
    }

    private fun initData() {

    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Lines are added in array order below the existing children of llMain, and an empty array
        // adds none.
        contents?.forEach {
            val tv = TextView(mContext)
            // The TextView is added before its layoutParams are read, because a new view has none
            // until a parent assigns them. The casts below depend on llMain giving it
            // MarginLayoutParams.
            binding.llMain.addView(tv)
            tv.setTextColor(mContext.getColorCompat(R.color.black_26))
            tv.text = it
            tv.textSize = 16F
            (tv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(24)
            (tv.layoutParams as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
            tv.gravity = Gravity.CENTER
            tv.setOnClickListener {
                // The callback gets the trimmed text rather than the array entry, so surrounding
                // spaces in a reason are dropped.
                onclick.callback(tv.text.trim())
                dismiss()
            }
        }
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }
        binding.tvOther.setOnClickListener {
            // This popup is dismissed first and the input popup is shown afterwards. Its result is
            // cast to String before being passed to the same onclick callback.
            dismiss()
            NewUserFillInfoDialog.showDialog(
                mContext,
                "其他原因",
                "填写不能为空"
            ) {
                onclick.callback(it as String)
            }
        }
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
}
