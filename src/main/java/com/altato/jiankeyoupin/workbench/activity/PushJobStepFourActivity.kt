/*
 * A screen for the fourth of five job-posting steps edits the PostJobBean it receives: age, sex,
 * experience and education limits, a work date range, up to three daily work-hour slots, extra
 * requirements and accurate-resume categories. initView builds the picker data (hour and minute
 * labels, and the four key/value lists via init), hides sections by job type and restores saved
 * values; initEvent wires every click so that each choice is written straight into mData.
 * mWorkHourList is the working copy of the time slots, and showWorkHours redraws it and copies it
 * into the bean's first/second/three slot fields, so it must run after every change to that list.
 * Drafts pass through UserPrefs: startActivity saves before launching, finish saves again when a
 * draft exists, and onActivityResult can reload from it.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.ralvonia.utillibrary.DateUtils
import com.ralvonia.utillibrary.StringUtils
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.GoBackEvent
import com.altato.jiankeyoupin.ExperienceRange
import com.altato.jiankeyoupin.EducationLevel
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.activity.JobClassifyActivity
import com.altato.jiankeyoupin.adapter.sort.RightBean
import com.altato.jiankeyoupin.bean.JobClassifyListEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepFourBinding
import com.altato.jiankeyoupin.dialog.DatePickerDialog
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.widget.AccurateResumeTipDialog
import com.altato.jiankeyoupin.widget.OptionsWheelPicker
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import com.altato.jiankeyoupin.workbench.bean.WorkHourBean
import com.altato.jiankeyoupin.workbench.event.ClosePostJobPageEvent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * initView casts the "data" extra straight to PostJobBean, so any intent that opens this screen
 * must carry one under that key, as startActivity below does.
 */
class PushJobStepFourActivity : BaseKotlinActivity() {

    /**
     * The bean under edit. Pickers and listeners write into it directly. onActivityResult may
     * replace it with the copy returned by the extra-requirements screen or with the saved draft.
     */
    var mData: PostJobBean? = null
    /**
     * Created on first open by openStartDateDialog and reused afterwards, so its listener is
     * attached only once.
     */
    private var startDateDialog: DatePickerDialog? = null
    /**
     * Created on first open by openEndDateDialog; only its bounds are reset on each later open.
     */
    private var endDateDialog: DatePickerDialog? = null
    /**
     * The first access of binding also calls setContentView, so the layout is installed by
     * whichever method touches binding first.
     */
    val binding: ActivityPushJobStepFourBinding by lazy {
        ActivityPushJobStepFourBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Hour labels "06" to "22", filled in initView; the time pickers return indexes into this
     * list, and toInt() on an entry gives the hour.
     */
    var sDate: MutableList<String> = ArrayList()
    /**
     * Minute labels ("00" and "30"), indexed by the second and fourth wheels of the time pickers.
     */
    var sTime: MutableList<String> = ArrayList()
    /**
     * Work-hour slots shown on screen, in display order; index 0, 1 and 2 map to the bean's first,
     * second and three fields in showWorkHours.
     */
    val mWorkHourList: MutableList<WorkHourBean> = ArrayList()
    /**
     * Education choices: id is the code stored in educationLimit, title is the label shown.
     */
    val mEducationList: MutableList<KeyValEntity> = ArrayList()
    /**
     * Age choices: id is the code stored in age.
     */
    val mAgeList: MutableList<KeyValEntity> = ArrayList()
    /**
     * Sex choices: id is the code stored in sexLimit.
     */
    val mSexList: MutableList<KeyValEntity> = ArrayList()
    /**
     * Experience choices: id is the code stored in experienceLimit.
     */
    val mExperienceList: MutableList<KeyValEntity> = ArrayList()


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Fills the four choice lists, each only while it is still empty, so a second call adds no
     * duplicates. The insertion order is the order shown in the wheel dialogs, and the wheel's
     * options1 index is read back against these same lists.
     */
    private fun init() {

        //添加学历
        if (mEducationList.isEmpty()) {
            // The no-limit education entry goes first, so it is the top row of the education
            // wheel.
            mEducationList.add(KeyValEntity(EducationLevel.None.code, EducationLevel.None.desc))
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.Middle.code,
                    EducationLevel.Middle.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.Technical.code,
                    EducationLevel.Technical.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.HighSchool.code,
                    EducationLevel.HighSchool.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.College.code,
                    EducationLevel.College.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.Undergraduate.code,
                    EducationLevel.Undergraduate.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.masterDegree.code,
                    EducationLevel.masterDegree.desc
                )
            )
            mEducationList.add(
                KeyValEntity(
                    EducationLevel.Doctor.code,
                    EducationLevel.Doctor.desc
                )
            )
            mEducationList.add(KeyValEntity(EducationLevel.other.code, EducationLevel.other.desc))
        }

