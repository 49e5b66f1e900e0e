/*
 * Shows a bottom popup offering at most two contact rows, llCall and llIm, built from a list of
 * KeyValEntity items. initData hides both rows, then reveals each one whose id appears in the list
 * and stores that entity in the row's tag. Clicking a row hands the stored entity to
 * ResultCallback3 and closes the popup.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralvonia.utillibrary.SizeUtil
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.DialogNewContactBinding

class NewContactDialog private constructor(
    private val mContext: Context,
    list: List<KeyValEntity>,
    onclick: ResultCallback3
) : BottomPopupView(mContext) {

    lateinit var binding: DialogNewContactBinding
    lateinit var list: List<KeyValEntity>
    lateinit var onclick: ResultCallback3

    init {
        this.list = list
        this.onclick = onclick
        binding = DialogNewContactBinding.inflate(LayoutInflater.from(mContext), null, false)
    }


    companion object {
        fun showDialog(
            context: Context, list: List<KeyValEntity>, onclick: ResultCallback3
        ) {
            val dialog =
                NewContactDialog(context, list, onclick)
            // Touching outside does not close the popup, and its height is capped at the screen
            // height.
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                .maxHeight(SizeUtil.getScreenHeight(context)).asCustom(dialog).show()
        }
    }

    private val mContactList = mutableListOf<KeyValEntity>()

    private fun initData() {
        // Both rows start hidden, so a list with neither id 1 nor id 2 shows no contact option.
        // Items with other ids are ignored.
        binding.llIm.visibility = View.GONE
        binding.llCall.visibility = View.GONE
        for (data in list) {
            when (data.id) {
                1 -> {//电话
                    binding.llCall.visibility = View.VISIBLE
                    // If the list holds several items with the same id, the tag keeps the last
                    // one's entity.
                    binding.llCall.tag = data
                }
                2 -> {//客服
                    binding.llIm.visibility = View.VISIBLE
                    binding.llIm.tag = data
                }
            }
        }
    }

    private fun initView() {
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        binding.llIm.setOnClickListener {
            // The tag is read at click time, so it holds the entity set by initData even though
            // initEvent runs first in onCreate.
            onclick.callback(it.tag)
            dismiss()
        }
        binding.llCall.setOnClickListener {
            onclick.callback(it.tag)
            dismiss()
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }
}
