/*
 * Shows a paged list of the employer's own jobs for one JobStatus code taken from the arguments.
 * Each row can pause or resume its job, refresh it, edit it, pin or promote it, or jump to related
 * candidate tabs. Every load goes through loadData. It first fetches the remaining job quotas and
 * the VIP flag, then the job page, and hands the page to RefreshLoadUtil. currPage and
 * mRefreshState are shared state that every trigger sets before calling loadData. After each load
 * it posts JobPostTabNumEvent so the parent tab bar refetches its counts.
 */
package com.altato.jiankeyoupin.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration
import com.ralvonia.utillibrary.RefreshLoadUtil
import com.ralvonia.utillibrary.SizeUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.altato.jiankeyoupin.JobQualityType
import com.altato.jiankeyoupin.ChangeTabEvent
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.JobStatus
import com.altato.jiankeyoupin.JobStatus2
import com.altato.jiankeyoupin.LimitConstants
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.bean.AccountVipInfoV2
import com.altato.jiankeyoupin.bean.ContractEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.LeftResourcesNumEntity
import com.altato.jiankeyoupin.bean.ReturnEntity
import com.altato.jiankeyoupin.bean.StationV2
import com.altato.jiankeyoupin.bean.StationV2List
import com.altato.jiankeyoupin.databinding.FragmentJobReleaseBinding
import com.altato.jiankeyoupin.databinding.LayoutEmptyPostManagerBinding
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.post.activity.NewJobDetailActivity
import com.altato.jiankeyoupin.post.adapter.PostManagerAdaper
import com.altato.jiankeyoupin.post.dialog.NewContactAdviserDialog
import com.altato.jiankeyoupin.post.dialog.NewTipDialog
import com.altato.jiankeyoupin.post.event.JobPostRefreshEvent
import com.altato.jiankeyoupin.post.event.JobPostTabNumEvent
import com.altato.jiankeyoupin.util.ThroughTrainUtil
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity
import com.altato.jiankeyoupin.workbench.activity.PushJobStepSecondActivity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class JobReleaseFragment : BaseKotlinFragment<FragmentJobReleaseBinding>(R.layout.fragment_job_release) {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in initView; initEvent registers the row click listeners on it, so initView has to
     * run before initEvent.
     */
    private lateinit var adapter: PostManagerAdaper
    private lateinit var noDataView: LayoutEmptyPostManagerBinding
    private var currPage = 1
    /**
     * Job status code sent as query_type; onCreate replaces it with the int stored by newInstance,
     * falling back to JobStatus.None.code when the argument is missing.
     */
    private var mType = JobStatus.ReleaseInJob.code
    /**
     * Set by each loadData to whether the VIP info request succeeded; the edit button lets a
     * non-VIP account through only while it has apply quota left.
     */
    var isVip = false
    /**
     * Assigned in loadData before the job page is requested; the edit-button check reads it, so it
     * needs a loadData that has already got this far.
     */
    lateinit var mLeftResourcesNumEntity: LeftResourcesNumEntity
    /**
     * 0 for loads from initData or JobPostRefreshEvent, 1 for pull-to-refresh, 2 for load-more;
     * passed unchanged to RefreshLoadUtil.setLoadData.
     */
    private var mRefreshState = 0

    /**
     * Any registered JobReleaseFragment restarts at page one on this event, so one post reloads
     * every status list that is listening.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun JobPostRefreshEventBus(event: JobPostRefreshEvent) {
        currPage = 1
        mRefreshState = 0
        loadData()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Same reset as the event handler: page one, state 0, then load; pauseOrRecoveryJob also calls
     * this after a successful change.
     */
    override fun initData() {
        super.initData()
        currPage = 1
        mRefreshState = 0
        loadData()
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping a row opens the job detail for that row's job_id.
        adapter.setOnItemClickListener { adapter, view, position ->
            val v = adapter.getItem(position) as StationV2
            NewJobDetailActivity.startActivity(mContext, v.job_id)
        }
        // Child views are dispatched by id; every branch acts on the StationV2 at the tapped
        // position.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val v = adapter.getItem(position) as StationV2
            when (view.id) {
                R.id.tbTv -> ThroughTrainUtil.toOpenThroughTrain(mContext)
                R.id.changeJobTv -> {
                    // Quota checks apply only to jobs with job_classify_type 1; other types go
                    // straight to the edit screen.
                    if (v.job_classify_type == 1) {
                        // With no apply quota left and no VIP, the adviser contact dialog opens
                        // instead of the editor.
                        if (mLeftResourcesNumEntity.leftCanApplyNum <= 0 && !isVip) {
                            showContactAdviserDialog()
                            return@setOnItemChildClickListener
                        }
                        // Editing needs at least one regular or accurate job slot in total. For
                        // example, 0 regular plus 2 accurate passes, while 0 plus 0 shows the
                        // buy-quota tip.
                        if (mLeftResourcesNumEntity.leftRecruitJobNum + mLeftResourcesNumEntity.leftAccurateJobNum <= 0) {
                            showBuyJobNumTip()
                            return@setOnItemChildClickListener
                        }
                    }
                    // Opens the second publish step, prefilled from this job via getPostJobBean
                    // with mode 2.
                    PushJobStepSecondActivity.startActivity(activity as AppCompatActivity, NewJobDetailActivity.getPostJobBean(v, 2))
                }
                // Toggles visibility: a shown job (display_status 1) is sent operate 0 to pause,
                // and any other value sends 1 to resume.
                R.id.postTv -> pauseOrRecoveryJob(
                    v,
                    if (v.display_status == 1) 0 else 1
                )
                // This branch and sumRlMonitorJob both ask the parent screen to switch tabs,
                // passing the job's title and id. This one goes to the hired list, the other to
                // the pending list.
                R.id.sourcePersonTv -> {
                    EventBus.getDefault().post(
                        ChangeTabEvent(
                            0,
                            JobStatus2.AlreadyHired,
                            KeyValEntity(v.job_title, v.job_id)
                        )
                    )
                }
                // Refresh, boutique setting and pinning all go through JobPostUtil with the host
                // activity, this fragment and its handler.
                R.id.refreshTv -> JobPostUtil.refreshJob(
                    activity as AppCompatActivity,
                    handler,
                    this,
                    v
                )
                R.id.sumRlMonitorJob -> EventBus.getDefault().post(
                    ChangeTabEvent(
                        0,
                        JobStatus2.Pending,
                        KeyValEntity(v.job_title, v.job_id)
                    )
                )
                R.id.settingTv -> {
                    JobPostUtil.settingBoutiqueJobJudge(
                        activity as AppCompatActivity,
                        handler,
                        this,
                        v
                    )
                }
                // Only unpinned jobs (stick 0) go to stickJob; a pinned one just gets a toast
                // saying it is already on top.
                R.id.settingTopTv -> if (v.stick == 0) {
                    JobPostUtil.stickJob(
                        activity as AppCompatActivity,
                        handler,
                        this,
                        v
                    )
                } else {
                    ToastUtils2.showLongAsync(mContext, "岗位已处于置顶状态", handler)
                }
                else -> {}
            }
        }
        // Pull-to-refresh restarts at page one with state 1.
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshState = 1
            currPage = 1
            loadData()
        }
        // Load-more advances currPage before loading; the page number stays advanced even when
        // that load brings nothing back.
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshState = 2
            currPage++
            loadData()
        }
    }

    /**
     * Sets up a vertical list with 8dp spacing between rows and builds the empty view. The empty
     * view's button opens PublishWorkActivity.
     */
    override fun initView() {
        super.initView()
        adapter = PostManagerAdaper()
        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
            LinearSpacingDecoration(
                0,
                getDp(8),
                0,
                0
            )
        )
        recyclerView.adapter = adapter
        binding.flNoNetwork.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Inflated without a parent; loadData attaches it as the adapter's empty view when page
        // one comes back empty.
        noDataView = LayoutEmptyPostManagerBinding.inflate(LayoutInflater.from(mContext), null, false)
        // Pending and finished lists get their own empty text; ReleaseInJob keeps the layout's
        // default text.
        if (mType == JobStatus.PendingAuditJob.code) {
            noDataView.tvContent.text = "无待审核的职位"
        } else if (mType == JobStatus.completedJob.code) {
            noDataView.tvContent.text = "无已结束的职位"
        }
        noDataView.tvPostJob.setOnClickListener {
            PublishWorkActivity.startActivity(mContext)
        }
    }

    /**
     * Sends job_id and operate (0 pause, 1 resume) on the IO dispatcher while a loading dialog
     * shows. A failure shows the server's error text and leaves the list as it is. A success shows
     * a toast matching the status and reloads from page one.
     */
    private fun pauseOrRecoveryJob(v: StationV2, status: Int) {
        async(Dispatchers.Main) {
            showLoadDialog("处理中…")
            val reqJson = JSONObject()
            reqJson.put("job_id", v.job_id)
            reqJson.put("operate", status)
            val deferred =
                async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_setParttimeJobShowHide",
                        reqJson,
                        ReturnEntity::class.java
                    )
                }
            val data = deferred.await()
            closeLoadDialog()
            if (!data.isSucc()) {
                ToastUtils2.showShortAsync(mContext, data.getAppErrDesc(), handler)
                return@async
            }
            ToastUtils2.showShortAsync(
                mContext,
                if (status == 1) "恢复招聘成功！" else "暂停岗位成功", handler
            )
            initData()
        }
    }

    /**
     * Runs three requests one after another, each on the IO dispatcher while the Main coroutine
     * waits. This order means the quotas and VIP flag are already set when the page arrives.
     */
    fun loadData() {
        async(Dispatchers.Main) {
            val deferL =
                async(Dispatchers.IO) {
                    JobPostUtil.queryJobVasList(
                        activity as AppCompatActivity,
                        handler
                    )
                }
            // The quota lookup goes through JobPostUtil with the host activity and this fragment's
            // handler.
            mLeftResourcesNumEntity = deferL.await()

            val deferred1 =
                async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_queryAccountVipInfoV2", JSONObject(),
                        AccountVipInfoV2::class.java
                    )
                }
            isVip = deferred1.await().isSucc

            val reqJson = JSONObject()
            val queryParam = JSONObject()
            // Page size is LimitConstants.largeLimit, the same limit handed to setLoadData below.
            queryParam.put("page_size", LimitConstants.largeLimit)
            queryParam.put("page_num", currPage)
            reqJson.put("query_param", queryParam)
            reqJson.put("query_type", mType)
            // Only the ReleaseInJob list adds accurate_job_query_type, asking for the Total
            // quality type.
            if (JobStatus.ReleaseInJob.code == mType) {
                reqJson.put("accurate_job_query_type", JobQualityType.Total.code)
            }
            val deferred =
                async(Dispatchers.IO) {
                    executeReq(
                        "shijianke_getEnterpriseSelfJobList_v2",
                        reqJson,
                        StationV2List::class.java
                    )
                }
            val data = deferred.await()
            var dataList: MutableList<StationV2> = ArrayList()
            // A failed request shows its error and continues with an empty list, so page one falls
            // through to the empty view.
            if (data.isSucc) {
                dataList = data.job_list
            } else {
                showMsg(data.getAppErrDesc())
            }
            // The empty view is set only for page one; an empty later page is left to setLoadData.
            if (currPage == 1 && dataList.isEmpty()) {
                adapter.setEmptyView(noDataView.root)
            }
            val jobStatus = JobStatus.valueOf(mType)
            // On a non-empty first page of the ReleaseInJob list, a blank StationV2 with status 4
            // goes in at index 1, right after the first job. The non-empty check keeps index 1 in
            // range; for example, [A, B] becomes [A, placeholder, B].
            if (currPage == 1 && !dataList.isEmpty() && jobStatus === JobStatus.ReleaseInJob) {
                val v = StationV2()
                v.status = 4
                dataList.add(1, v)
                //发布中的岗位需要插入一条假数据
            }
            for (v in dataList) {
            }
            RefreshLoadUtil.setLoadData(
                mRefreshState,
                dataList,
                LimitConstants.largeLimit,
                adapter,
                binding.smartRefreshLayout
            )
            // Posted after every load, whatever its outcome, so TabPostFragment refetches the
            // counts in its tab titles.
            EventBus.getDefault().post(JobPostTabNumEvent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The JobStatus code arrives as an int under ARG_PARAM1, as written by newInstance.
            mType = bundle.getInt(ARG_PARAM1, JobStatus.None.code)
            param2 = bundle.getString(ARG_PARAM2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun refreshMet() {}

    /**
     * Fetches the sales contract while a loading dialog shows. Only a successful reply opens the
     * adviser dialog, whose action dials contractPhone; a failed reply just closes the loading
     * dialog.
     */
    fun showContactAdviserDialog() {
        async(Dispatchers.Main) {
            var data: ContractEntity? = null
            if (data == null) {
                showLoadDialog("获取数据中...")
                val reqJson = JSONObject()
                val deferred =
                    async(Dispatchers.IO) {
                        executeReq(
                            "shijianke_getSalesContract",
                            reqJson,
                            ContractEntity::class.java
                        )
                    }
                data = deferred.await()
            }
            closeLoadDialog()
            if (data?.isSucc == true) {
                NewContactAdviserDialog.showDialog(
                    mContext, data?.contractPhone!!
                ) { SizeUtil.callPhone(mContext, data?.contractPhone) }
            }
        }
    }

    /**
     * Confirming the tip opens ExposureEnhancementActivity with TYPE_SERVICE and the ORDINARY_JOB
     * exposure code.
     */
    fun showBuyJobNumTip() {
        NewTipDialog.showDialog(
            mContext, "您当前无可用职位数，建议直接购买职位数！"
        ) { ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.ORDINARY_JOB.code) }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Stores type.code as an int and param2 as a string; onCreate reads them back under the
         * same keys.
         */
        @JvmStatic
        fun newInstance(type: JobStatus, param2: String): JobReleaseFragment {
            val fragment = JobReleaseFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type.code)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