        //添加年龄
        if (mAgeList.isEmpty()) {
            // The all-ages entry goes first; the ranges that follow are in ascending order.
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

        //性别
        if (mSexList.isEmpty()) {
            // Labels here are written inline rather than taken from a desc field; the first entry
            // is the no-limit choice.
            mSexList.add(KeyValEntity(Gender.None.code, "不限"))
            mSexList.add(KeyValEntity(Gender.boy.code, "男"))
            mSexList.add(KeyValEntity(Gender.girl.code, "女"))
        }

        //添加经验
        if (mExperienceList.isEmpty()) {
            // The no-limit experience entry goes first, followed by ranges in ascending order.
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
    }

    /**
     * Does nothing while mData is null. The end-date picker is bounded by the stored startDate and
     * DateUtils.addDays(startDate, 89). A span of start plus 89 days counts as 90 days when both
     * ends are included, which is the most the check in openStartDateDialog keeps.
     */
    private fun openEndDateDialog() {
        mData?.let {
            // The dialog and its listener are built only once. The listener writes to whichever
            // PostJobBean mData holds when a date is picked.
            if (endDateDialog == null) {
                endDateDialog = DatePickerDialog(mContext, "", false)
                endDateDialog!!.setDialogListener({ date, chooseTimeLong ->
                    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                    val endDate: Date = date as Date
                    val tvDate = simpleDateFormat.format(Date(endDate.time))
                    val endDateLong = endDate.time

                    if (StringUtils.isNotEmpty(binding.tvMinSalary.text.toString())) {
                        val startDateLong: Long = mData?.startDate ?: 0L
                        val diff = (endDateLong - startDateLong) / (1000 * 60 * 60 * 24).toLong()
                    }
                    // The end date is shown in tvMaxSalary and stored as epoch milliseconds in
                    // endDate. The start-date listener treats a non-empty tvMaxSalary as "an end
                    // date is chosen".
                    binding.tvMaxSalary.text = tvDate
                    mData?.endDate = endDateLong
                }, false)
            }
            // Reads the start date each time the dialog opens, so a changed start date moves the
            // end-date bounds on the next open.
            val startDate: Long = it.startDate
            val nextDay: Long = DateUtils.addDays(startDate, 89)
            endDateDialog!!.setStartOrEndTime(startDate, nextDay)
            endDateDialog!!.show(startDate)
        }
    }

    /**
     * Does nothing while mData is null. The current time is the lower bound and there is no upper
     * bound. Any end date already chosen is checked against the newly picked start date.
     */
    private fun openStartDateDialog() {
        mData?.let {
            if (startDateDialog == null) {
                startDateDialog = DatePickerDialog(mContext, "", false)
                startDateDialog!!.setDialogListener({ date, chooseTimeLong ->
                    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                    val startDate: Date = date as Date
                    val tvDate = simpleDateFormat.format(Date(startDate.time))
                    val startDateLong = startDate.time

                    // Runs only when an end date is already shown. A start date after it is
                    // rejected with a toast, and the early return leaves both the label and
                    // startDate unchanged.
                    if (StringUtils.isNotEmpty(binding.tvMaxSalary.text.toString())) {
                        val endDateLong: Long = mData?.endDate ?: 0L
                        if (endDateLong < startDateLong) {
                            ToastUtils2.showLongAsync(
                                mContext,
                                "工作开始日期不可大于结束日期",
                                handler
                            )
                            return@setDialogListener
                        }
                        // Whole days are counted by integer division, plus one for the start day.
                        // Example: if the end is exactly 90 days after the start, 90 + 1 = 91 >
                        // 90, so the end date is cleared and has to be picked again.
                        val diff = ((endDateLong - startDateLong) / (1000 * 60 * 60 * 24)).toInt() + 1
                        if (diff > 90) {
                            binding.tvMaxSalary.text = ""
                            mData?.endDate = 0L
                        }
                    }
                    // The label and startDate are set only after both checks pass.
                    binding.tvMinSalary.text = tvDate
                    mData?.startDate = startDateLong
                }, false)
            }

            // Passing null as the second bound leaves the start date open-ended towards the
            // future.
            startDateDialog!!.setStartOrEndTime(DateUtils.nowMillis(), null)
            startDateDialog!!.show()
        }
    }

    /**
     * Reached from the top-bar back arrow, the previous-step button and onBackPressed. The bean is
     * written back to UserPrefs only when getPostJobDraft finds an existing draft for it.
     */
    public override fun finish() {
        mData?.let {
            if (UserPrefs.getPostJobDraft(mContext, it) != null) {
                UserPrefs.savePostJobDraft(mContext, it)
            }
        }
        // Set before super.finish() so that the caller, which started this screen with request
        // code 10000, receives result code 1000.
        setResult(1000)
        super.finish()
    }

    /**
     * Wires every control on the screen. Each handler that needs the bean first checks mData for
     * null, so nothing happens before initView has set it.
     */
    override fun initEvent() {
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {}
        })

