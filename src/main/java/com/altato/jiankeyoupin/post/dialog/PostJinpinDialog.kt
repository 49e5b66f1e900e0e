/*
 * Shows a centered popup stating how many 【精品】 uses remain, with an OK button and a close area.
 * The count is shown in its own colour. The constructor stores the listener, coroutine scope and
 * count, and inflates the binding. In onCreate, initView builds the tip text and initEvent wires
 * the clicks, in that order. Unlike the other dialogs here, the constructor is public, but
 * showDialog also sets the popup to the full screen width.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvonia.utillibrary.SizeUtil
import com.lxj.xpopup.core.CenterPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.databinding.DialogPostJinpinBinding
import com.altato.jiankeyoupin.utils.SpannableBuilder
import kotlinx.coroutines.CoroutineScope

class PostJinpinDialog constructor(
    context: Context,
    coroutineScope: CoroutineScope,
    num: Int, onclick: View.OnClickListener
) : CenterPopupView(context) {

    private val mContext: Context = context
    lateinit var mOnclick: View.OnClickListener
    /**
     * The count is read only when initView runs in onCreate, so changing it after creation does
     * not update the text.
     */
    var mNum: Int = num
    lateinit var mCoroutineScope: CoroutineScope
    lateinit var binding: DialogPostJinpinBinding

    init {
        mOnclick = onclick
        mCoroutineScope = coroutineScope
        binding = DialogPostJinpinBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // The listener runs before dismiss, so the popup is still showing when it fires.
            mOnclick?.onClick(it)
            dismiss()
        }
    }

    private fun initView() {

        // The tip is built from three coloured segments in order. The prefix and the "个" suffix
        // use text_555555, and the count between them uses text_FF4A38. For example, num 3 gives
        // the prefix, then "3" in the second colour, then "个".
        SpannableBuilder.create()
            .append(
                "您当前可用【精品】数：",
                ContextCompat.getColor(mContext, R.color.text_555555)
            )
            .append(
                "$mNum",
                ContextCompat.getColor(mContext, R.color.text_FF4A38)
            )
            .append(
                "个",
                ContextCompat.getColor(mContext, R.color.text_555555)
            )
            .into(binding.tvTip)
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

    private fun initData() {

    }

    companion object {
        fun showDialog(
            context: Context,
            coroutineScope: CoroutineScope,
            num: Int,
            onclick: View.OnClickListener
        ) {
            val dialog = PostJinpinDialog(context, coroutineScope, num, onclick)
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .popupWidth(SizeUtil.screenWidth(context))
                .asCustom(dialog)
                .show()
        }
    }
}
