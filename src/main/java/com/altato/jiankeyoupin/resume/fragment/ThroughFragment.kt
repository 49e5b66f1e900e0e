/*
 * Shows a paged list of recommended candidate resumes for one of the employer's job posts, under a
 * header widget whose form depends on the state of the recommendation service. On start it loads
 * the job list, picks the first job and requests recommendations. Pull-to-refresh, load-more, the
 * job picker, RefreshWorkBenchEvent and the end of the countdown all run that same request again,
 * sharing currPage and mRefreshState. Each response decides whether the feature counts as open
 * (isOpenThroughTrain), which header widget is placed (at most once per cycle, guarded by
 * isAddedWidget) and whether the list is emptied. Tapping a row opens a resume. Tapping its
 * rl_item child contacts the candidate when the feature is open and starts opening it otherwise.
 */
package com.altato.jiankeyoupin.resume.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.altato.jiankeyoupin.ChangeTabEvent
import com.altato.jiankeyoupin.GlobalState
import com.altato.jiankeyoupin.LimitConstants
import com.altato.jiankeyoupin.LoginEvent
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.altato.jiankeyoupin.PopupHelper
import com.altato.jiankeyoupin.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.ListDataHelper
import com.altato.jiankeyoupin.bean.JobClassEntity
import com.altato.jiankeyoupin.bean.JobClassListEntity
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ThroughRecommendListEntity
import com.altato.jiankeyoupin.databinding.FragmentThroughBinding
import com.altato.jiankeyoupin.databinding.LayoutEmptyPostManagerBinding
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.resume.JobContactUtil
import com.altato.jiankeyoupin.resume.adapter.ThroughFragmentAdapter
import com.altato.jiankeyoupin.resume.widget.ThroughOpenView
import com.altato.jiankeyoupin.resume.widget.ThroughRunningView
import com.altato.jiankeyoupin.util.ThroughTrainUtil
import com.altato.jiankeyoupin.widget.NoJobSelectDialog
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.widget.ThroughTrainRecyclerView
import com.altato.jiankeyoupin.widget.ThroughUnlockDialog
import com.altato.jiankeyoupin.widget.throughTrain.ViewThroughTrainAd
import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity
import com.altato.jiankeyoupin.workbench.event.RefreshWorkBenchEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ThroughFragment : BaseKotlinFragment<FragmentThroughBinding>(R.layout.fragment_through), OnRefreshListener, OnLoadMoreListener {
    private var mJobClassEntity: JobClassEntity? = null
    private var mJobClassList: MutableList<JobClassEntity> = mutableListOf()
    private lateinit var noDataView: LayoutEmptyPostManagerBinding
    private var mAdapter: ThroughFragmentAdapter? = null
    /**
     * 0 before any pull, 1 after a refresh, 2 after a load-more; passed unchanged to
     * ListDataHelper.setListData with each result.
     */
    private var mRefreshState = 0
    private var currPage = 1
    private var isOpenThroughTrain = false
    /**
     * Guards addThroughWidget so the header is built once; only the private onRefresh() clears it,
     * so a plain pull-to-refresh keeps the existing header.
     */
    private var isAddedWidget = false
    private var mThroughRunningView: ThroughRunningView? = null

    /**
     * Builds a fresh empty view each call after removing the old one. The default true gives the
     * "no job in recruitment" text with a publish button; false gives the "not available for this
     * job" text, whose button posts ChangeTabEvent(1, 0).
     */
    private fun addEmptyView(isJobClassListEmpty: Boolean = true) {
        mAdapter?.removeEmptyView()
        noDataView = LayoutEmptyPostManagerBinding.inflate(LayoutInflater.from(mContext), null, false)
        if (!isOpenThroughTrain) {
            noDataView.tvContent.text = if (isJobClassListEmpty) "您没有在招中的职位" else "该职位暂未开放推荐人才功能，敬请期待"
            noDataView.tvPostJob.text = if (isJobClassListEmpty) "发布职位" else "可尝试搜索人才"
            noDataView.tvPostJob.setOnClickListener {
                if (isJobClassListEmpty) ActivityUtils.startActivity(PublishWorkActivity::class.java) else EventBus.getDefault().post(ChangeTabEvent(1, 0))
            }
            val layoutParams = noDataView.tvPostJob.layoutParams
            layoutParams.width = ConvertUtils.dp2px(150f)
            noDataView.tvPostJob.layoutParams = layoutParams
        } else noDataView.tvPostJob.visibility = View.GONE
        mAdapter?.setEmptyView(noDataView.root)
    }

    override fun initView() {
        super.initView()
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration(0, getDp(8), 0, 0))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any downward scroll step over 20 px may reveal the unlock banner; showUnlockView
                // applies the remaining conditions.
                showUnlockView(dy > 20)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the banner is shown only if the custom RecyclerView
                // reports itself at the TOP state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showUnlockView((binding.recyclerView.state == ThroughTrainRecyclerView.State.TOP))
            }
        })
        mAdapter = ThroughFragmentAdapter()
        // Registering rl_item routes taps on that child to the child-click listener below instead
        // of the row click.
        mAdapter?.addChildClickViewIds(R.id.rl_item)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        binding.rlJobSelect.setOnClickListener { showJobSelectDialog() }
        binding.layoutUnlockContent.setOnClickListener {
            binding.layoutUnlockContent.visibility = View.GONE
            toOpenThroughTrain()
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val v = adapter.data[position] as ResumeInfoV200
            Router.getInstance().build("/other/UserResumeActivityNew")
                    .withString("accountId", v.account_id)
                    .withLong("applyJobId", v.apply_job_id)
                    .withLong("resumeId", v.resume_id)
                    .withLong("readResumePage", 3)
                    .withBoolean("isOpenThroughTrain", isOpenThroughTrain)
                    .navigation()
        }
        // When the feature is open, candidates with is_apply_job go through
        // JobContactUtil.getAccountDetail and the rest go straight to IM; otherwise the tap leads
        // to opening the feature.
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (isOpenThroughTrain) {
                val v = adapter.data[position] as ResumeInfoV200
                if (v.is_apply_job) JobContactUtil.getAccountDetail(activity as AppCompatActivity, handler, this, v)
                else JobContactUtil.imStudent(activity as AppCompatActivity, v, true)
            } else toOpenThroughTrain()
        }
    }

    override fun initData() {
        super.initData()
        getJobClassListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currPage = 1
        mRefreshState = 1
        getRecommendJobData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currPage++
        mRefreshState = 2
        getRecommendJobData()
    }

    /**
     * Resets the widget guard before a full reload so that a job change or feature state change
     * can replace the header.
     */
    private fun onRefresh() {
        isAddedWidget = false
        onRefresh(binding.smartRefreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventBus(event: LoginEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWorkBenchEvent(event: RefreshWorkBenchEvent) {
        // Ignored until a job has been selected, because the recommendation request needs
        // mJobClassEntity.
        if (mJobClassEntity == null) return
        onRefresh()
    }

    override fun useEventBus(): Boolean = true

    private fun getJobClassListData() {
        async(Dispatchers.Main) {
            val params = JSONObject().apply { put("only_resume_recommend", false) }
            val result = async(Dispatchers.IO) { executeReq("shijianke_getResumeJobListService", params, JobClassListEntity::class.java) }.await()
            // A failed call and an empty job list both lead to the same empty state.
            if (result.isSucc && !result.parttimeJobList.isNullOrEmpty()) {
                mJobClassList = result.parttimeJobList
                // Even with jobs returned, a missing enterpriseInfo or a job_ing_count of 0 shows
                // the empty state and requests no recommendations.
                if (!isPositionInRecruitment()) {
                    setEmptyView()
                    return@async
                }
                // The first job is the default selection; its title drives the picker's
                // preselected index later.
                mJobClassEntity = result.parttimeJobList[0]
                binding.tvJobValue.text = result.parttimeJobList[0].jobTitle
                mAdapter?.mSelectJobId = result.parttimeJobList[0].jobClassifId
                getRecommendJobData()
            } else setEmptyView()
        }
    }

    private fun getRecommendJobData() {
        async(Dispatchers.Main) {
            val params = JSONObject().apply {
                put("query_param", JSONObject().apply {
                    put("page_size", LimitConstants.PAGE_SIZE)
                    put("page_num", currPage)
                })
                // With no selected job these keys are left out and the request carries only
                // paging.
                mJobClassEntity?.let {
                    put("job_classify_id", it.jobClassifId)
                    put("job_id", it.id)
                }
            }
            val result = async(Dispatchers.IO) { executeReq("shijianke_getResumeCommendTalentService", params, ThroughRecommendListEntity::class.java) }.await()
            var talentList: MutableList<ResumeInfoV200> = if (!result.isSucc) {
                showMsg(result.appErrDesc)
                mutableListOf()
            } else result.talent_list

            // Covers a successful response whose talent_list is null.
            if (talentList.isNullOrEmpty()) talentList = mutableListOf()
            // If is_suppose is false, the feature is treated as closed and every returned talent
            // is dropped, so page 1 shows the "not available" empty view.
            if (!result.isIs_suppose) {
                isOpenThroughTrain = false
                talentList = mutableListOf()
            } else {
                // The through train runs for three days after it was created
                val m = result.current_time_millis - result.create_time
                // Example: 86,400,000 ms elapsed (one day) is under 259,200,000, so status 1 and a
                // countdown of 172,800,000 ms; an elapsed time of 0 or less falls through to the
                // ad branch.
                if (m < 3 * 24 * 60 * 60 * 1000L && m >= 1) addThroughWidget(result, 1)
                else if (result.current_time_millis - result.create_time >= 3 * 24 * 60 * 60 * 1000) addThroughWidget(result, 2)
                else {
                    addThroughWidget(result)
                    // In the ad branch, fewer than 5 talents clears the list entirely.
                    if (talentList.size < 5) talentList = mutableListOf()
                }
            }
            // The empty view is set only for the first page; a later empty page just goes to
            // ListDataHelper.
            if (currPage == 1 && talentList.isNullOrEmpty()) addEmptyView(false)
            ListDataHelper.setListData(mRefreshState, talentList, LimitConstants.PAGE_SIZE, mAdapter, binding.smartRefreshLayout)
            // Passes the adapter's data, as updated by setListData, on to the running widget.
            mThroughRunningView?.setAdapterData(mAdapter?.data)
        }
    }

    private fun isPositionInRecruitment(): Boolean {
        val enterpriseInfo = GlobalState.enterpriseInfo
        return enterpriseInfo != null && enterpriseInfo.job_ing_count != 0
    }

    /**
     * Used when there is no job to recommend for; it disables both refresh and load-more, shows
     * the publish prompt and places the ad header built from an empty entity.
     */
    private fun setEmptyView() {
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        addEmptyView()
        addThroughWidget(ThroughRecommendListEntity())
    }

    /**
     * Status 1 shows the running countdown, 2 shows the open summary and anything else shows the
     * ad; only statuses 1 and 2 mark the feature as open.
     */
    private fun addThroughWidget(entity: ThroughRecommendListEntity, status: Int = 0) {
        if (isAddedWidget) return
        isAddedWidget = true
        isOpenThroughTrain = (status != 0)
        // Clears any previous header so that only one widget is ever shown.
        binding.widgetContent.removeAllViews()
        when (status) {
            1 -> {
                mThroughRunningView = ThroughRunningView(mContext)
                mThroughRunningView?.setData(entity.recommend_num, entity.apply_num)
                mThroughRunningView?.startCountDown(3 * 24 * 60 * 60 * 1000L - (entity.current_time_millis - entity.create_time))
                mThroughRunningView?.setCountDownListener(object : ThroughRunningView.OnCountDownListener {
                    // When the countdown ends, a full reload lets the next response pick the
                    // status 2 header.
                    override fun onFinish() = onRefresh()
                })
                binding.widgetContent.addView(mThroughRunningView)
            }

            2 -> {
                val view = ThroughOpenView(mContext)
                view.setData(entity.recommend_num, entity.apply_num)
                binding.widgetContent.addView(view)
            }

            else -> {
                // The ad is given a fixed height of 120 dp at full width.
                binding.widgetContent.addView(ViewThroughTrainAd(mContext), ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(120f))
            }
        }
    }

    /**
     * Without jobs, a notice dialog is shown instead of the wheel.
     */
    private fun showJobSelectDialog() {
        if (mJobClassList.isNullOrEmpty()) {
            PopupHelper.PopupBuilder(mContext).asCustom(NoJobSelectDialog(mContext)).show()
            return
        }
        var jobValue = 0
        val list = mutableListOf<KeyValEntity?>()
        mJobClassList.forEachIndexed { index, jobClassEntity ->
            list.add(KeyValEntity(jobClassEntity.jobTitle, index))
            // Preselects the wheel by matching the displayed title; if titles repeat, the last
            // match wins.
            if (binding.tvJobValue.text == jobClassEntity.jobTitle) jobValue = index
        }
        PickerDialogs.showWheelDialog(mContext, "职位选择", jobValue, list) { optionIndex, _, _, _ ->
            binding.smartRefreshLayout.setEnableRefresh(true)
            binding.layoutUnlockContent.visibility = View.GONE
            binding.tvJobValue.text = list[optionIndex]?.title
            mJobClassEntity = mJobClassList[optionIndex]
            mAdapter?.mSelectJobId = mJobClassList[optionIndex].jobClassifId
            onRefresh()
        }
    }

    private fun showUnlockDialog() =
            PopupHelper.PopupBuilder(mContext).dismissOnBackPressed(false).enableDrag(false).dismissOnTouchOutside(false).hasShadowBg(false).offsetY(ConvertUtils.dp2px(-56.5f)).asCustom(ThroughUnlockDialog(mContext)).show()


    private fun showUnlockView(isShow: Boolean = false) {
        // The banner is shown only when the list has items, the feature is closed and the banner
        // is currently hidden; a false argument never hides it.
        if (isShow && mAdapter!!.data.isNotEmpty() && !isOpenThroughTrain && binding.layoutUnlockContent.visibility == View.GONE)
            binding.layoutUnlockContent.visibility = View.VISIBLE
    }

    private fun toOpenThroughTrain() = ThroughTrainUtil.toOpenThroughTrain(mContext)


}
