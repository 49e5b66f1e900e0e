/*
 * Edits the salary, welfare-tag and work-place part of a job-post draft held in mData, which
 * arrives as a serializable intent extra and is filled back from the views by readForm. initView
 * fills the form from mData, initData loads the welfare tags from the server and rebuilds their
 * check boxes, and the next-step click validates the draft before opening step four. Leaving by
 * back, the top bar or the previous-step button goes through finish, which copies the form into
 * the draft and saves it when UserPrefs.getPostJobDraft returns non-null for it. A
 * ClosePostJobPageEvent closes the page without that save.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.altato.jiankeyoupin.ApiCalls
import com.altato.jiankeyoupin.OnDialogEventListener
import com.altato.jiankeyoupin.PriceUnit
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.SettlementType
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.activity.UserSelAreaActivity
import com.altato.jiankeyoupin.bean.JobWelfareListEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepThreeBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import com.altato.jiankeyoupin.workbench.event.ClosePostJobPageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Step 3/5 of the job post: salary (amount range or negotiable, unit, settlement), welfare tags and,
 * except for online jobs, the city/district and working address. Leaving saves the draft like the
 * other steps.
 */
class PushJobStepThreeActivity : BaseKotlinActivity() {

    /**
     * Inflating also sets the content view, so whichever code first reads binding attaches the
     * layout.
     */
    val binding: ActivityPushJobStepThreeBinding by lazy {
        ActivityPushJobStepThreeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Null until initView reads the extra; onActivityResult may replace it with the stored draft
     * when a later step returns.
     */
    var mData: PostJobBean? = null
    /**
     * The salary-unit picker returns an index into this list, so the order here is the order shown
     * and looked up.
     */
    private val units = listOf(PriceUnit.YUAN_DAY, PriceUnit.YUAN_HOUR, PriceUnit.YUAN_MONTH, PriceUnit.YUAN_PER_COUNT)
        .map { KeyValEntity(it.code, it.desc) }
    /**
     * One radio button is built per entry in this order, tagged with the entry's code, which
     * initView and readForm match against.
     */
    private val settlements = listOf(SettlementType.DayPay, SettlementType.WeekEndPay, SettlementType.MonthPay, SettlementType.ComPletePay)

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Saves the draft first and passes the copy read back from UserPrefs as the extra, so the
         * page starts from what was stored; request code 10000.
         */
        fun startActivity(content: AppCompatActivity, data: PostJobBean) {
            UserPrefs.savePostJobDraft(content, data)
            val intent = Intent(content, PushJobStepThreeActivity::class.java)
            intent.putExtra(params_data, UserPrefs.getPostJobDraft(content, data))
            content.startActivityForResult(intent, 10000)
        }
    }

    /**
     * Calls super.finish directly, skipping this class's finish, so closing the whole flow reads
     * no form, saves no draft and sets no result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePostJobPageEventBus(event: ClosePostJobPageEvent) {
        super.finish()
    }

    /**
     * Reading the form before saving keeps edits when going back; result 1000 is set on every exit
     * through this method.
     */
    override fun finish() {
        mData?.apply {
            readForm(this)
            if (UserPrefs.getPostJobDraft(mContext, this) != null) {
                UserPrefs.savePostJobDraft(mContext, this)
            }
        }
        setResult(1000)
        super.finish()
    }

