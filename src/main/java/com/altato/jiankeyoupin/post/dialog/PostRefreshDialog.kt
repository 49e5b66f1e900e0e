/*
 * Bottom sheet where the user enters a day count and picks one of two refresh types for a job
 * post, sees how many refreshes that will consume against the remaining balance, and submits the
 * request. onCreate fills the title, attaches the listeners and then seeds the day field with "1",
 * so the text watcher runs the first computation. Every edit or type switch goes through
 * conputeRefreshNum. It stores days times currentType in mConsumeNum and enables the refresh
 * button only while that amount does not exceed leftRefreshNum. Submitting passes the job id, the
 * refresh service code and the entered day text to JobPostUtil.entUseJobVipSpread, then closes the
 * sheet.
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
import com.altato.jiankeyoupin.databinding.DialogPostRefreshBinding
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.utils.SpannableBuilder
import kotlinx.coroutines.CoroutineScope

class PostRefreshDialog(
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
    // Multiplier applied to the entered day count when computing consumed refreshes
    var currentType = 1
    lateinit var binding: DialogPostRefreshBinding
    /**
     * Last computed consumption. Only conputeRefreshNum writes it and the submit guard reads it,
     * so it stays 0 until the first text change or type switch.
     */
    var mConsumeNum: Int = 0
    init {
        mData = data
        mCoroutineScope = coroutineScope
        binding = DialogPostRefreshBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    private fun initView() {
        SpannableBuilder.create().append("您当前剩余刷新数：", ContextCompat.getColor(mContext, R.color.color_333333))
            .append(jobVaServiceListInfo.leftRefreshNum.toString(), ContextCompat.getColor(mContext, R.color.color_FF793D))
            .append("次", ContextCompat.getColor(mContext, R.color.color_333333))
            .into(binding.tvTitle)
        val num = Integer.parseInt(binding.editRefreshDayNum.text.toString()) * currentType
        SpannableBuilder.create().append("消耗刷新数：", ContextCompat.getColor(mContext, R.color.color_333333))
            .append("" + num, ContextCompat.getColor(mContext, R.color.color_FF793D))
            .append("次", ContextCompat.getColor(mContext, R.color.color_333333))
            .into(binding.tvConsumeNum)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        // Runs after initEvent so that this setText fires the already attached watcher and
        // computes mConsumeNum. In the other order mConsumeNum would stay 0 and the first submit
        // would be refused with the toast.
        initData()
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }
        binding.tvRefreshType2Desc.setOnClickListener {
            PostRefreshRuleDialog.showDialog(context)
        }

        // Recomputes with the new multiplier first, then swaps the two buttons' backgrounds and
        // text colours so that only the chosen type shows white text on bg_f5f5f5_6.
        binding.tvRefreshType2.setOnClickListener {
            currentType = 2
            conputeRefreshNum()
            binding.tvRefreshType2.setBackgroundResource(R.drawable.bg_f5f5f5_6)
            binding.tvRefreshType2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.tvRefreshType1.setBackgroundResource(R.drawable.bg_ffffff_6)
            binding.tvRefreshType1.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
        binding.tvRefreshType1.setOnClickListener {
            currentType = 1
            conputeRefreshNum()
            binding.tvRefreshType1.setBackgroundResource(R.drawable.bg_f5f5f5_6)
            binding.tvRefreshType1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.tvRefreshType2.setBackgroundResource(R.drawable.bg_ffffff_6)
            binding.tvRefreshType2.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
        binding.editRefreshDayNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cap the entered day count at 100
                if (s != null && count != 0 && (s.length > 10 || s.toString().toLong() > 100)) {
                    // Text over 10 characters is capped before parsing, and shorter text is parsed
                    // as a Long, since ten digits may not fit in an Int. setText re-enters this listener with "100", which passes the check
                    // and recomputes. The return skips computing on the over-limit text.
                    binding.editRefreshDayNum.setText("100")
                    binding.editRefreshDayNum.setSelection(binding.editRefreshDayNum.text.length)
                    return
                }
                // Reached by text within the cap and by deletions, since count == 0 skips the cap
                // check entirely.
                conputeRefreshNum()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvRefresh.setOnClickListener {
            // Empty text and "0" both leave mConsumeNum at 0, so this guard stops a request with
            // no days. The enabled state set by conputeRefreshNum only blocks amounts above the
            // balance.
            if (mConsumeNum == 0) {
                ToastUtils2.showShort(mContext,"刷新天数不能为0天")
                return@setOnClickListener
            }
            // Passes the entered day text as the amount, not mConsumeNum, together with the
            // RefreshVas code. dismiss follows directly after this call.
            JobPostUtil.entUseJobVipSpread(
                mContext as AppCompatActivity, MainThreadExecutor(Looper.getMainLooper()), mCoroutineScope, mData.job_id.toString(),
                VasType.RefreshVas.code.toString(), binding.editRefreshDayNum.text.toString(), "", "", arrayListOf()
            )
            dismiss()
        }
    }

    private fun initData() {
        binding.editRefreshDayNum.setText("1")
        binding.editRefreshDayNum.setSelection(binding.editRefreshDayNum.text.length)
    }

    private fun conputeRefreshNum() {
        // Keeps the cursor at the end after setText calls and after each edit.
        binding.editRefreshDayNum.setSelection(binding.editRefreshDayNum.text.length)
        mConsumeNum = 0
        // Empty text, as after deleting everything, counts as 0 and is not parsed. Example: "30"
        // days with currentType 2 gives 60. With leftRefreshNum 50 the button is disabled, and
        // with 60 it stays enabled because the bound is inclusive.
        if (!TextUtils.isEmpty(binding.editRefreshDayNum.text.toString())) {
            mConsumeNum = Integer.parseInt(binding.editRefreshDayNum.text.toString()) * currentType
        }
        SpannableBuilder.create().append("消耗刷新数：", ContextCompat.getColor(mContext, R.color.color_333333))
            .append("" + mConsumeNum, ContextCompat.getColor(mContext, R.color.color_FF793D))
            .append("次", ContextCompat.getColor(mContext, R.color.color_333333))
            .into(binding.tvConsumeNum)
        binding.tvRefresh.isEnabled = mConsumeNum <= jobVaServiceListInfo.leftRefreshNum
    }

    companion object {
        /**
         * Shows the sheet at full screen width. Taps outside it do not close it.
         */
        fun showDialog(context: Context, coroutineScope: CoroutineScope, data: StationV2, jobVaServiceListInfo: LeftResourcesNumEntity) {
            val dialog = PostRefreshDialog(context, coroutineScope, data, jobVaServiceListInfo)
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .popupWidth(SizeUtil.getScreenWidth(context))
                .asCustom(dialog).show()
        }
    }
}
