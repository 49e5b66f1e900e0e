/*
 * Builds a bottom-sheet resume filter whose groups of single-choice buttons (sex, experience, age,
 * education) are added to the inflated layout's llContent when the popup is created, each group
 * gated by an isShow flag. Each button tap stores its KeyValEntity in keyData under the group's
 * key. Pressing OK passes keyData to the callback and dismisses the popup. Reset clears keyData
 * and re-checks each group's checkedRadioButton. The flags must be set before onCreate runs,
 * because initView reads them only there.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvonia.utillibrary.SizeUtil
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.EducationLevel
import com.altato.jiankeyoupin.ExperienceRange
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.ViewResumeScreenListBinding
import com.altato.jiankeyoupin.getDp

class ResumeScreenDialog(context: Context, callBack: ResultCallback3) : BottomPopupView(context) {
    /**
     * Keys under which a group's chosen option is stored in keyData and passed to the callback.
     */
    companion object {
        const val Sex = "Sex"
        const val Age = "Age"
        const val Experience = "Experience"
        const val Education = "Education"
        const val Welfare = "Welfare"
        const val SettlementMethod = "SettlementMethod"
    }

    lateinit var binding: ViewResumeScreenListBinding
    /**
     * Holds at most one entry per group key, and the last tapped option wins. A group the user
     * never tapped has no entry.
     */
    val keyData: MutableMap<String, KeyValEntity> = mutableMapOf()
    lateinit var mCallBack: ResultCallback3
    private val mContext: Context? = context
    /**
     * One RadioGroupPlus per built group, in build order, so reset can walk every group.
     */
    val radioGroupList: MutableList<RadioGroupPlus> = mutableListOf()
    /**
     * Read only in initView during onCreate, so changing a flag after the popup is created does
     * not change the built view.
     */
    var isShowSex = true
    var isShowExperience = true
    var isShowAge = true
    var isShowEducation = true

    init {
        mCallBack = callBack
        // Inflated with no parent. addInnerContent attaches the root to the popup container later.
        binding =
            ViewResumeScreenListBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun addAge() {
        val list = mutableListOf<KeyValEntity>()
        list.add(KeyValEntity(AgeLimit.AllAge.code, AgeLimit.AllAge.desc))
        list.add(KeyValEntity(AgeLimit.Eighteen_2_Twenty_Four.code, AgeLimit.Eighteen_2_Twenty_Four.desc))
        list.add(KeyValEntity(AgeLimit.Twenty_Five_2_Twenty_Nine.code,AgeLimit.Twenty_Five_2_Twenty_Nine.desc))
        list.add(KeyValEntity(AgeLimit.Thirty_2_Thirty_Nine.code,AgeLimit.Thirty_2_Thirty_Nine.desc))
        list.add(KeyValEntity(AgeLimit.Forty_2_Forty_Nine.code,AgeLimit.Forty_2_Forty_Nine.desc))
        list.add(KeyValEntity(AgeLimit.Fifty.code,AgeLimit.Fifty.desc))
        addTitle(binding.llContent, "年龄要求", getDp(10))
        addContent(binding.llContent, list, Age)
    }

    private fun addEducation() {
        val list = mutableListOf<KeyValEntity>()
        list.add(KeyValEntity(EducationLevel.None.code, EducationLevel.None.desc))
        list.add(KeyValEntity(EducationLevel.Middle.code, EducationLevel.Middle.desc))
        list.add(KeyValEntity(EducationLevel.Technical.code, EducationLevel.Technical.desc))
        list.add(KeyValEntity(EducationLevel.HighSchool.code, EducationLevel.HighSchool.desc))
        list.add(KeyValEntity(EducationLevel.College.code, EducationLevel.College.desc))
        list.add(KeyValEntity(EducationLevel.Undergraduate.code, EducationLevel.Undergraduate.desc))
        list.add(KeyValEntity(EducationLevel.masterDegree.code, EducationLevel.masterDegree.desc))
        list.add(KeyValEntity(EducationLevel.Doctor.code, EducationLevel.Doctor.desc))
        list.add(KeyValEntity(EducationLevel.other.code, EducationLevel.other.desc))
        addTitle(binding.llContent, "学历要求", getDp(10))
        addContent(binding.llContent, list, Education)
    }

    private fun addExperience() {
        val list = mutableListOf<KeyValEntity>()
        list.add(KeyValEntity(ExperienceRange.NoLimit.code, ExperienceRange.NoLimit.desc))
        list.add(KeyValEntity(ExperienceRange.One2Three.code, ExperienceRange.One2Three.desc))
        list.add(KeyValEntity(ExperienceRange.Three2Five.code, ExperienceRange.Three2Five.desc))
        list.add(KeyValEntity(ExperienceRange.Five2Ten.code, ExperienceRange.Five2Ten.desc))
        list.add(KeyValEntity(ExperienceRange.TenAbove.code, ExperienceRange.TenAbove.desc))

        addTitle(binding.llContent, "工作经验", getDp(10))
        addContent(binding.llContent, list, Experience)
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismissOrHideSoftInput() }
        binding.tvReset.setOnClickListener {
            // Clearing the map means OK after a reset returns an empty map even though a button in
            // each group still shows as checked.
            keyData.clear()
            radioGroupList.forEach {
                it.checkedRadioButton?.isChecked = true
            }

        }
        binding.tvOk.setOnClickListener {
            // The same keyData map object is handed over, not a snapshot of it.
            mCallBack.callback(keyData)
            dismiss()
        }
    }

    private fun initView() {
        // Both collections are emptied so a rebuild starts without entries from earlier groups.
        keyData.clear()
        radioGroupList.clear()
        if (isShowSex)
            addSex()
        if (isShowExperience)
            addExperience()
        if (isShowAge)
            addAge()
        if (isShowEducation)
            addEducation()
    }

    fun addContent(content: LinearLayout, list: List<KeyValEntity>, key: String) {
        val radioGroup = RadioGroupPlus(mContext)
        radioGroup.id = View.generateViewId()
        radioGroup.setPadding(0, 0, 0, getDp(20))
        // Three buttons per row
        var i = 0
        // Rows of up to three buttons. For 5 items, i=0 builds a row of items 0, 1 and 2. i=3
        // builds a row of items 3 and 4, since 5 is not < 5. Then i=6 ends the loop.
        while (i < list.size) {
            val line = LinearLayout(mContext)
            line.setPadding(getDp(16), 0, 0, getDp(12))
            // Every button in the group shares the key, so tapping one overwrites the group's
            // earlier choice in keyData.
            addRadioButton(line, list[i], key)
            if (i + 1 < list.size) {
                addRadioButton(line, list[i + 1], key)
            }

            if (i + 2 < list.size) {
                addRadioButton(line, list[i + 2], key)
            }

            radioGroup.addView(line)

            i += 3
        }
        content.addView(radioGroup)
        // This only changes the checked state. Setting a checked state does not invoke the click
        // listener, so keyData gets no entry for this group until the user taps.
        radioGroup.checkedRadioButton.isChecked = true
        radioGroupList.add(radioGroup)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    fun addRadioButton(ll: LinearLayout, data: KeyValEntity, key: String) {
        val radioButton = RadioButton(mContext)
        radioButton.id = View.generateViewId()
        // Adding to the LinearLayout first gives the button layout params, which the code below
        // reads and casts to MarginLayoutParams.
        ll.addView(radioButton)
        radioButton.setOnClickListener { keyData[key] = data }
        radioButton.text = data.title
        radioButton.textSize = 14F
        // Removes the radio indicator, so the background drawable and text color state list show
        // the selection.
        radioButton.setButtonDrawable(0)
        radioButton.gravity = Gravity.CENTER
        radioButton.setBackgroundResource(R.drawable.border_circle_red_9999_unselected)
        radioButton.setTextColor(ContextCompat.getColorStateList(radioButton.context, R.color.theromRed))
        val layoutParams = radioButton.layoutParams
        // Fixed 100dp width plus a 14dp end margin per button, so a row of three needs 342dp after
        // the 16dp start padding.
        layoutParams.width = getDp(100)
        layoutParams.height = getDp(36)
        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = getDp(14)
    }

    fun addSex() {
        val list = mutableListOf<KeyValEntity>()
        list.add(KeyValEntity(Gender.None.code, "不限"))
        list.add(KeyValEntity(Gender.boy.code, "男"))
        list.add(KeyValEntity(Gender.girl.code, "女"))

        addTitle(binding.llContent, "性别", getDp(10))
        addContent(binding.llContent, list, Sex)
    }

    fun addTitle(content: LinearLayout, title: String, top_Margin: Int = getDp(0)) {
        val textView = TextView(mContext)
        // Added before its layout params are read, so the cast to LinearLayout.LayoutParams has
        // the params the parent assigned.
        content.addView(textView)
        textView.text = title
        textView.textSize = 18F
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = top_Margin
        layoutParams.leftMargin = getDp(16)
        layoutParams.bottomMargin = getDp(14)
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of screen height; for example, 2000 px gives 1700.
        return (SizeUtil.getScreenHeight(mContext) * 0.85F).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Builds the groups from the current flags, then wires the close, reset and OK buttons.
        initView()
        initEvent()
    }


}
