/*
 * Lists job applicants, with picker filters for job, resume state and apply order, a dialog for
 * sex, education, experience and age, and a batch mode to accept or reject several applicants at
 * once. initData loads the management enums, applies any preset from TabResumeFragment, then calls
 * callBack, which resets to page 1 and runs loadData. Each filter handler stores its choice in a
 * field and calls callBack, and loadData turns those fields into the request.
 * mbatchManagementObserverData drives the batch button and is true only for the Pending state. An
 * empty first load posts a FragmentChangeEvent that switches the host's tab.
 */
package com.altato.jiankeyoupin.resume.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvonia.utillibrary.PageListHelper
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.LimitConstants
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.ApplyResultEnum
import com.altato.jiankeyoupin.JobStatus2
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.bean.EntResumeManagementEnumBean
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ResumeListBean
import com.altato.jiankeyoupin.databinding.FragmentEnrollListBinding
import com.altato.jiankeyoupin.databinding.LayoutEmptyPostManagerBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.resume.JobContactUtil
import com.altato.jiankeyoupin.resume.adapter.EnrollListAdapter
import com.altato.jiankeyoupin.resume.event.FragmentChangeEvent
import com.altato.jiankeyoupin.widget.NewComplaintDialog
import com.altato.jiankeyoupin.widget.ResumeScreenDialog
import com.altato.jiankeyoupin.getDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EnrollListFragment : BaseKotlinFragment<FragmentEnrollListBinding>(R.layout.fragment_enroll_list) {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mAapter: EnrollListAdapter
    /**
     * Set by the first loadData, so the loading dialog shows only once.
     */
    private var isInitData = false
    private var currPage = 1
    private var mRefreshState = 0 //"0初始化或刷新列表，1下拉刷新，2上啦加载"
    /**
     * The batch button belongs to the host fragment and is handed in through
     * setBtnBatchManagement. While it is null, visibility posts are false and no click handler is
     * attached to it.
     */
    private var btnBatchManagement: TextView? = null

    /**
     * Set once the user has visited the second tab. After that, an empty first load no longer
     * posts the tab-switch event.
     */
    var isShowThroughFragment = false

    /**
     * The picker lists are built the first time each picker opens and reused after that.
     */
    val mResumeStateList: MutableList<KeyValEntity> = ArrayList()
    val mRecentApplyList: MutableList<KeyValEntity> = ArrayList()
    val mJobPostList: MutableList<KeyValEntity> = ArrayList()
    lateinit var dialog: ResumeScreenDialog//筛选弹窗

    private lateinit var noDataView: LayoutEmptyPostManagerBinding

    /**
     * The server enums: qualified and unqualified reason texts and the job list. Stays null until
     * the enum request returns.
     */
    var mEntResumeManagementEnumBean: EntResumeManagementEnumBean? = null

    /**
     * A preset state from the host. getEntResumeManagementEnum applies it once and then clears it.
     */
    var mEntQueryApplyJobListEnum: JobStatus2? = null

    /**
     * The preset job filter that goes with that state, applied by the same step.
     */
    var mTempJobPostType: KeyValEntity? = null
    /**
     * True shows the batch button. False hides it and also takes the adapter out of batch mode.
     */
    var mbatchManagementObserverData = MutableLiveData<Boolean>()
    /**
     * The enums are requested first, so the reason and job lists can be ready before the first
     * page loads.
     */
    override fun initData() {
        super.initData()
        getEntResumeManagementEnum()
    }

    //获取企业简历管理枚举数据
    fun getEntResumeManagementEnum() {
        // A failed enum request only shows its message. Loading still goes ahead through callBack,
        // and the reason dialogs fall back to fixed texts.
        async(Dispatchers.Main) {
            val jsonObject = JSONObject()
            showLoadDialog("加载中...")
            val deferredObjs = async(Dispatchers.IO) {
                executeReq("shijianke_entResumeManagementEnum", jsonObject, EntResumeManagementEnumBean::class.java)
            }
            mEntResumeManagementEnumBean = deferredObjs.await()
            closeLoadDialog()
            mEntResumeManagementEnumBean?.takeIf { !it.isSucc }?.let {
                showMsg(it.appErrDesc)
            }
            // A host preset replaces the resume-state filter, sets the batch visibility and
            // applies the preset job if there is one. It then loads and is cleared, so a later
            // initData won't apply it again.
            mEntQueryApplyJobListEnum?.apply {
                mResumeState = KeyValEntity(code, desc)
                // The button shows only when the button exists and the state code equals Pending;
                // any other state, such as Rejected, posts false.
                mResumeState?.takeIf { btnBatchManagement != null }?.let {
                    mbatchManagementObserverData.postValue(it.id == JobStatus2.Pending.code)
                } ?: kotlin.run {
                    mbatchManagementObserverData.postValue(false)
                }
                mTempJobPostType?.takeIf { null != it }?.let {
                    binding.tvJob.text = it.title
                    mJobPostType = it
                }
                callBack()
                mEntQueryApplyJobListEnum = null
            } ?: kotlin.run {
                callBack()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Hiding the button also leaves batch mode, restores its label, hides the bottom bar and
        // redraws, so no selection checkboxes stay on screen.
        mbatchManagementObserverData.observe(this) {
            if (it) {
                btnBatchManagement?.visibility = View.VISIBLE
            } else {
                btnBatchManagement?.visibility = View.GONE
                mAapter.isBatchManagement = false
                btnBatchManagement?.text = "批量管理"
                binding.clScreenBottom.visibility = View.GONE
                mAapter.notifyDataSetChanged()
            }
        }
        // The screen dialog reports the chosen filters to initEventSetSex.
        dialog = ResumeScreenDialog(mContext, ::initEventSetSex)
        binding.tvScrren.setOnClickListener {
            PopupHelper.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .apply { show() }
        }

        // Each tap clears every selection, the count and the select-all marker, then flips batch
        // mode. The label switches between batch management and done, and the bottom action bar
        // shows or hides to match.
        btnBatchManagement?.setOnClickListener {
            mAapter.data.forEach {
                it.isSelected = false
            }
            binding.tvSelectNum.text = "已选0人"
            binding.ivAllSelect.setImageResource(R.drawable.yuanweixuanzhong)
            binding.ivAllSelect.tag = ""
            if (mAapter.isBatchManagement) {
                mAapter.isBatchManagement = false
                btnBatchManagement?.text = "批量管理"
                binding.clScreenBottom.visibility = View.GONE
            } else {
                mAapter.isBatchManagement = true
                btnBatchManagement?.text = "完成"
                binding.clScreenBottom.visibility = View.VISIBLE
            }
            mAapter.notifyDataSetChanged()
        }
        //企业录用申请
        binding.tvEmploy.setOnClickListener {
            // Gathers the selected applicants. If none are selected, a prompt is shown and nothing
            // is sent.
            val applys: MutableList<ResumeInfoV200> = ArrayList()
            mAapter.data.forEach {
                if (it.isSelected) {
                    applys.add(it)
                }
            }
            if (applys.isEmpty()) {
                showMsg("请选择简历")
                return@setOnClickListener
            }

            // The reason texts come from the enum response, or from a single fallback text when it
            // has not loaded.
            val quality = mEntResumeManagementEnumBean?.resumeQualified?.map { it.content }
                ?.toTypedArray() ?: arrayOf("合适")

            NewComplaintDialog.showDialog(
                mContext,
                "合适",
                "记录兼客合适的原因",
                quality)
            { reason ->
                JobContactUtil.entEmployApplyJob(activity as AppCompatActivity, handler, this@EnrollListFragment, ApplyResultEnum.Agree.code, reason as String, applys) {
                    // After success the list reloads. performClick then runs the batch toggle,
                    // which, since batch mode is on, clears the selections and leaves batch mode.
                    ToastUtils2.showShort(context, "操作成功")
                    callBack()
                    btnBatchManagement?.performClick()
                }
            }
        }
        //企业不录用申请
        binding.tvUnqualified.setOnClickListener {
            val applys: MutableList<ResumeInfoV200> = ArrayList()
            mAapter.data.forEach {
                if (it.isSelected) {
                    applys.add(it)
                }
            }
            if (applys.isEmpty()) {
                showMsg("请选择简历")
                return@setOnClickListener
            }

            // Rejecting uses the unqualified reason list, with three fixed texts as the fallback.
            val quality = mEntResumeManagementEnumBean?.resumeUnQualified?.map { it.content }
                ?.toTypedArray()
                ?: arrayOf("已经招满了", "信息太少，无法判断", "放鸽子次数过多")
            NewComplaintDialog.showDialog(
                mContext,
                "不合格理由",
                "您为什么不录用这些兼客？",
                quality)
            { reason ->
                JobContactUtil.entEmployApplyJob(activity as AppCompatActivity, handler, this@EnrollListFragment, ApplyResultEnum.Refuse.code, reason as String, applys) {
                    // Same follow-up as accepting: reload, then leave batch mode through the
                    // toggle.
                    ToastUtils2.showShort(context, "操作成功")
                    callBack()
                    btnBatchManagement?.performClick()
                }
            }
        }
        //全选
        binding.ivAllSelect.setOnClickListener {
            // The tag "all" records the select-all state. Tapping while not all are selected marks
            // every row, so 5 rows show 5; the next tap clears them all and shows 0.
            var num = 0
            if ("all" != binding.ivAllSelect.tag) {
                binding.ivAllSelect.setImageResource(R.drawable.yuanxuanzhong)
                binding.ivAllSelect.tag = "all"
                mAapter.data.forEach {
                    it.isSelected = true
                }
                num = mAapter.data.size
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.yuanweixuanzhong)
                binding.ivAllSelect.tag = ""
                mAapter.data.forEach {
                    it.isSelected = false
                }
            }
            binding.tvSelectNum.text = "已选" + num + "人"
            mAapter.notifyDataSetChanged()
        }

        mAapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ResumeInfoV200
            when (view.id) {
                //查看
                R.id.resumeTouch -> {
                    JobContactUtil.getAccountDetail(activity as AppCompatActivity, handler, this@EnrollListFragment, item)
                }
                //单个合适
                R.id.agreeEnroll -> {
                    // A single accept wraps the one item in a list. After success it reloads but
                    // does not touch batch mode.
                    val quality = mEntResumeManagementEnumBean?.resumeQualified?.map { it.content }
                        ?.toTypedArray() ?: arrayOf("合适")
                    NewComplaintDialog.showDialog(
                        mContext,
                        "合适",
                        "记录兼客合适的原因",
                        quality
                    )
                    { reason ->
                        JobContactUtil.entEmployApplyJob(
                            activity as AppCompatActivity,
                            handler,
                            this@EnrollListFragment,
                            ApplyResultEnum.Agree.code,
                            reason as String,
                            arrayListOf(item)
                        ) {
                            ToastUtils2.showShort(context, "操作成功")
                            callBack()
                        }
                    }
                }
                //单个不合适
                R.id.refuse -> {
                    // A single reject mirrors the single accept, using the refuse code and the
                    // unqualified reasons.
                    val quality = mEntResumeManagementEnumBean?.resumeUnQualified?.map { it.content }
                        ?.toTypedArray()
                        ?: arrayOf("已经招满了", "信息太少，无法判断", "放鸽子次数过多")
                    NewComplaintDialog.showDialog(
                        mContext,
                        "不合格理由",
                        "您为什么不录用这名兼客？",
                        quality
                    )
                    { reason ->
                        JobContactUtil.entEmployApplyJob(
                            activity as AppCompatActivity,
                            handler,
                            this@EnrollListFragment,
                            ApplyResultEnum.Refuse.code,
                            reason as String,
                            arrayListOf(item)
                        ) {
                            ToastUtils2.showShort(context, "操作成功")
                            callBack()
                        }
                    }
                }
                //选择
                R.id.tvSelectToApply -> {
                    // Toggles one row, then recounts. isAll stays true only if no row is
                    // unselected, so 3 rows with 2 selected show 2 and the unselected select-all
                    // icon.
                    item.isSelected = !item.isSelected
                    var num = 0
                    var isAll = true
                    mAapter.data.forEach {
                        if (!it.isSelected && isAll) {
                            isAll = false
                        }
                        if (it.isSelected) {
                            num++
                        }
                    }
                    binding.tvSelectNum.text = "已选" + num + "人"
                    if (isAll) {
                        binding.ivAllSelect.setImageResource(R.drawable.yuanxuanzhong)
                    } else {
                        binding.ivAllSelect.setImageResource(R.drawable.yuanweixuanzhong)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.smartRefreshLayout.autoRefresh()
        // Pull-to-refresh reloads page 1 in mode 1. Load-more advances the page and uses mode 2.
        binding.smartRefreshLayout.setOnRefreshListener {
            mRefreshState = 1
            currPage = 1
            loadData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mRefreshState = 2
            currPage++
            loadData()
        }

        //职位
        binding.llJob.setOnClickListener {
            // Built on the first open: an "all jobs" entry with id -1 comes first, then the enum
            // jobs. If the enums had not loaded yet, the list holds only that first entry, and
            // later opens reuse it as it is.
            if (mJobPostList.size == 0) {
                val keyValEntity = KeyValEntity(
                    -1,
                    "全部职位"
                )
                mJobPostList.add(keyValEntity)
                if (mEntResumeManagementEnumBean != null) {
                    mEntResumeManagementEnumBean!!.parttimeJobList.forEach {
                        val keyValEntity = KeyValEntity(it.id, it.jobTitle)
                        mJobPostList.add(keyValEntity)
                    }
                }
            }
            // A current choice that isn't found, including null, opens the wheel at the first
            // entry.
            var index = mJobPostList.indexOf(mJobPostType)
            if (index < 0) {
                index = 0
            }
            PickerDialogs.showWheelDialog(
                mContext,
                "职位选择",
                index,
                mJobPostList
            ) { position, _, _, _ ->
                if (mJobPostList[position] != null) {
                    // A new job choice updates the label and restarts from page 1.
                    mJobPostType = mJobPostList[position]
                    binding.tvJob.text = mJobPostType!!.title.toString()
                    callBack()
                }
            }
        }
        //状态（简历）
        binding.llResumeState.setOnClickListener {
            // The states are None, Pending, AlreadyHired and Rejected, in that order.
            if (mResumeStateList.size == 0) {
                mResumeStateList.add(KeyValEntity(JobStatus2.None.code, JobStatus2.None.desc))
                mResumeStateList.add(KeyValEntity(JobStatus2.Pending.code, JobStatus2.Pending.desc))
                mResumeStateList.add(KeyValEntity(JobStatus2.AlreadyHired.code, JobStatus2.AlreadyHired.desc))
                mResumeStateList.add(KeyValEntity(JobStatus2.Rejected.code, JobStatus2.Rejected.desc))
            }
            var index = mResumeStateList.indexOf(mResumeState)
            if (index < 0) {
                index = 0
            }
            PickerDialogs.showWheelDialog(
                mContext,
                "状态选择",
                index,
                mResumeStateList
            ) { position, _, _, _ ->
                if (mResumeStateList[position] != null) {
                    // Picking a state also recomputes the batch visibility. The state label and
                    // its count are refreshed by loadData.
                    mResumeState = mResumeStateList[position]
                    mResumeState?.takeIf { btnBatchManagement != null }?.let {
                        mbatchManagementObserverData.postValue(it.id.takeIf { it == JobStatus2.Pending.code } != null)
                    } ?: kotlin.run {
                        mbatchManagementObserverData.postValue(false)
                    }
                    callBack()
                }
            }
        }
        //报名时间
        binding.llRecentApply.setOnClickListener {
            // Ids 1 and 2 are sent as order_type by loadData.
            if (mRecentApplyList.size == 0) {
                mRecentApplyList.add(KeyValEntity(1, "最新报名"))
                mRecentApplyList.add(KeyValEntity(2, "最早报名"))
            }
            var index = mRecentApplyList.indexOf(mRecentApplyState)
            if (index < 0) {
                index = 0
            }
            PickerDialogs.showWheelDialog(
                mContext,
                "报名时间",
                index,
                mRecentApplyList
            ) { position, _, _, _ ->
                if (mRecentApplyList[position] != null) {
                    mRecentApplyState = mRecentApplyList[position]
                    binding.tvRecentApply.text = mRecentApplyState!!.title.toString()
                    callBack()
                }
            }
        }
    }

    /**
     * The dialog result is a map keyed Sex, Education, Experience and Age. A missing key sets that
     * filter to null, which clears it, and every result reloads from page 1.
     */
    private fun initEventSetSex(obj: Any?) {
        val map = obj as MutableMap<String, KeyValEntity>
        sexId = map["Sex"]
        educationId = map["Education"]
        experienceId = map["Experience"]
        ageId = map["Age"]
        callBack()
    }

    /** 筛选性别*/
    private var sexId: KeyValEntity? = null

    /** 筛选学历*/
    private var educationId: KeyValEntity? = null

    /** 筛选工作经验*/
    private var experienceId: KeyValEntity? = null

    /** 筛选年龄*/
    private var ageId: KeyValEntity? = null

    override fun initView() {
        super.initView()
        mAapter = EnrollListAdapter()
        //点击了兼客信息
        mAapter.onItemClickListener = OnItemClickListener { _, _, position ->
            val item = mAapter.data[position]
            // readResumePage 3 tags this list on the resume screen.
            Router.getInstance().build("/other/UserResumeActivityNew")
                .withString("accountId", item.account_id)
                .withLong("applyJobId", item.apply_job_id)
                .withLong("resumeId", item.resume_id)
                .withLong("readResumePage", 3L)
                .navigation()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(
            LinearSpacingDecoration(
                0,
                8.getDp(),
                0,
                0
            )
        )
        binding.recyclerView.adapter = mAapter
        // Inflated without a parent so loadData can attach it as the empty view. The post-job
        // button is hidden.
        noDataView = LayoutEmptyPostManagerBinding.inflate(LayoutInflater.from(mContext), null, false)
        noDataView.apply {
            tvContent.text = "暂无数据"
            tvPostJob.visibility = View.GONE
        }
        // Starts with no filters and the batch button hidden.
        resetScreen()
    }

    fun loadData() {
        async(Dispatchers.Main) {
            // The mode and page are captured before the await. This response is then handled with
            // the values of the request it answers, even if a refresh or load-more changes the
            // fields in the meantime.
            val reqRefreshState = mRefreshState
            val reqPage = currPage
            // The blocking dialog shows only for the very first mode-0 load.
            if (mRefreshState == 0 && !isInitData) {
                showLoadDialog("加载中...")
            }
            isInitData = true
            // Paging is nested under query_param, with pages numbered from 1.
            val jSONObject = JSONObject().apply {
                put("query_param", JSONObject().apply {
                    put("page_size", LimitConstants.PAGE_SIZE)
                    put("page_num", currPage)   //从1开始
                })
            }
            jSONObject.put("query_param", JSONObject().apply {
                put("page_size", LimitConstants.PAGE_SIZE)
                put("page_num", currPage)   //从1开始
            })
            // Job and state are sent only for ids above 0, so the "all jobs" entry with id -1
            // leaves the job out.
            mJobPostType?.takeIf { it.id > 0 }?.let {
                jSONObject.put("parttime_job_id", it.id)
            }
            mResumeState?.takeIf { it.id > 0 }?.let {
                jSONObject.put("trade_loop_status", it.id)
            }
            // With no order chosen, order_type is sent as the string "1". Choosing id 2 sends 2.
            mRecentApplyState?.takeIf { it.id > 0 }?.let {
                jSONObject.put("order_type", it.id)
            } ?: run {
                jSONObject.put("order_type", "1")
            }

            // Sex and education are sent for ids of 0 and above; experience and age only for ids
            // above 0.
            sexId?.takeIf { it.id >= 0 }?.let { jSONObject.put("sex", sexId!!.id) }
            educationId?.takeIf { it.id >= 0 }?.let { jSONObject.put("education", educationId!!.id) }
            experienceId?.takeIf { it.id > 0 }?.let { jSONObject.put("work_exp", experienceId!!.id) }
            ageId?.takeIf { it.id > 0 }?.let { jSONObject.put("age_limit", ageId!!.id) }

            val deferredObj = async(Dispatchers.IO) {
                executeReq("shijianke_entResumeManagement", jSONObject, ResumeListBean::class.java)
            }
            val respBean: ResumeListBean = deferredObj.await()
            closeLoadDialog()
            // A failed reply gives an empty list after the error message.
            val list: List<ResumeInfoV200> = if (respBean.isSucc) {
                respBean.resume_list
            } else {
                showMsg(respBean.appErrDesc)
                ArrayList()
            }

            // The empty view is set only when the requested first page is empty.
            if (reqPage == 1) {
                if (list.isEmpty()) {
                    mAapter.setEmptyView(noDataView.root)
                }
            }
            // With no state chosen and resume_num 12, the label reads the all-state title followed
            // by (12).
            binding.tvResumeState.text = "${mResumeState?.title ?: "全部"} (${respBean.resume_num})"
            // Receives the captured mode, not the live field.
            PageListHelper.setPageData(reqRefreshState, list, LimitConstants.PAGE_SIZE, mAapter, binding.smartRefreshLayout)

            // Only an empty mode-0 load, before the user has visited the second tab, switches the
            // host to that tab. The literal equals THROUGH_FRAGMENT.
            if (!isShowThroughFragment) {
                if (list.isEmpty() && reqRefreshState == 0) {
                    EventBus.getDefault().post(FragmentChangeEvent("through_fragment"))
                }
            }
        }
    }

    /** 筛选简历状态*/
    private var mResumeState: KeyValEntity? = null

    /** 1最新报名 2最早报名*/
    private var mRecentApplyState: KeyValEntity? = null

    /** 筛选职位*/
    private var mJobPostType: KeyValEntity? = null


    override fun refreshMet() {
    }

    /**
     * Every filter change and every successful action comes here: page 1, mode 0, then reload.
     */
    private fun callBack() {
        mRefreshState = 0
        currPage = 1
        loadData()
    }

    /**
     * The host calls this right after newInstance. It must run before initEvent, or the batch
     * click handler is never attached.
     */
    fun setBtnBatchManagement(view: TextView) {
        btnBatchManagement = view
    }

    /**
     * The host calls this when a page other than the first is selected.
     */
    fun setShowThroughFragment() {
        isShowThroughFragment = true
    }

    /**
     * 按指定简历状态和职位重新查询
     */
    fun queryApplyJobListResume(entQueryApplyJobListEnum: JobStatus2, mJobPostType: KeyValEntity?) {
        // Clears every other filter and its label and sets the given state. It then posts the
        // batch visibility and, if a job is given, applies it before reloading.
        mResumeState = KeyValEntity(entQueryApplyJobListEnum.code, entQueryApplyJobListEnum.desc)
        binding.tvJob.text = "全部职位"
        binding.tvResumeState.text = mResumeState!!.title
        binding.tvRecentApply.text = "最新报名"
        mRecentApplyState = null
        this.mJobPostType = null
        sexId = null
        experienceId = null
        ageId = null
        educationId = null
        mResumeState?.takeIf { btnBatchManagement != null }?.let {
            mbatchManagementObserverData.postValue(it.id.takeIf { it == JobStatus2.Pending.code } != null)
        } ?: kotlin.run {
            mbatchManagementObserverData.postValue(false)
        }
        // The parameter has the same name as the field, so the assignment uses this.mJobPostType.
        mJobPostType?.let {
            binding.tvJob.text = it.title
            this.mJobPostType = it
        }
        callBack()
    }

    /**
     * 重置筛选
     */
    fun resetScreen(){
        // Only clears the fields and labels and hides the batch button. It does not reload.
        mResumeState = null
        mRecentApplyState = null
        mJobPostType = null
        sexId = null
        experienceId = null
        ageId = null
        educationId = null
        binding.tvJob.text = "全部职位"
        binding.tvResumeState.text = "全部"
        binding.tvRecentApply.text = "最新报名"
        mbatchManagementObserverData.postValue(false)
    }

    /**
     * 管理按钮是否显示
     */
    fun isShowBatchManagement():Boolean{
        // True only when the current state is Pending. The host checks it when the first tab is
        // selected again.
        mResumeState?.takeIf { it.id == JobStatus2.Pending.code }?.let {
            return true
        } ?: kotlin.run {
            return false
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EnrollListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): EnrollListFragment {
            val fragment = EnrollListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
}