    /**
     * Routed through finish so a back press also saves the draft.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initView() {
        // A missing extra makes this cast throw, so the page must be started with params_data set,
        // as startActivity does.
        mData = intent.getSerializableExtra(params_data) as PostJobBean
        // Draws the step counter as a larger bold red 3 followed by a grey /5.
        SpannableBuilder.create()
            .append("3", ContextCompat.getColor(mContext, R.color.red_main))
            .setRelativeSize(1.2f, 0, 1)
            .setStyle(Typeface.BOLD, 0, 1)
            .append("/5", ContextCompat.getColor(mContext, R.color.textcolor_content_gray))
            .into(binding.tvStepOne)

        // The buttons must exist before the saved settlement is applied below, since that loop
        // finds them by their tags.
        for (type in settlements) {
            val rb = RadioButton(mContext)
            // A generated id lets the container's check(id) select the button.
            rb.id = View.generateViewId()
            rb.tag = type.code
            rb.text = type.desc
            binding.flowSettlementMethod.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        mData?.apply {
            // An unset unit (0 or less) defaults to per day so the unit label has a value.
            if (unit <= 0) unit = PriceUnit.YUAN_DAY.code
            showSalaryMode(isCustomSalary)
            binding.editMinSalary.setText(salaryStr)
            binding.editMaxSalary.setText(salaryMaxStr)
            binding.tvSalaryUnit.text = PriceUnit.valueOf(unit).desc
            for (i in 0 until binding.flowSettlementMethod.childCount) {
                val child = binding.flowSettlementMethod.getChildAt(i)
                // Checks the button whose tag equals the saved code; 0 or a code not in
                // settlements leaves none checked.
                if (child.tag == settlement) binding.flowSettlementMethod.check(child.id)
            }
            // Online jobs hide city, address and the location shortcut, and the next-step checks
            // skip them.
            val online = isOnlineTime()
            binding.llCity.visibility = if (online) View.GONE else View.VISIBLE
            binding.flArea.visibility = if (online) View.GONE else View.VISIBLE
            // With no city yet the draft takes the user's index city; a non-numeric stored id
            // becomes 0, which the next-step check rejects.
            if (cityId == 0) {
                cityId = UserPrefs.getUserIndexCityId(mContext).toIntOrNull() ?: 0
                cityStr = UserPrefs.getUserIndexCityNm(mContext) ?: ""
                areaId = 0
            }
            binding.tvCity.text = cityStr
            binding.editArea.setText(addressStr)
            val located = UserPrefs.getAddress(mContext)
            // The shortcut shows only with a stored address and a non-online job; tapping it
            // copies its text into the address field.
            binding.tvCurrentLocation.visibility = if (located.isNullOrEmpty() || online) View.GONE else View.VISIBLE
            binding.tvCurrentLocation.text = located
        }
    }

    /**
     * Settlement is shown only with a typed salary range, matching the next-step check, which
     * requires it only then.
     */
    private fun showSalaryMode(custom: Boolean) {
        binding.tvCustomSalary.isChecked = custom
        binding.tvFaceSalary.isChecked = !custom
        binding.llCustomSalary.visibility = if (custom) View.VISIBLE else View.GONE
        binding.llSettlementMethod.visibility = if (custom) View.VISIBLE else View.GONE
    }

    /** Copies the typed and picked values into the draft. */
    private fun readForm(data: PostJobBean) {
        data.isCustomSalary = binding.tvCustomSalary.isChecked
        data.salaryStr = binding.editMinSalary.text.toString().trim()
        data.salaryMaxStr = binding.editMaxSalary.text.toString().trim()
        // The first settlement whose button is checked wins, 0 when none is; this relies on
        // initView having added a button for every code.
        data.settlement = settlements.firstOrNull { binding.flowSettlementMethod.findViewWithTag<RadioButton>(it.code).isChecked }?.code ?: 0
        data.addressStr = binding.editArea.text.toString().trim()
        // Boxes match jobWelfareEntities by position, which holds because initData builds them
        // from that list in order; boxes past its end are skipped.
        for (i in 0 until binding.flowWelfare.childCount) {
            val box = binding.flowWelfare.getChildAt(i) as? CheckBox ?: continue
            data.jobWelfareEntities.getOrNull(i)?.isSel = box.isChecked
        }
    }

