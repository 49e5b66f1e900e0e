/*
 * Shows a bottom popup that loads the two-level job classification list and reports the entry the
 * user taps. Creating the popup runs initEvent, which wires the close button, and initData, which
 * fetches the list through RouteUtils.executeAsync, puts a synthetic all-jobs entry in front and
 * passes the list to updateSortList. updateSortList fills llvContent on the view's handler. Its
 * item callback moves the selection flag, sends a KeyValEntity through mCallBack and dismisses the
 * popup.
 */
package com.altato.jiankeyoupin.widget

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.ralvonia.utillibrary.MainThreadExecutor
import com.ralvonia.utillibrary.ToastUtils2
import com.lxj.xpopup.core.BottomPopupView
import com.altato.jiankeyoupin.ApiRequest
import com.altato.jiankeyoupin.AsyncTaskCallback
import com.altato.jiankeyoupin.ResultCallback3
import com.altato.jiankeyoupin.adapter.sort.RightBean
import com.altato.jiankeyoupin.bean.JobClassifyEntity
import com.altato.jiankeyoupin.bean.JobClassifyListEntity
import com.altato.jiankeyoupin.bean.JobClassifySecondEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.DialogJobTypeSelBinding
import com.altato.jiankeyoupin.utils.LoadingDialogUtils
import com.altato.jiankeyoupin.utils.RouteUtils
import org.json.JSONObject

class JobTypeSelDialog(context: AppCompatActivity, callBack: ResultCallback3) : BottomPopupView(context) {
    private val mContext: AppCompatActivity? = context
    lateinit var mCallBack: ResultCallback3
    lateinit var binding: DialogJobTypeSelBinding
    private var mFirstLevelBean: RightBean? = null
    private var mCurrentBean: RightBean? = null
    /**
     * Executor bound to the main looper. The request, loading-text and async helpers receive it so
     * they can send UI work to the main thread from the background step.
     */
    val mMyHandler: MainThreadExecutor? = MainThreadExecutor(Looper.getMainLooper())
    private var mData: JobClassifyListEntity? = null

    init {
        this.mCallBack = callBack
        // The binding is inflated here, not in onCreate, because addInnerContent attaches
        // binding.root to the container and needs it already built.
        binding = DialogJobTypeSelBinding.inflate(LayoutInflater.from(context), null, false)
    }


    private fun initView() {
    }

    private fun initEvent() {
        binding.flClose.setOnClickListener {
            dismiss()
        }
    }


    private fun initData() {
        RouteUtils.executeAsync(mContext, object : AsyncTaskCallback {

            override fun onPreExecute() {}

            override fun doInBackground() {
                LoadingDialogUtils.updateLoadingText(mContext, "获取数据中...", mMyHandler)

                val pData = JSONObject()
                mData = ApiRequest.request<JobClassifyListEntity>(mContext, mMyHandler, "shijianke_getJobClassifyFirstSecondList", pData, JobClassifyListEntity::class.java)
                LoadingDialogUtils.dismissLoadingOnMainThread(mMyHandler)
                // On failure the method returns before updateSortList, so the list stays empty and
                // only the toast shows the error.
                if (!mData!!.isSucc) {
                    ToastUtils2.showShort(mContext, mData!!.appErrDesc)
                    return
                }
                val emptyBean = JobClassifySecondEntity()
                emptyBean.id = 0
                emptyBean.job_classify_name = "全部"
                emptyBean.enable_limit_job = 0
                emptyBean.enable_recruitment_service = 0
                emptyBean.job_classify_order = 0
                emptyBean.job_classify_type = 0
                val emptyBeanList = ArrayList<JobClassifySecondEntity>()
                emptyBeanList.add(emptyBean)

                val allBean = JobClassifyEntity()
                allBean.first_level_job_classify_id = 0
                allBean.first_level_job_classify_name = "全部岗位"
                allBean.first_level_job_classify_status = 0
                allBean.first_level_job_classify_type = 0
                allBean.second_level_job_classify_list = emptyBeanList
                // Inserting at index 0 puts the synthetic entry first. For example, a response
                // with three first-level classes is shown as four rows, with the all-jobs entry on
                // top (id 0, with one second-level child that also has id 0).
                mData!!.first_level_job_classify_list.add(0, allBean)
                updateSortList(mData!!.first_level_job_classify_list)
            }

            override fun onError(pError: String) {

            }

            override fun onPostExecute() {}
        }, mMyHandler)
    }

    private fun updateSortList(list: ArrayList<JobClassifyEntity>) {
        // doInBackground calls this method, so the view's handler is used to apply the data on the
        // thread that owns the view.
        handler.post {
            binding.llvContent.setData(list,false
            ) { index, bean ->
                if (bean == null) {
                    return@setData
                }
                // Clears the flag on the previous pick so only the latest tapped bean is marked
                // selected.
                mCurrentBean?.isSelected = false
                mCurrentBean = bean
                bean.isSelected = true
                // The caller receives the bean's position as the key and its name as the value,
                // and the dialog closes right after.
                val entity = KeyValEntity(mCurrentBean!!.position, mCurrentBean!!.name)
                mCallBack.callback(entity)
                dismiss()
            }
        }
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


}
