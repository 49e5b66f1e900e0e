/*
 * Shows the paged talent-recommendation list, using the same filter view as the collections list,
 * plus a banner with the remaining direct-chat points and a buy button. loadData builds the
 * request from currPage, mRefreshState and the jobScreenView filters and asks for list type 1.
 * Refresh, load-more and filter changes all end in loadData. Collecting or uncollecting a person
 * flips is_collect on the item and posts a RecommendRefreshListEvent flagged true, which this
 * fragment's own subscriber skips. The point count is fetched again on every onResume.
 */
package com.altato.jiankeyoupin.resume.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration
import com.blankj.utilcode.util.SpanUtils
import com.ralvonia.utillibrary.ListRefreshUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper
import com.altato.jiankeyoupin.LimitConstants
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.ExposureType
import com.altato.jiankeyoupin.dp
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ResumeListBean
import com.altato.jiankeyoupin.bean.ResumeTalentList
import com.altato.jiankeyoupin.databinding.FragmentRecommendBinding
import com.altato.jiankeyoupin.databinding.LayoutEmptyPostManagerBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.post.JobPostUtil
import com.altato.jiankeyoupin.resume.JobContactUtil
import com.altato.jiankeyoupin.resume.adapter.RecommendListAdapter
import com.altato.jiankeyoupin.resume.event.RecommendRefreshListEvent
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RecommendFragment : BaseKotlinFragment<FragmentRecommendBinding>(
    R.layout.fragment_recommend
) {
    private var param1: String? = null
    private var param2: String? = null

    private var mRefreshState: Int = 0 // 0--正常； 1--刷新； 2--加载更多
    /**
     * Set by the first loadData, so the loading dialog shows only once.
     */
    private var isInitData = false

    private var currPage: Int = 1

    private lateinit var adapter: RecommendListAdapter
    private lateinit var noDataView: LayoutEmptyPostManagerBinding

    // 收藏或取消收藏该人才
    private fun dealCollectedStudent(item: ResumeInfoV200, position: Int) {
        // is_collect 1 means the person is already collected. For example, an item at 1 shows the
        // cancelling text, sends the cancel command and becomes 0 after success.
        async(Dispatchers.Main) {
            showLoadDialog(if (item.is_collect == 1) "正在取消…" else "正在收藏…")
            val param = JSONObject()
            param.put("stu_account_id", item.account_id)
            // The command is chosen and the request runs on IO. The result is handled back on the
            // main dispatcher.
            val deferred = async(Dispatchers.IO) {
                val cmd = if (item.is_collect == 1)
                    "shijianke_cancelCollectedStudent"
                else
                    "shijianke_collectStudent"
                executeReq(cmd, param, ResumeListBean::class.java)
            }

            val data = deferred.await()
            closeLoadDialog()

            // On failure the item is left unchanged and no event is posted.
            if (!data.isSucc) {
                ToastUtils2.showShortAsync(mContext, data.appErrDesc, handler)
                return@async
            }
            ToastUtils2.showShortAsync(
                mContext,
                if (item.is_collect == 1) "取消收藏！" else "收藏成功！",
                handler
            )

            if (item.is_collect == 1) {
                item.is_collect = 0
            } else {
                item.is_collect = 1
            }
            adapter.notifyDataSetChanged()
            // The true flag makes this fragment's own subscriber skip the reload.
            // CollectionFragment reloads on either flag.
            ActivityManagerHelper.getInstance().post(RecommendRefreshListEvent(true))
        }
    }

    /**
     * Calls JobPostUtil.queryJobVasList on IO. The banner is updated only on success; a failure
     * keeps the current text.
     */
    private fun getTalkStraightNumData() {
        async(Dispatchers.Main) {
            val deferred = async(Dispatchers.IO) {
                JobPostUtil.queryJobVasList(
                    activity as AppCompatActivity,
                    handler
                )
            }
            val data = deferred.await()

            if (data.isSucc) {
                setTalkStraight(data.leftResumeNum)
            }
        }

    }

    /**
     * Only the number, which is the last appended span, gets the larger size through
     * setFontSize(18, true).
     */
    private fun setTalkStraight(talkStraight: Int = 0){
        SpanUtils
            .with(binding.tvTalkStraight)
            .append("您目前剩余直聊点为 ")
            .append(talkStraight.toString())
            .setFontSize(18,true)
            .create()
    }

    /**
     * Events flagged true come from this fragment's own collect toggle and are ignored. Any other
     * event restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RecommendRefreshListEventBus(event: RecommendRefreshListEvent) {
        if (!event.isRecommendFragmentPostEvent) initData()
    }

    /**
     * Restarts at page 1 in mode 0.
     */
    override fun initData() {
        super.initData()
        currPage = 1
        mRefreshState = 0
        loadData()
    }

    override fun initEvent() {
        super.initEvent()
        binding?.apply {
            smartRefreshLayout.apply {
                // Pull-to-refresh reloads page 1 in mode 1.
                setOnRefreshListener {
                    mRefreshState = 1
                    currPage = 1
                    loadData()
                }
                // Load-more advances the page before loading, so after page 1 it asks for page 2
                // in mode 2.
                setOnLoadMoreListener {
                    mRefreshState = 2
                    currPage++
                    loadData()
                }
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data.get(position) as ResumeInfoV200
            when (view.id) {
                R.id.collect -> {
                    dealCollectedStudent(
                        item,
                        position
                    )
                }
                R.id.resumeTouch -> {
                    JobContactUtil.getAccountDetail(
                        activity as AppCompatActivity,
                        handler,
                        this,
                        item
                    )
                }
            }
        }
        // readResumePage 1 tags this list on the resume screen; the collections list sends 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data.get(position) as ResumeInfoV200)
            Router.getInstance()
                .build("/other/UserResumeActivityNew")
                .withString("accountId", item.account_id)
                .withLong("applyJobId", item.apply_job_id)
                .withLong("resumeId", item.resume_id)
                .withLong("readResumePage", 1)
                .navigation()
        }

        // Any published filter change restarts from page 1 in mode 0.
        binding.jobScreenView.observerData.observe(this) {
            mRefreshState = 0
            currPage = 1
            loadData()
        }

        // Opens ExposureEnhancementActivity in its service mode for the resume exposure type.
        binding.tvTalkStraightBuy.setOnClickListener {
            ExposureEnhancementActivity.startActivity(ExposureEnhancementActivity.TYPE_SERVICE, ExposureType.RESUME.code)
        }
    }

    override fun initView() {
        super.initView()

        adapter = RecommendListAdapter(true)
        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.VERTICAL
                }
                addItemDecoration(
                    LinearSpacingDecoration(
                        0,
                        8.dp,
                        0,
                        0
                    )
                )
                adapter = this@RecommendFragment.adapter
            }
            // Inflated without a parent so loadData can hand its root to the adapter as the empty
            // view.
            noDataView =
                LayoutEmptyPostManagerBinding.inflate(LayoutInflater.from(mContext), null, false)
            noDataView.tvContent.text = "暂无数据"
            noDataView.tvPostJob.visibility = View.GONE
        }
        // The banner shows 0 points until getTalkStraightNumData returns.
        setTalkStraight()
    }

    override fun useEventBus(): Boolean = true

    override fun refreshMet() {

    }

    fun loadData() {
        async(Dispatchers.Main) {
            // The blocking dialog appears only for the very first mode-0 load.
            if (mRefreshState == 0 && !isInitData) {
                showLoadDialog("加载中...")
            }

            isInitData = true

            val params = JSONObject()
            val queryParam = JSONObject()
            queryParam.put("page_size", LimitConstants.PAGE_SIZE)
            queryParam.put("page_num", currPage)
            params.put("query_param", queryParam)
            // list_type 1 is sent with every request from this list.
            params.put("list_type", 1)
            // City and area are sent only when an area is chosen. Job, age and experience need ids
            // above 0; sex and education also accept 0.
            binding.jobScreenView.areaId?.let {
                params.put("city_id", it.getCityId())
                params.put("address_area_id", it.getAreaId())
            }
            binding.jobScreenView.jobId?.let {
                if (it.id > 0) params.put("job_classify_id", it.id)
            }
            binding.jobScreenView.sexId?.let {
                if (it.id >= 0) params.put("sex", it.id)
            }
            val reqAgeId = binding.jobScreenView.ageId
            reqAgeId?.let {
                if (it.id > 0)
                    params.put(
                        "age_limit",
                        reqAgeId.id
                    )
            }
            val reqExperienceId = binding.jobScreenView.experienceId
            reqExperienceId?.let {
                if (it.id > 0)
                    params.put(
                        "work_exp",
                        it.id
                    )
            }
            val reqEducationId = binding.jobScreenView.educationId
            reqEducationId?.let {
                if (it.id >= 0)
                    params.put(
                        "education",
                        it.id
                    )
            }


            // The reply is parsed as ResumeTalentList, and its rows are read from telent_list.
            val deferred = async(Dispatchers.IO) {
                executeReq(
                    "shijianke_entQueryTalentList",
                    params,
                    ResumeTalentList::class.java
                )
            }
            val data = deferred.await()
            closeLoadDialog()

            // A failed request leaves this list empty, so after the error message it is handled
            // like an empty page.
            var newData = mutableListOf<ResumeInfoV200>()
            if (data.isSucc) {
                newData = data.telent_list
            } else {
                showMsg(data.appErrDesc)
            }


            // The empty view is set only when the first page has no rows.
            if (currPage == 1 && newData.isEmpty()) adapter.setEmptyView(noDataView.root)
            ListRefreshUtil.handleData(
                mRefreshState,
                newData, LimitConstants.PAGE_SIZE, adapter,
                binding.smartRefreshLayout
            )
        }
    }


    /**
     * The filter view is torn down while the binding still exists, before super.onDestroyView.
     */
    override fun onDestroyView() {
        binding?.apply {
            jobScreenView.onDestory()
        }
        super.onDestroyView()
    }

    /**
     * Re-reads the point count every time the fragment resumes, for example after coming back from
     * the purchase screen.
     */
    override fun onResume() {
        super.onResume()
        getTalkStraightNumData()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RecommendFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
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