        binding.tvLastStep.setOnClickListener { finish() }

        // Only part-time jobs must have both dates before moving on; other job types go straight
        // to step five. Clearing the label on failure keeps it in step with a zero date, which the
        // end-date button also relies on.
        binding.tvNextStep.setOnClickListener {
            mData?.let {
                if (it.isPartTime()) {
                    if (it.startDate == 0L) {
                        showMsg("请填写开始工作日期")
                        binding.tvMinSalary.text = ""
                        return@setOnClickListener
                    }
                    if (it.endDate == 0L) {
                        showMsg("请填写结束工作日期")
                        binding.tvMaxSalary.text = ""
                        return@setOnClickListener
                    }
                }
                // Hands the same bean on to the fifth step.
                PushJobStepFiveActivity.startActivity(this, it)
            }
        }

        // Opens a four-wheel picker: start hour, start minute, end hour, end minute (sDate, sTime,
        // sDate, sTime). The first listener fires while the wheels move and does nothing; the
        // second applies the choice.
        binding.tvWorkHoursOne.setOnClickListener {
            PickerDialogs.showOptionsPicker(mContext,
                "时间选择", sDate, sTime, sDate, sTime,
                object : OptionsWheelPicker.OnOptionsSelectListener {
                    override fun onOptionsSelectChanged(
                        options1: Int,
                        option2: Int,
                        options3: Int,
                        option4: Int
                    ) {
                    }
                },
                object : OptionsWheelPicker.OnOptionsSelectListener {
                    override fun onOptionsSelectChanged(
                        options1: Int,
                        option2: Int,
                        options3: Int,
                        option4: Int
                    ) {
                        // options1/options3 index sDate (hours) and option2/option4 index sTime
                        // (minutes). An identical start and end is rejected, and so is a start
                        // time after the end time.
                        if (options1 == options3 && option2 == option4) {
                            showMsg("时间段不能相等")
                            return
                        }
                        if (options1 > options3 || (options1 == options3 && option2 > option4)) {
                            showMsg("开始时间不能大于结束时间")
                            return
                        }
                        // Each time is stored as the current moment plus the chosen clock offset.
                        // Example: "09" and "30" give (9*60+30) = 570 minutes, 570*60*1000 =
                        // 34,200,000 ms added to now. The clock times themselves are kept in the
                        // text.
                        val curTime = DateUtils.now().time
                        val star =
                            curTime + (sDate[options1].toInt() * 60 + sTime[option2].toInt()) * 60.toLong() * 1000
                        val end =
                            curTime + (sDate[options3].toInt() * 60 + sTime[option4].toInt()) * 60.toLong() * 1000
                        // The new slot's id is the list size before adding, and its text is
                        // "HH:mm至HH:mm" built from the chosen labels.
                        mWorkHourList.add(
                            WorkHourBean(
                                mWorkHourList.size, star, end,
                                sDate[options1] + ":" + sTime[option2]
                                        + "至" + sDate[options3] + ":" + sTime[option4]
                            )
                        )
                        // Redraws the rows and copies the slots into the bean.
                        showWorkHours()
                    }
                })
        }
        // tvMinSalary shows and opens the work start date.
        binding.tvMinSalary.setOnClickListener { openStartDateDialog() }

