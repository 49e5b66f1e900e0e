/*
 * Bottom sheet for spending push credits on a job posting. It shows the remaining push count,
 * takes a push count and a job category, and offers optional labels as check boxes. On confirm it
 * passes these to JobPostUtil.entUseJobVipSpread. onCreate registers with EventBus and then runs
 * initView, initEvent and initData in that order. The category arrives through a JobTypeEvent, and
 * a text watcher keeps the cost label and the confirm button in step with the typed count.
 */
package com.altato.jiankeyoupin.post.dialog

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.VasType
import com.altato.jiankeyoupin.getColorCompat
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.setPaddingLeft
import com.altato.jiankeyoupin.activity.SelJobClassActivity
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.databinding.DialogPostPushDialogBinding
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.post.event.JobTypeEvent
import com.altato.jiankeyoupin.utils.SpannableBuilder
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostPushDialog(context: Context, coroutineScope: CoroutineScope, data: StationV2, jobVaServiceListInfo: LeftResourcesNumEntity) : BottomPopupView(context) {
    private val mContext: Context = context
    lateinit var binding: DialogPostPushDialogBinding
    lateinit var mData: StationV2
    lateinit var mCoroutineScope: CoroutineScope
    /**
     * initData adds each label check box it builds to both of these lists.
     */
    val radioButtonList = mutableListOf<CheckBox>()
    val checkBoxList = mutableListOf<CheckBox>()
    /**
     * Supplies leftPushNum, the remaining push count shown in the title and used to enable
     * confirm, and jobPushLabelList, which initData turns into check boxes.
     */
    private val jobVaServiceListInfo: LeftResourcesNumEntity
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    /**
     * Called on the main thread for each JobTypeEvent while the dialog is registered. The category
     * id stored in tvJobType's tag is what the confirm handler checks and sends as
     * job_classfier_ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cheatGuideEventBus(event: JobTypeEvent) {
        binding.tvJobType.text = event.data.job_classfier_name
        binding.tvJobType.setTag(event.data.job_classfier_id)
    }

    override fun onCreate() {
        super.onCreate()
        // Pairs with the unregister in onDestroy, so events are received only between creation and
        // destruction.
        EventBus.getDefault().register(this)
        initView()
        // initEvent has to run before initData. The default "100" set in initData then passes
        // through the text watcher, which fills the cost label and sets the confirm button state.
        initEvent()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initData() {
        checkBoxList.clear()
        for (item in jobVaServiceListInfo.jobPushLabelList) {
            val checkBox = CheckBox(mContext)
            radioButtonList.add(checkBox)
            checkBox.text = item.name
            // Holds the label id. The confirm handler reads it back with toString().toInt(), so
            // its string form must parse as an Int.
            checkBox.tag = item.id
            checkBox.setPaddingLeft(getDp(8))
            checkBox.id = View.generateViewId()
            checkBox.setTextColor(mContext.getColorCompat(R.color.font_3))
            checkBox.setButtonDrawable(R.drawable.check_box_style_2)
            checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> })
            binding.flowTag.addView(checkBox)
            checkBoxList.add(checkBox)
        }
        // The default is also the smallest count the confirm handler accepts.
        binding.editNum.setText("100")
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener { dismiss() }
        binding.editNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count != 0 means characters were inserted, so only typing or pasting is capped.
                // For example, typing "12345" is replaced with "10000". setText re-enters this
                // watcher with "10000", which is not above the cap, so that pass updates the label
                // and the button.
                if (count != 0 && (s.toString().toBigIntegerOrNull() ?: 0.toBigInteger()) > 10000.toBigInteger()) {
                    binding.editNum.setText("10000")
                    binding.editNum.setSelection(binding.editNum.text.length)
                    return
                }
                binding.editNum.setSelection(binding.editNum.text.length)
                // An empty field counts as 0 for both the label and the button.
                val num = if (TextUtils.isEmpty(binding.editNum.text.toString())) 0 else binding.editNum.text.toString().toInt()
                SpannableBuilder
                        .create()
                        .append("消耗推送数：", ContextCompat.getColor(mContext, R.color.fontColor_3))
                        .append(num.toString(), ContextCompat.getColor(mContext, R.color.fontColor_2))
                        .append("次", ContextCompat.getColor(mContext, R.color.fontColor_3))
                        .into(binding.tvConsumePushNum)
                // Confirm stays enabled only while the count fits the remaining pushes. For
                // example, with leftPushNum 50 the default 100 leaves it disabled.
                binding.tvOk.isEnabled = (num <= jobVaServiceListInfo.leftPushNum)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //前往选择岗位分类列表
        binding.rlJobType.setOnClickListener { v: View? ->
            val intent = Intent(mContext, SelJobClassActivity::class.java)
            (context as AppCompatActivity).startActivity(intent)
        }
        // Checks the category first, then the count (100 to 10000 inclusive). It then gathers the
        // ids of the checked labels, sends the push request and closes the dialog right after
        // issuing the call.
        binding.tvOk.setOnClickListener { v: View? ->
            if (binding.tvJobType.tag == null || TextUtils.isEmpty(binding.tvJobType.tag.toString())) {
                ToastUtils2.showShort(mContext, "请选择岗位类型")
                return@setOnClickListener
            }
            if (binding.editNum.text.toString().isEmpty() || !(binding.editNum.text.toString().toInt() >= 100 && binding.editNum.text.toString().toInt() <= 10000)) {
                ToastUtils2.showShort(mContext, "请输入100~10000的推送人数！")
                return@setOnClickListener
            } else {
                val list = mutableListOf<Int>()
                for (item in radioButtonList) {
                    if (item.isChecked) {
                        list.add(item.tag as Int)
                    }
                }

                //获取复选框选中状态--------------------------------------
                val list2 = mutableListOf<Int>()
                for (item in checkBoxList) {
                    if (item.isChecked) {
                        list2.add(item.tag.toString().toInt())
                    }
                }

                // Sends the job id, the push service code, the typed count, an empty string in the
                // fifth position, the category id and the checked label ids as dtdTypes.
                JobPostUtil.entUseJobVipSpread(
                        mContext as AppCompatActivity, MainThreadExecutor(Looper.getMainLooper()), mCoroutineScope,
                        mData.job_id.toString(),
                        vasType = VasType.PushVas.code.toString(),
                        number = binding.editNum.text.toString(),
                        "",
                        job_classfier_ids = binding.tvJobType.tag.toString(),
                        dtdTypes = list2)
                dismiss()
            }
        }
    }

    private fun initView() {
        SpannableBuilder
                .create()
                .append("您当前可用的支持：", ContextCompat.getColor(mContext, R.color.fontColor_3))
                .append(jobVaServiceListInfo.leftPushNum.toString(), ContextCompat.getColor(mContext, R.color.fontColor_2))
                .append("次", ContextCompat.getColor(mContext, R.color.fontColor_3))
                .into(binding.tvTitle)
        binding.editNum.setSelection(binding.editNum.text.length)
        // An empty tag marks "no category chosen" for the confirm check.
        binding.tvJobType.tag = ""
    }

    companion object {
        /**
         * Shows the dialog with outside taps not dismissing it and its height capped at the screen
         * height.
         */
        fun showDialog(context: Context, coroutineScope: CoroutineScope, data: StationV2, jobVaServiceListInfo: LeftResourcesNumEntity) {
            val dialog = PostPushDialog(context, coroutineScope, data, jobVaServiceListInfo)
            PopupHelper.PopupBuilder(context).dismissOnTouchOutside(false)
                    .maxHeight(SizeUtil.getScreenHeight(context))
                    .asCustom(dialog).show()
        }
    }

    /**
     * Runs after the property initializers, so mContext is already set. The binding is inflated
     * here with no parent, and addInnerContent later adds its root to the popup container.
     */
    init {
        mData = data
        mCoroutineScope = coroutineScope
        this.jobVaServiceListInfo = jobVaServiceListInfo
        binding = DialogPostPushDialogBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
