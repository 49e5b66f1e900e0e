/*
 * Second step of a five-step job-posting flow: it receives a PostJobBean draft as an Intent extra,
 * lets the user edit the title, headcount and description, and hands the bean on to
 * PushJobStepThreeActivity. Text watchers copy every edit into mData at once. finish() writes
 * mData back to UserPrefs, so stepping back keeps edits. A ClosePostJobPageEvent closes the page
 * through super.finish, which skips that save.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View.OnTouchListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepSecondBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.UserPrefs
import com.altato.jiankeyoupin.workbench.bean.PostJobBean
import com.altato.jiankeyoupin.workbench.event.ClosePostJobPageEvent
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PushJobStepSecondActivity : BaseKotlinActivity() {

    val binding: ActivityPushJobStepSecondBinding by lazy {
        ActivityPushJobStepSecondBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    override fun useEventBus(): Boolean = true
    var mData : PostJobBean? = null
    companion object{
        /**
         * Saves the draft first, then puts whatever getPostJobDraft returns for it into the
         * Intent; request code 10000 lets the caller receive this page's result.
         */
        fun startActivity(content: AppCompatActivity, data: PostJobBean){
            UserPrefs.savePostJobDraft(content,data)
            val intent = Intent(content, PushJobStepSecondActivity::class.java).apply {
                putExtra(params_data, UserPrefs.getPostJobDraft(content,data))
            }
            content.startActivityForResult(intent, 10000)
        }
        /**
         * This variant gets no result back; FLAG_ACTIVITY_NEW_TASK is set because starting an
         * activity from a non-Activity Context requires it.
         */
        fun startActivity(content: Context, data: PostJobBean){
            UserPrefs.savePostJobDraft(content,data)
            val intent = Intent(content, PushJobStepSecondActivity::class.java).apply {
                putExtra(params_data, UserPrefs.getPostJobDraft(content,data))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            content.startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread; calling super.finish directly bypasses the draft save and
     * setResult in the override below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePostJobPageEventBus(event: ClosePostJobPageEvent){
        super.finish()
    }

    /**
     * The bean is only saved when UserPrefs already returns a draft for it, so a bean with no
     * stored draft is not written; result code 1000 then goes to a caller that used
     * startActivityForResult.
     */
    override fun finish() {
        mData?.apply {
            if (UserPrefs.getPostJobDraft(mContext,this)!=null) {
                UserPrefs.savePostJobDraft(mContext, this)
            }
        }
        setResult(1000)
        super.finish()
    }

    override fun initView() {

        // The cast throws if the extra is missing or is not a PostJobBean, so the screen must be
        // opened through a path that sets params_data.
        mData = intent.getSerializableExtra(params_data) as PostJobBean

        mData?.apply {
            "枚举类型：" + postType.code
            // Renders the step indicator "2/5": the "2" (span 0 to 1) is blue, 1.2 times larger
            // and bold, and "/5" is gray.
            SpannableBuilder.create()
                .append("2", ContextCompat.getColor(mContext,R.color.font_color_blue))
                .relativeSize(1.2f, 0, 1)
                .style(Typeface.BOLD, 0, 1)
                .append("/5", ContextCompat.getColor(mContext,R.color.font_color_middle_gray))
                .into(binding.tvStepOne)

            binding.tvJobClass.text = postTypeName

            binding.editTitle.setText(postTitle)
            // A headcount of 0 means unset, so the field stays empty instead of showing 0.
            if (recruitingNumbers > 0){
                binding.editPeopelNum.setText(recruitingNumbers.toString())
            }
            binding.editJobDescription.setText(postDesc)
        }

    }

    override fun initData() {
        // The label query runs on IO while the loading dialog shows, and the dialog is dismissed
        // before the result is checked; on failure the bean keeps its existing label list.
        async(Dispatchers.Main) {
            LoadingDialogUtils.updateLoadingText(mContext,"获取数据中...",handler)
            val entity = async(Dispatchers.IO){
                JobPostUtil.queryJobVasList(mContext as AppCompatActivity,handler)
            }.await()
            LoadingDialogUtils.dismissLoadingOnMainThread(handler)
            if (entity.isSucc){
                mData?.jobPushLabelList = entity.jobPushLabelList
            }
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

        binding.tvLastStep.setOnClickListener {
            finish()
        }

        binding.tvNextStep.setOnClickListener {

            // The checks run in order and stop at the first failure: title length 2 to 20,
            // headcount 1 to 9999, description length 5 to 1000.
            if (binding.editTitle.length()<2||binding.editTitle.length()>20){
                showMsg("请输入2~10字的职位标题！")
                return@setOnClickListener
            }

            if (binding.editPeopelNum.text.toString().isEmpty()||binding.editPeopelNum.text.toString().toInt() < 1||binding.editPeopelNum.text.toString().toInt() > 9999){
                showMsg("请输入1~9999的招聘人数！")
                return@setOnClickListener
            }

            if (binding.editJobDescription.text.length<5||binding.editJobDescription.text.length>1000){
                showMsg("请输入5~1000个字的职位描述！")
                return@setOnClickListener
            }

            mData?.apply {
                postTitle = binding.editTitle.text.toString()
                recruitingNumbers = binding.editPeopelNum.text.toString().toInt()
                postDesc = binding.editJobDescription.text.toString()

                PushJobStepThreeActivity.startActivity(this@PushJobStepSecondActivity,this)
            }

        }

        // Enables the next button only while all three fields are non-empty; textChanges emits the
        // current text on subscribe, so combineLatest sets the state immediately.
        Observable.combineLatest(
            binding.editTitle.textChanges(),
            binding.editPeopelNum.textChanges(),
            binding.editJobDescription.textChanges()
        ) { t1, t2, t3 ->
             when{
                t1.isNullOrEmpty() || t2.isNullOrEmpty() || t3.isNullOrEmpty() -> false
                else -> true
            } }.to(bindAutoDispose())
            .subscribe{ binding.tvNextStep.isEnabled = it }

        // Keep the parent from taking scroll gestures away from the description field
        binding.editJobDescription.setOnTouchListener(OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        })

        // Updates the counter (37 characters shows "37/1000") and mirrors the description into
        // mData.
        binding.editJobDescription.textChanges().to(bindAutoDispose()).subscribe {
            binding.tvJobDescriptionNum.text = "${it.length}/1000"
            mData?.apply {
                postDesc = binding.editJobDescription.text.toString()
            }
        }

        binding.editTitle.textChanges().to(bindAutoDispose()).subscribe {
            mData?.apply {
                postTitle = binding.editTitle.text.toString()
            }
        }

        // An emptied field stores 0, the same unset value initView checks for.
        binding.editPeopelNum.textChanges().to(bindAutoDispose()).subscribe {
            mData?.apply {
                if (binding.editPeopelNum.text.toString().isNullOrEmpty()){
                    recruitingNumbers = 0
                }else{
                    recruitingNumbers = binding.editPeopelNum.text.toString().toInt()
                }
            }

        }
    }

    /**
     * Routes back presses through finish so the draft is saved and result 1000 is set.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Reloads mData from UserPrefs after any returning activity; if no draft is found, mData
     * becomes null and later edits are no longer recorded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mData?.apply {
            mData = UserPrefs.getPostJobDraft(mContext,this)
        }
    }
}