        // The end date can be chosen only after a start date is shown, because its bounds come
        // from startDate.
        binding.tvMaxSalary.setOnClickListener {
            if (TextUtils.isEmpty(binding.tvMinSalary.text.toString())) {
                ToastUtils2.showShort(mContext, "请先选择开始日期")
                return@setOnClickListener
            }
            openEndDateDialog()
        }

        //选择年龄
        binding.tvAgeLimit.setOnClickListener {
            // All four limit pickers follow the same pattern: options1 indexes the list shown, the
            // title goes to the label and the id into the bean that mData held when the click
            // happened.
            mData?.let {
                PickerDialogs.showDefaultWheelDialog(
                    mContext,
                    "年龄选择", mAgeList, fun(options1, option2, options3, v) {
                        if (mAgeList[options1] == null) {
                            return
                        }
                        binding.tvAgeLimit.text = mAgeList[options1].title
                        it.age = mAgeList[options1].id
                    })
            }
        }
        //选择性别
        binding.tvSexLimit.setOnClickListener {
            mData?.let {
                PickerDialogs.showDefaultWheelDialog(
                    mContext,
                    "性别选择", mSexList, fun(options1, option2, options3, v) {
                        if (mSexList[options1] == null) {
                            return
                        }
                        binding.tvSexLimit.text = mSexList[options1].title
                        it.sexLimit = mSexList[options1].id
                    })
            }
        }
        binding.tvExperienceLimit.setOnClickListener {
            mData?.let {
                PickerDialogs.showDefaultWheelDialog(
                    mContext,
                    "经验选择", mExperienceList, fun(options1, option2, options3, v) {
                        if (mExperienceList[options1] == null) {
                            return
                        }
                        it.experienceLimit = mExperienceList[options1].id
                        binding.tvExperienceLimit.text = mExperienceList[options1].title
                    })
            }
        }
        binding.tvEducationLimit.setOnClickListener {
            mData?.let {
                PickerDialogs.showDefaultWheelDialog(
                    mContext,
                    "学历选择", mEducationList, fun(options1, option2, options3, v) {
                        if (mEducationList[options1] == null) {
                            return
                        }
                        it.educationLimit = mEducationList[options1].id
                        binding.tvEducationLimit.text = mEducationList[options1].title
                    })
            }
        }
        //更多要求
        binding.tvMoreLimit.setOnClickListener {
            // The whole bean is sent to the extra-requirements screen; onActivityResult with
            // request code 20000 replaces mData with the copy it returns.
            mData?.let {
                val intent = Intent(mContext, PushJobStepFourMoreActivity::class.java)
                intent.putExtra("data", it)
                startActivityForResult(intent, 20000)
            }
        }
        // Opens an explanation dialog only; it changes nothing in mData.
        binding.llAccurateResumeInssue.setOnClickListener { AccurateResumeTipDialog.showDialog(mContext) }
        //精准简历
        binding.tvAccurateResume.setOnClickListener {
            // Runs on the main dispatcher and moves the balance query to IO, then continues on the
            // main thread with the result, so the views can be touched after await.
            mData?.let {
                async(Dispatchers.Main) {
                    val cityParams = JSONObject()
                    cityParams.put("city_id", it.cityId)
                    //检测精准简历余额
                    val retData: LeftResourcesNumEntity = async(Dispatchers.IO) {
                        JobPostUtil.queryJobVasList(this@PushJobStepFourActivity, handler)
                    }.await()
                    // On a failed query the error text from the response is shown and nothing else
                    // happens.
                    if (!retData.isSucc) {
                        ToastUtils2.showShort(mContext, retData.appErrDesc)
                        return@async
                    }
                    // A balance of zero or less offers a dialog whose confirm action opens
                    // ExposureEnhancementActivity for the accurate-resume exposure type, instead
                    // of the category picker.
                    if (retData.leftAccurateResumeNum <= 0) {
                        //默认拉起充值余额提示
                        NewTipDialog.showDialog(
                            mContext, "您当前的【精准简历】资源不足，可以前往资源加油站购买！"
                        ) {
                            ExposureEnhancementActivity.startActivity(
                                ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ACCURATE_RESUME.code, 1
                            )
                        }
                    } else {
                        //有精准简历余额，直接跳转设置
                        val searchIntent = Intent(this@PushJobStepFourActivity, JobClassifyActivity::class.java)
                        // The picker is preselected with the comma-joined boutique ids when there
                        // are any, otherwise with postTypeId; a postTypeId of 0 counts as unset
                        // and no default is passed.
                        if (it.boutique.isNotEmpty()) {
                            searchIntent.putExtra("default_id", it.boutique)
                        } else if (it.postTypeId != 0) {
                            searchIntent.putExtra("default_id", it.postTypeId.toString())
                        }
                        // The picked categories come back in onActivityResult under request code
                        // 30000.
                        startActivityForResult(searchIntent, 30000)
                    }
                }
            }
        }
    }

    override fun initData() {}

    override fun initView() {
        // The bean must be set before anything else here, since every section below reads it.
        mData = intent.getSerializableExtra("data") as PostJobBean

        // Hours 6 through 22 inclusive give 17 labels. Single digits are zero-padded, so 6 becomes
        // "06" and 10 stays "10", which keeps the "HH:mm" slot text two digits wide.
        for (i in 6..22) {
            if (i < 10) {
                sDate.add("0$i")
            } else {
                sDate.add(i.toString() + "")
            }
        }
        // Half-hour steps: every slot starts and ends on :00 or :30.
        sTime.add("00")
        sTime.add("30")

        // Must run before the saved limits are restored below, because those lookups search these
        // lists.
        init()

        // Renders the step indicator "4/5", with the "4" (span 0 to 1) red, 1.2 times larger and
        // bold.
        SpannableBuilder.create()
            .append("4", ContextCompat.getColor(mContext, R.color.red_main))
            .setRelativeSize(1.2f, 0, 1)
            .setStyle(Typeface.BOLD, 0, 1)
            .append("/5", ContextCompat.getColor(mContext, R.color.textcolor_content_gray))
            .into(binding.tvStepFour)

        mData?.let {

            // The three type checks are independent. Full-time hides age, sex, work dates and work
            // hours; part-time hides experience and education; online hides experience, education
            // and work dates.
            if (it.isFullTime()) {
                binding.llAgeLimitTip.visibility = View.GONE
                binding.flAgeLimit.visibility = View.GONE
                binding.llSexLimitTip.visibility = View.GONE
                binding.flSexLimit.visibility = View.GONE
                binding.llWorkDateTip.visibility = View.GONE
                binding.rlWorkDate.visibility = View.GONE
                binding.llWorkTimesTip.visibility = View.GONE
                binding.llWorkHours.visibility = View.GONE
                binding.llWorkHoursOne.visibility = View.GONE
            }

            if (it.isPartTime()) {
                binding.llExperienceLimitTip.visibility = View.GONE
                binding.flExperienceLimit.visibility = View.GONE
                binding.llEducationLimitTip.visibility = View.GONE
                binding.flEducationLimit.visibility = View.GONE

                // The saved dates are shown only when a start date exists; the end date only when set.
                if (it.startDate != 0L) {
                    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                    binding.tvMinSalary.text = simpleDateFormat.format(Date(it.startDate))
                    if (it.endDate != 0L) binding.tvMaxSalary.text = simpleDateFormat.format(Date(it.endDate))
                }
            }

            if (it.isOnlineTime()) {
                binding.llExperienceLimitTip.visibility = View.GONE
                binding.flExperienceLimit.visibility = View.GONE
                binding.llEducationLimitTip.visibility = View.GONE
                binding.flEducationLimit.visibility = View.GONE

                binding.llWorkDateTip.visibility = View.GONE
                binding.rlWorkDate.visibility = View.GONE
            }

            // Rebuilds the slot list from the bean. A slot whose start time is 0 counts as empty
            // and is skipped, so filled slots are packed towards index 0.
            mWorkHourList.clear()
            if (it.first_srart_time != 0L) {
                mWorkHourList.add(
                    WorkHourBean(
                        mWorkHourList.size,
                        it.first_srart_time,
                        it.first_end_time, it.first_time_str
                    )
                )
            }
            if (it.second_srart_time != 0L) {
                mWorkHourList.add(
                    WorkHourBean(
                        mWorkHourList.size,
                        it.second_srart_time,
                        it.second_end_time, it.second_time_str
                    )
                )
            }
            if (it.three_srart_time != 0L) {
                mWorkHourList.add(
                    WorkHourBean(
                        mWorkHourList.size,
                        it.three_srart_time,
                        it.three_end_time, it.three_time_str
                    )
                )
            }
            // Writes the packed slots back into the bean's first/second/three fields.
            showWorkHours()

            //显示 性别 年龄 学历 经验
            if (it.sexLimit != -1) {
                val entity = mSexList.firstOrNull { a -> it.sexLimit == a.id }
                entity?.let { e ->
                    binding.tvSexLimit.text = e.title.toString()
                }
            }
            if (it.age != -1) {
                val entity = mAgeList.firstOrNull { a -> it.age == a.id }
                entity?.let { e ->
                    binding.tvAgeLimit.text = e.title.toString()
                }
            }
            if (it.experienceLimit != -1) {
                val entity = mExperienceList.firstOrNull { a -> it.experienceLimit == a.id }
                entity?.let { e ->
                    binding.tvExperienceLimit.text = e.title.toString()
                }
            }
            if (it.educationLimit != -1) {
                val entity = mEducationList.firstOrNull { a -> it.educationLimit == a.id }
                entity?.let { e ->
                    binding.tvEducationLimit.text = e.title.toString()
                }
            }
            if (it.isMoreEditEd) {
                binding.tvMoreLimit.text = "更多要求已编辑"
            } else {
                binding.tvMoreLimit.text = "不限"
            }
            // Fills the accurate-resume label with category names, fetched from the server.
            setBoutiqueName()
        }
    }

    /**
     * Turns the comma-separated category ids in boutique into a comma-joined list of names, using
     * the first-level job classification list fetched with classify_type 3. Names follow the order
     * of ids in boutique, and ids with no matching entry are dropped. Example: boutique "12,7"
     * with both ids found gives "name of 12,name of 7".
     */
    private fun setBoutiqueName() {
        mData?.let { it ->
            if (TextUtils.isEmpty(it.boutique)) {
                return
            }

            // The request runs on IO and the result is applied on the main thread, where the label
            // is updated.
            async(Dispatchers.Main) {
                val jsonParams = JSONObject()
                jsonParams.put("classify_type", 3)

                val data = async(Dispatchers.IO) {
                    ApiRequest.request(
                        mContext, handler, "shijianke_getJobClassifyFirstSecondList",
                        jsonParams, JobClassifyListEntity::class.java
                    )
                }.await()

                // On failure the error is shown and boutiqueName keeps its previous value.
                if (!data.isSucc) {
                    ToastUtils2.showShort(mContext, data.appErrDesc)
                    return@async//在协程里面
                }

                // Reset before rebuilding so that repeated calls do not append names twice.
                it.boutiqueName = ""

                if (it.boutique != null) {
                    for (struct in it.boutique.split(",")) {
                        for (i in data.first_level_job_classify_list.indices) {
                            if (struct.toString() == data.first_level_job_classify_list[i].first_level_job_classify_id.toString()) {
                                // A comma is added only before the second and later names, so the
                                // result has no leading or trailing separator.
                                if (!TextUtils.isEmpty(it.boutiqueName)) {
                                    it.boutiqueName = it.boutiqueName + ","
                                }
                                it.boutiqueName =
                                    it.boutiqueName + data.first_level_job_classify_list[i].first_level_job_classify_name
                            }
                        }
                    }
                }

                //设置精准求职
                binding.tvAccurateResume.setText(it.boutiqueName.toString())
            }
        }
    }

    /**
     * Redraws one row per slot and rewrites the bean's slot fields from mWorkHourList. Deleting or
     * editing a row calls this method again, so the rows and the bean always match the list after
     * each change.
     */
    fun showWorkHours() {
        mData?.let {
            binding.llWorkHours.removeAllViews()
            // All slots are cleared first so that slots past the end of the list keep no entry.
            it.first_end_time = 0L
            it.first_srart_time = 0L
            it.first_time_str = ""
            it.second_end_time = 0L
            it.second_srart_time = 0L
            it.second_time_str = ""
            it.three_end_time = 0L
            it.three_srart_time = 0L
            it.three_time_str = ""
            // The add-slot row is hidden once three slots exist or when the job is full-time, so
            // the screen allows at most three slots.
            if (mWorkHourList.size >= 3) {
                binding.llWorkHoursOne.visibility = View.GONE
            } else {
                if (it.isFullTime()) {
                    binding.llWorkHoursOne.visibility = View.GONE
                } else {
                    binding.llWorkHoursOne.visibility = View.VISIBLE
                }
            }
            // Only indexes 0, 1 and 2 are copied into the bean in the when below.
            mWorkHourList.forEachIndexed { i, data ->
                val view: View =
                    LayoutInflater.from(mContext).inflate(R.layout.item_work_one, null, false)
                binding.llWorkHours.addView(view)
                val tvWork = view.findViewById<View>(R.id.tv_work_hours) as TextView
                tvWork.text = data.text
                val delIv = view.findViewById<View>(R.id.del_iv)!!
                // Deleting one slot and redrawing moves later slots down into the earlier bean
                // fields. For example, deleting slot 0 of two moves the old second slot into the
                // first fields and leaves the second fields at zero.
                delIv.setOnClickListener {
                    mWorkHourList.remove(data)
                    showWorkHours()
                }
                // Tapping a row reopens the time picker to replace that slot in place.
                view.setOnClickListener {
                    PickerDialogs.showOptionsPicker(
                        mContext,
                        "时间选择", sDate, sTime, sDate, sTime,
                        object :
                            OptionsWheelPicker.OnOptionsSelectListener {
                            override fun onOptionsSelectChanged(
                                options1: Int,
                                option2: Int,
                                options3: Int,
                                option4: Int
                            ) {
                            }
                        },
                        object :
                            OptionsWheelPicker.OnOptionsSelectListener {
                            override fun onOptionsSelectChanged(
                                options1: Int,
                                option2: Int,
                                options3: Int,
                                option4: Int
                            ) {
                                // Same rules as when adding a slot: an identical pair is rejected,
                                // and so is a start time after the end time.
                                if (options1 == options3 && option2 == option4) {
                                    showMsg("时间段不能相等")
                                    return
                                }
                                if (options1 > options3 || (options1 == options3 && option2 > option4)) {
                                    showMsg("开始时间不能大于结束时间")
                                    return
                                }
                                val curTime = DateUtils.now().time
                                val star =
                                    curTime + (sDate[options1].toInt() * 60 + sTime[option2].toInt()) * 60.toLong() * 1000
                                val end =
                                    curTime + (sDate[options3].toInt() * 60 + sTime[option4].toInt()) * 60.toLong() * 1000
                                // Removing at i and inserting at i keeps the edited slot in the
                                // same position, and so in the same bean fields.
                                mWorkHourList.removeAt(i)
                                mWorkHourList.add(
                                    i,
                                    WorkHourBean(
                                        mWorkHourList.size,
                                        star, end,
                                        sDate.get(options1) + ":" + sTime.get(
                                            option2
                                        ) + "至" + sDate.get(options3) + ":" + sTime.get(
                                            option4
                                        )
                                    )
                                )
                                showWorkHours()
                            }
                        })
                }

                // Maps the row position to the matching bean fields.
                when (i) {
                    0 -> {
                        it.first_end_time = data.endTime
                        it.first_srart_time = data.startTime
                        it.first_time_str = data.text
                    }
                    1 -> {
                        it.second_end_time = data.endTime
                        it.second_srart_time = data.startTime
                        it.second_time_str = data.text
                    }
                    2 -> {
                        it.three_end_time = data.endTime
                        it.three_srart_time = data.startTime
                        it.three_time_str = data.text
                    }
                }
            }
        }
    }

    /**
     * Request code 20000 comes from the extra-requirements screen and 30000 from the category
     * picker; any other code reloads the draft.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned bean replaces mData whole, so any changes made on that screen are kept, and
        // the extra-requirements label is set to "edited".
        if (requestCode == 20000 && data != null) {
            mData = data.getSerializableExtra("data") as PostJobBean
            mData?.let {
                it.isMoreEditEd = true
                if (it.isMoreEditEd) {
                    binding.tvMoreLimit.text = "更多要求已编辑"
                } else {
                    binding.tvMoreLimit.text = "不限"
                }
            }
        } else if (requestCode == 30000 && data != null) {
            mData?.let {
                // Each selected item contributes its name to the label and boutiqueName, and its
                // position to the comma-separated boutique ids.
                val mList: List<RightBean>? = data.getParcelableArrayListExtra("data")

                // A null or empty selection resets only the label to its default text; boutique
                // and boutiqueName keep their previous values.
                if (mList == null || mList.size == 0) {
                    binding.tvAccurateResume.text = "精准简历要求"
                    return
                }
                val str = StringBuilder()
                val str_id = StringBuilder()
                for (i in mList.indices) {
                    // The separator is skipped after the last item, so names "A" and "B" give
                    // "A,B".
                    str.append(mList[i].name).append(if (i == mList.size - 1) "" else ",")
                    str_id.append(mList[i].position).append(if (i == mList.size - 1) "" else ",")
                }
                binding.tvAccurateResume.text = str.toString()
                it.boutiqueName = str.toString()
                it.boutique = str_id.toString()
            }
        } else if (requestCode != 20000) {
            // Any other result, including a return from the next step, reloads mData from the
            // saved draft for the current bean when one exists.
            mData?.let {
                mData = UserPrefs.getPostJobDraft(mContext, it) ?: it
            }
        }
    }

    /**
     * Routes the back key through the overridden finish, so the draft save and result code 1000
     * apply here too.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only events of type 1 close this screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoBackEvent(event: GoBackEvent) {
        if (event.type == 1) {
            ActivityUtils.finishActivity(this, false)
        }
    }

    /**
     * Calls super.finish() directly, so neither the draft save nor setResult(1000) of the
     * overridden finish runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePostJobPageEventBus(event: ClosePostJobPageEvent) {
        super.finish()
    }

    companion object {
        /**
         * Saves the bean as a draft first, then sends the draft read back from UserPrefs rather
         * than the object that was passed in. The caller gets the result under request code 10000.
         */
        fun startActivity(content: AppCompatActivity, data: PostJobBean) {
            UserPrefs.savePostJobDraft(content, data)
            val intent = Intent(content, PushJobStepFourActivity::class.java)
            intent.putExtra("data", UserPrefs.getPostJobDraft(content, data))
            content.startActivityForResult(intent, 10000)
        }
    }
}