    override fun initEvent() {
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
            }
        })
        binding.tvLastStep.setOnClickListener { finish() }
        binding.tvCustomSalary.setOnClickListener { showSalaryMode(true) }
        binding.tvFaceSalary.setOnClickListener { showSalaryMode(false) }
        // The picked unit's code goes into the draft at once, since readForm does not read the
        // unit back.
        binding.flSalaryUnit.setOnClickListener {
            PickerDialogs.showDefaultWheelDialog(mContext, "薪资单位", units, object : OnDialogEventListener {
                override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {
                    mData?.unit = units[option1].id
                    binding.tvSalaryUnit.text = units[option1].title
                }
            })
        }
        // UserSelAreaActivity answers with result code 3, handled in onActivityResult.
        binding.llCity.setOnClickListener {
            val intent = Intent(mContext, UserSelAreaActivity::class.java)
            intent.putExtra("isHideNoSel", true)
            intent.putExtra("isHideAreaNoSel", false)
            startActivityForResult(intent, 3)
        }
        binding.tvCurrentLocation.setOnClickListener {
            binding.editArea.setText(binding.tvCurrentLocation.text)
        }
        // readForm runs before validation, so the draft keeps the typed values even when a check
        // fails.
        binding.tvNextStep.setOnClickListener {
            val data = mData ?: return@setOnClickListener
            readForm(data)
            if (data.isCustomSalary) {
                val min = data.salaryStr.toDoubleOrNull()
                // An empty maximum means a single amount, so max takes min: min 100 with max empty
                // passes, min 100 with max 80 fails, and so do 0 or non-numeric text.
                val max = if (data.salaryMaxStr.isEmpty()) min else data.salaryMaxStr.toDoubleOrNull()
                if (min == null || min <= 0 || max == null || max < min) {
                    showMsg("请填写正确的薪资范围！")
                    return@setOnClickListener
                }
                if (data.settlement == 0) {
                    showMsg("请选择结算方式！")
                    return@setOnClickListener
                }
            }
            if (!data.isOnlineTime()) {
                // Both tips are set before any return, so a missing city and a missing address are
                // flagged together though only the first message shows.
                binding.llCityTip.visibility = if (data.cityId == 0) View.VISIBLE else View.GONE
                binding.llAreaTip.visibility = if (data.addressStr.isEmpty()) View.VISIBLE else View.GONE
                if (data.cityId == 0) {
                    showMsg("请选择工作城市！")
                    return@setOnClickListener
                }
                if (data.addressStr.isEmpty()) {
                    showMsg("请填写工作地点！")
                    return@setOnClickListener
                }
            }
            PushJobStepFourActivity.startActivity(this, data)
        }
    }

    override fun initData() {
        // Starts on the main dispatcher so views can be touched after the IO request is awaited.
        async(Dispatchers.Main) {
            LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", handler)
            val entity = async(Dispatchers.IO) {
                ApiCalls.getJobTagList(mContext, handler, null)
            }.await()
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            // A failed request or a missing tag list shows entity.err and leaves the welfare
            // section as it was.
            val tags = (entity.oData as? JobWelfareListEntity)?.job_tag_list
            if (!entity.isSucc || tags == null) {
                showMsg(entity.err)
                return@async
            }
            val data = mData ?: return@async
            // Keeps earlier selections by tag_id, then replaces the draft's list with the
            // server's, so tags no longer offered drop out and box order follows the new list.
            val selected = data.jobWelfareEntities.filter { it.isSel }.map { it.tag_id }.toSet()
            tags.forEach { it.isSel = it.tag_id in selected }
            data.jobWelfareEntities = tags.toMutableList()
            binding.flowWelfare.removeAllViews()
            for (tag in tags) {
                val box = CheckBox(mContext)
                box.text = tag.tag_title
                box.isChecked = tag.isSel
                binding.flowWelfare.addView(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            binding.llWelfareTip.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3 is UserSelAreaActivity's result code; the area name is appended to the label only for
        // a non-zero areaId, while cityStr stays the city name alone, and returning skips the
        // draft reload below.
        if (resultCode == 3 && data != null) {
            mData?.apply {
                cityId = data.getIntExtra("cityId", 0)
                cityStr = data.getStringExtra("cityNm") ?: ""
                areaId = data.getIntExtra("areaId", 0)
                binding.tvCity.text = cityStr + (if (areaId == 0) "" else data.getStringExtra("areaNm") ?: "")
                binding.llCityTip.visibility = View.GONE
            }
            return
        }
        // Coming back from a later step: reload the stored draft, keeping what is on screen.
        mData?.apply {
            // Unit and city are copied from the current draft because readForm does not read them
            // back from the views; if no draft is stored, mData stays as it is.
            val form = this
            UserPrefs.getPostJobDraft(mContext, this)?.let {
                readForm(it)
                it.unit = form.unit
                it.cityId = form.cityId
                it.cityStr = form.cityStr
                it.areaId = form.areaId
                mData = it
            }
        }
    }
}
