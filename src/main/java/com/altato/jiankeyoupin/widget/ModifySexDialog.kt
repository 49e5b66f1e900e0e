/*
 * Shows a bottom popup where the user picks one of three gender options and reports the choice
 * through SexCallback. The companion's showDialog builds the view and hands it to PopupHelper.
 * onCreate then maps gender codes to rows, wires the click handlers and pre-selects the row for
 * the station's current sex. Row clicks keep the three check boxes mutually exclusive, and the
 * action button forwards the checked code before closing.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralvonia.utillibrary.SizeUtil
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.SexCallback
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.DialogModifySexBinding

class ModifySexDialog(
    context: Context,
    data: StationV2,
    callBack: SexCallback
) : BaseBottomPopupView(context) {

    var mData: StationV2? = null
    var mContext: Context = context
    var mCallBack: SexCallback
    var binding: DialogModifySexBinding
    /**
     * Keys are gender codes and values are the clickable rows. initView fills this map, and
     * initData reads it to select the starting row.
     */
    val cbMap = mutableMapOf<Int, View>()

    init {
        mData = data
        // A null sex is replaced on the passed StationV2 object itself, because mData refers to
        // the caller's instance, so the caller also sees Gender.None.code afterwards.
        if (mData!!.sex == null) {
            mData!!.sex = Gender.None.code
        }
        mCallBack = callBack
        binding = DialogModifySexBinding.inflate(LayoutInflater.from(context), null, false)
    }

    companion object {
        fun showDialog(
            context: Context, data: StationV2, callBack: SexCallback
        ) {
            val dialog =
                ModifySexDialog(context, data, callBack)
            // Touching outside does not close the popup, and its height is capped at the full
            // screen height.
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                .maxHeight(SizeUtil.getScreenHeight(context)).asCustom(dialog).show()
        }
    }

    private fun initData() {
        mData ?: return
        // Clicking the row runs its listener, so this relies on initEvent having run first. If the
        // sex code has no row in cbMap, such as a code other than boy, girl or both, nothing is
        // clicked and every box starts unchecked.
        cbMap[mData!!.sex]?.performClick()
    }

    private fun initView() {
        cbMap[Gender.boy.code] = binding.llBoy
        cbMap[Gender.girl.code] = binding.llGirl
        cbMap[Gender.both.code] = binding.llBoth
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        // Taps on a check box's own check view are routed to its row so that the same
        // exclusive-selection handler runs.
        binding.cbBoy.getCheckView().setOnClickListener { binding.llBoy.performClick() }
        binding.cbGirl.getCheckView().setOnClickListener { binding.llGirl.performClick() }
        binding.cbBoth.getCheckView().setOnClickListener { binding.llBoth.performClick() }
        binding.llBoy.setOnClickListener {
            binding.cbBoy.setChecked(true)
            binding.cbGirl.setChecked(false)
            binding.cbBoth.setChecked(false)
        }
        binding.llGirl.setOnClickListener {
            binding.cbBoy.setChecked(false)
            binding.cbGirl.setChecked(true)
            binding.cbBoth.setChecked(false)
        }
        binding.llBoth.setOnClickListener {
            binding.cbBoy.setChecked(false)
            binding.cbGirl.setChecked(false)
            binding.cbBoth.setChecked(true)
        }
        binding.tvAction.setOnClickListener {
            // Row clicks leave one box checked, so normally exactly one callback fires. If none is
            // checked, no callback fires but the dialog still closes.
            if (binding.cbBoy.isChecked()) mCallBack.callback(Gender.boy.code)
            if (binding.cbGirl.isChecked()) mCallBack.callback(Gender.girl.code)
            if (binding.cbBoth.isChecked()) mCallBack.callback(Gender.both.code)
            dismiss()
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        // Order matters: initView fills cbMap and initEvent sets the row listeners before initData
        // clicks a row.
        initView()
        initEvent()
        initData()
    }
}
