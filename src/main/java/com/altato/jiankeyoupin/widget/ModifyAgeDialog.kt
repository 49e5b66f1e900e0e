/*
 * Shows a bottom popup for editing a job's age requirement and returns the result through a
 * SexCallback. The constructor copies job_id and the age fields of the given StationV2 into a new
 * object. Toggling or typing therefore leaves the caller's instance unchanged, and only the copy
 * is passed back on confirm. initView sets the checkbox and inputs from that copy. initEvent
 * switches between limited and unlimited and validates on confirm. showDialog builds the popup and
 * shows it.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.SexCallback
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.DialogModifyAgeBinding

class ModifyAgeDialog(context: Context, data: StationV2, callBack: SexCallback) : BaseBottomPopupView(context) {
    var mContext: Context = context
    var mData: StationV2
    var binding: DialogModifyAgeBinding

    var mCallBack: SexCallback

    init {
        val data2 = StationV2()
        data2.job_id = data.job_id
        data2.age_unlimited = data.age_unlimited
        // A missing flag is treated as unlimited (1). Any other value means limited, and the
        // toggle writes -1 for that state.
        if (data.age_unlimited == null) {
            data2.age_unlimited = 1
        }
        data2.age_low = data.age_low
        data2.age_high = data.age_high
        mData = data2
        mCallBack = callBack

        binding = DialogModifyAgeBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun initView() {
        val age_unlimited = mData.age_unlimited
        // When limited, the inputs start at the stored values; when unlimited, they start at the
        // allowed bounds 16 and 60.
        if (age_unlimited == null || age_unlimited != 1) {
            binding.ivAgeLimit.setImageResource(R.drawable.icon_check_red)
            binding.editMinAge.setText("${mData.age_low ?: 16}")
            binding.editMaxAge.setText("${mData.age_high ?: 60}")
            binding.clAge.visibility = View.VISIBLE
        } else {
            binding.ivAgeLimit.setImageResource(R.drawable.icon_check_white)
            binding.editMinAge.setText("16")
            binding.editMaxAge.setText("60")
            binding.clAge.visibility = View.GONE
        }
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }

        // Flips only mData.age_unlimited and the visibility of the input block. The typed values
        // stay in the fields.
        binding.ivAgeLimit.setOnClickListener {
            val age_unlimited = mData.age_unlimited
            if (age_unlimited == null || age_unlimited != 1) {
                mData.age_unlimited = 1
                binding.ivAgeLimit.setImageResource(R.drawable.icon_check_white)
                binding.clAge.visibility = View.GONE
            } else {
                mData.age_unlimited = -1
                binding.ivAgeLimit.setImageResource(R.drawable.icon_check_red)
                binding.clAge.visibility = View.VISIBLE
            }
        }

        binding.tvAction.setOnClickListener {
            val age_unlimited = mData.age_unlimited
            // These checks run only in the limited state: both fields must be non-empty, min must
            // not exceed max, and both must lie within 16 to 60. Each failure shows a toast and
            // keeps the dialog open.
            if (age_unlimited == null || age_unlimited != 1) {
                if (binding.editMinAge.text == null || binding.editMinAge.text!!.isEmpty()) {
                    ToastUtils2.showShort(mContext, "请填写最小年龄")
                    return@setOnClickListener
                }
                if (binding.editMaxAge.text == null || binding.editMaxAge.text!!.isEmpty()) {
                    ToastUtils2.showShort(mContext, "请填写最大年龄")
                    return@setOnClickListener
                }

                val min = binding.editMinAge.text.toString().toInt()
                val max = binding.editMaxAge.text.toString().toInt()
                if (min > max) {
                    ToastUtils2.showShort(mContext, "最小年龄大于最大年龄")
                    return@setOnClickListener
                }
                if (!isInRange(16, 60, min) || !isInRange(16, 60, max)) {
                    ToastUtils2.showShort(mContext, "年龄需在16至60范围内")
                    return@setOnClickListener
                }
            }

            // This runs in both states, so an unlimited result still carries the field contents.
            // For example, opening an unlimited job and confirming sends age_low 16 and age_high
            // 60. A field that does not parse falls back to the stored value.
            val min = binding.editMinAge.text.toString().toIntOrNull() ?: mData.age_low
            val max = binding.editMaxAge.text.toString().toIntOrNull() ?: mData.age_high

            mData.also { bean ->
                bean.age_unlimited = bean.age_unlimited
                bean.age_low = min
                bean.age_high = max
            }
            mCallBack.callback(mData)
            dismiss()
        }
    }

    private fun initData() {

    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.getRoot())
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }

    /**
     * Inclusive check that accepts the bounds in either order. isInRange(16, 60, 16) and
     * isInRange(60, 16, 16) are both true, while an input of 61 fails both.
     */
    private fun isInRange(min: Int, max: Int, input: Int): Boolean {
        return if (max > min) {
            input in min..max
        } else {
            input in max..min
        }
    }

    companion object {
        /**
         * Tapping outside and dragging do not close this popup. It may grow to the full screen
         * height.
         */
        fun showDialog(context: Context, data: StationV2, callBack: SexCallback) {
            val dialog = ModifyAgeDialog(context, data, callBack)
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .maxHeight(SizeUtil.getScreenHeight(context))
                .enableDrag(false)
                .asCustom(dialog)
                .show()
        }
    }
}
