/*
 * Bottom sheet that spends top credits on a job post. It shows the leftTopNum balance, takes a
 * count capped at 100 and displays how many credits will be consumed. There is no multiplier and
 * no stored consumption field. The text watcher computes, shows and gates the amount in one pass,
 * and the submit click reads the field again itself. onCreate attaches the watcher before initData
 * writes "1", so the first display comes through the watcher. A positive amount is sent to
 * JobPostUtil.entUseJobVipSpread with the TopVas code, and then the sheet closes.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.VasType
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.DialogPostStickBinding
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.utils.SpannableBuilder
import kotlinx.coroutines.CoroutineScope

class PostStickDialog(
    context: Context,
    coroutineScope: CoroutineScope,
    data: StationV2,
    private val jobVaServiceListInfo: LeftResourcesNumEntity
) :
    BottomPopupView(context) {
    /**
     * The submit click casts this to AppCompatActivity, so the dialog must be built with a context
     * of that type, or that click throws ClassCastException.
     */
    private val mContext: Context = context
    lateinit var mData: StationV2
    lateinit var mCoroutineScope: CoroutineScope
    lateinit var binding: DialogPostStickBinding

    init {
        mData = data
        mCoroutineScope = coroutineScope
        binding = DialogPostStickBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    private fun initView() {
        SpannableBuilder.create().append("您当前的内容置顶数：", ContextCompat.getColor(mContext, R.color.color_333333))
            .append(jobVaServiceListInfo.leftTopNum.toString(), ContextCompat.getColor(mContext, R.color.color_FF793D))
            .append("次", ContextCompat.getColor(mContext, R.color.color_333333))
            .into(binding.tvTitle)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }

        binding.editConsumeNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cap the entered day count at 100
                if (count != 0 && (s.toString().toIntOrNull() ?: Int.MAX_VALUE) > 100) {
                    // Inserted text that does not parse as an Int, such as text that is too long
                    // or not numeric, falls back to Int.MAX_VALUE and is replaced as well. For
                    // example, typing "1000" becomes "100". setText enters this method again with
                    // "100", which passes the check and is computed normally. The return skips
                    // computing on the rejected text.
                    binding.editConsumeNum.setText("100")
                    binding.editConsumeNum.setSelection(binding.editConsumeNum.text.length)
                    return
                }
                // Keeps the cursor at the end after setText calls and after each edit.
                binding.editConsumeNum.setSelection(binding.editConsumeNum.text.length)
                // Empty text counts as 0 and is shown as consumed. tvTop stays enabled for it, but
                // the submit click refuses it.
                var consumeNum = 0
                if (!TextUtils.isEmpty(binding.editConsumeNum.text.toString())) {
                    consumeNum = Integer.parseInt(binding.editConsumeNum.text.toString())
                }
                SpannableBuilder.create()
                    .append(
                        "消耗置顶数：", ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                    .append("$consumeNum", ContextCompat.getColor(mContext, R.color.color_FF793D))
                    .append("次", ContextCompat.getColor(mContext, R.color.color_333333))
                    .into(binding.tvConsumeNum)
                // The bound is inclusive. With leftTopNum 5, an entry of 5 keeps tvTop enabled and
                // 6 disables it.
                binding
                    .tvTop
                    .isEnabled = consumeNum <= jobVaServiceListInfo.leftTopNum
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvTop.setOnClickListener {

            // Reads the field here and keeps no stored value, so empty text and "0" both end in
            // the toast rather than a request.
            if (!TextUtils.isEmpty(binding.editConsumeNum.text) && Integer.parseInt(binding.editConsumeNum.text.toString()) > 0) {
                // Passes the entered text as the amount with the TopVas code, then closes the
                // sheet.
                JobPostUtil.entUseJobVipSpread(
                    mContext as AppCompatActivity, MainThreadExecutor(Looper.getMainLooper()), mCoroutineScope, mData.job_id.toString(),
                    VasType.TopVas.code.toString(), binding.editConsumeNum.text.toString(), "", "",
                    arrayListOf()
                )
                dismiss()
            } else {
                ToastUtils2.showShort(mContext,"请输入置顶天数")
            }
        }
    }

    private fun initData() {
        // Set after the watcher is attached so that it triggers the first consumed-count display
        // and button state.
        binding.editConsumeNum.setText("1")
        binding.editConsumeNum.setSelection(binding.editConsumeNum.text.length)

    }

    companion object {

        fun showDialog(context: Context, coroutineScope: CoroutineScope, data: StationV2, jobVaServiceListInfo: LeftResourcesNumEntity) {
            // Shows the sheet at full screen width. Taps outside it do not close it.
            val dialog = PostStickDialog(context, coroutineScope, data, jobVaServiceListInfo)
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .popupWidth(SizeUtil.getScreenWidth(context))
                .asCustom(dialog)
                .show()
        }
    }
}
