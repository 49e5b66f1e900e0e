/*
 * A row of job-search filters for area, job type, experience, age and an "other" dialog for sex
 * and education; each choice is stored in a public field and every change is signalled through
 * observerData. Each filter label opens its own picker. The area goes through CitySelectActivity
 * and comes back as an AreaInfo event matched by this view's hash-code key. The job type and
 * "other" filters come from dialogs built once in init, and experience and age use wheel pickers
 * whose option lists are filled on first use. Callers observe observerData, then read the fields,
 * and should call onDestory when done so the registration made in init is undone.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.AreaInfo
import com.altato.jiankeyoupin.ExperienceRange
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.city.activity.CitySelectActivity
import com.altato.jiankeyoupin.databinding.ViewScreenListBinding
import com.altato.jiankeyoupin.utils.UserPrefs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JobScreenView : LinearLayout {
    /**
     * Property initializers run before each secondary constructor body, so mContext is already set
     * when init() uses it.
     */
    private val mContext: Context = context
    lateinit var binding: ViewScreenListBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Current filter choices. areaId is set in init from the saved index city; the others stay
     * null until the user picks, so readers must handle null.
     */
    var areaId: AreaInfo? = null
    var jobId: KeyValEntity? = null
    var experienceId: KeyValEntity? = null
    var ageId: KeyValEntity? = null
    var sexId: KeyValEntity? = null
    var educationId: KeyValEntity? = null
    /**
     * Experience and age options for the wheel pickers, filled once on the first click of their
     * label.
     */
    val mExperienceList = mutableListOf<KeyValEntity>()
    val mAgeList = mutableListOf<KeyValEntity>()
    val mEducationList = mutableListOf<KeyValEntity>()
    val mApplyJobList = mutableListOf<KeyValEntity>()
    lateinit var otherDialog: ResumeScreenDialog
    /**
     * Carries no data: the value is always 0, and each post only tells observers that some filter
     * changed. Because postValue hands the value to the main thread, several changes posted before
     * it runs reach observers as one update.
     */
    val observerData = MutableLiveData<Int>()

    private fun init() {
        ActivityManagerHelper.getInstance().register(this)
        binding = ViewScreenListBinding.inflate(LayoutInflater.from(mContext), null, false)
        addView(binding.root)
        // The hosting context must be an AppCompatActivity, or the cast throws. The dialog is
        // built once and reused on every job click.
        val dialog = JobTypeSelDialog(
            context as AppCompatActivity,
            ResultCallback3 {
                jobId = it as KeyValEntity
                binding.tvJob.text = jobId!!.title
                callBack()
            }
        )
        otherDialog = ResumeScreenDialog(context, ResultCallback3 {
            // A key missing from the map yields null, which clears that filter.
            val map = (it as MutableMap<String, KeyValEntity>)
            sexId = map["Sex"]
            educationId = map["Education"]
            callBack()
        })
        // Age and experience are hidden in the other-dialog because this view has its own pickers
        // for them.
        otherDialog.isShowAge = false
        otherDialog.isShowExperience = false
        // Default area: the user's saved index city with area id 0, keyed by this view's hash code
        // like the area picker's results.
        areaId = AreaInfo(
            hashCode().toString(),
            UserPrefs.getUserIndexCityId(mContext).toInt(),
            UserPrefs.getUserIndexCityNm(mContext), 0, "不限"
        )
        // Area id 0 means the whole city, so for city name C the label is C followed by "全市"; any
        // other id appends the area name after C.
        binding.tvArea.text =
            areaId!!.getCityName() + if (areaId!!.getAreaId() == 0) "全市" else areaId!!.getAreaName()

        //职业
        binding.tvJob.text = "职位不限"
        //经验
        binding.tvExperience.text = "经验不限"
        //年龄
        binding.tvAge.text = "年龄不限"
        binding.tvOther.text = "其他"
        //区域
        binding.tvArea.setOnClickListener {
            val intent = Intent(mContext, CitySelectActivity::class.java)
            intent.putExtra("isGetCity", false)
            intent.putExtra("isHideAreaNoSel", true)
            // The key lets setUserInfo accept only the AreaInfo result meant for this view
            // instance.
            intent.putExtra("KEY", hashCode().toString())
            mContext.startActivity(intent)
        }
        //职业
        binding.tvJob.setOnClickListener {
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()
        }
        //经验
        binding.tvExperience.setOnClickListener {
            // Filled only when empty, so reopening the picker does not duplicate options. The
            // order added here is the wheel order, and the callback's index selects from it.
            if (mExperienceList.size == 0) {
                mExperienceList.add(
                    KeyValEntity(
                        ExperienceRange.NoLimit.code,
                        ExperienceRange.NoLimit.desc
                    )
                )
                mExperienceList.add(
                    KeyValEntity(
                        ExperienceRange.One2Three.code,
                        ExperienceRange.One2Three.desc
                    )
                )
                mExperienceList.add(
                    KeyValEntity(
                        ExperienceRange.Three2Five.code,
                        ExperienceRange.Three2Five.desc
                    )
                )
                mExperienceList.add(
                    KeyValEntity(
                        ExperienceRange.Five2Ten.code,
                        ExperienceRange.Five2Ten.desc
                    )
                )
                mExperienceList.add(
                    KeyValEntity(
                        ExperienceRange.TenAbove.code,
                        ExperienceRange.TenAbove.desc
                    )
                )
            }
            PickerDialogs.showDefaultWheelDialog(
                mContext,
                "经验选择",
                mExperienceList,
            ) { index, candidate, _, _ ->
                if (mExperienceList[index] == null) return@showDefaultWheelDialog
                experienceId = mExperienceList[index]
                binding.tvExperience.text = mExperienceList[index].title
                callBack()
            }
        }
        //年龄
        binding.tvAge.setOnClickListener {
            // Filled once, like the experience list, with six age ranges in this order.
            if (mAgeList.size == 0) {
                mAgeList.add(KeyValEntity(AgeLimit.AllAge.code, AgeLimit.AllAge.desc))
                mAgeList.add(
                    KeyValEntity(
                        AgeLimit.Eighteen_2_Twenty_Four.code,
                        AgeLimit.Eighteen_2_Twenty_Four.desc
                    )
                )
                mAgeList.add(
                    KeyValEntity(
                        AgeLimit.Twenty_Five_2_Twenty_Nine.code,
                        AgeLimit.Twenty_Five_2_Twenty_Nine.desc
                    )
                )
                mAgeList.add(
                    KeyValEntity(
                        AgeLimit.Thirty_2_Thirty_Nine.code,
                        AgeLimit.Thirty_2_Thirty_Nine.desc
                    )
                )
                mAgeList.add(
                    KeyValEntity(
                        AgeLimit.Forty_2_Forty_Nine.code,
                        AgeLimit.Forty_2_Forty_Nine.desc
                    )
                )
                mAgeList.add(KeyValEntity(AgeLimit.Fifty.code, AgeLimit.Fifty.desc))
            }
            PickerDialogs.showDefaultWheelDialog(
                mContext,
                "年龄选择",
                mAgeList,
            ) { index, candidate, _, _ ->
                if (mAgeList[index] == null) return@showDefaultWheelDialog
                ageId = mAgeList[index]
                binding.tvAge.text = mAgeList[index].title
                callBack()
            }
        }
        //其他
        binding.tvOther.setOnClickListener {
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(otherDialog).show()
        }
    }

    /**
     * Called after every filter change, including area events.
     */
    fun callBack() {
        observerData.postValue(0)
    }

    /**
     * Only hides the job row; a jobId chosen earlier stays set.
     */
    fun hideJob() {
        binding.llJob.visibility = View.GONE
    }

    /**
     * Must be called by the owner when the view is discarded, because nothing in this class calls
     * it.
     */
    fun onDestory() {
        ActivityManagerHelper.getInstance().unregister(this)
    }

    /**
     * Runs on the main thread for each AreaInfo event. Events whose key is not this view's hash
     * code are ignored, so several filter rows can share the same events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setUserInfo(event: AreaInfo) {
        if (event.getKey() == hashCode().toString()) {
            areaId = event
            binding.tvArea.text =
                areaId!!.getCityName() + if (areaId!!.getAreaId() == 0) "全市" else areaId!!.getAreaName()
            callBack()
        }
    }
}
