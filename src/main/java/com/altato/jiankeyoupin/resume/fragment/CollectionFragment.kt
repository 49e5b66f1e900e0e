/*
 * Shows a paged list of resumes from one of two server lists: the contacted-resume list when
 * param1 equals CONTACTED, otherwise the collected-student list. initView creates the adapter and
 * the empty view, and initEvent then wires pull-to-refresh, load-more, item clicks and the filter
 * view to that adapter. Every path ends in loadData, which reads currPage, mRefreshState and the
 * filters in jobScreenView to build the request. Toggling a collection flips is_collect on the
 * item and posts a RecommendRefreshListEvent, and this fragment's own subscriber reloads on that
 * event too.
 */
package com.altato.jiankeyoupin.resume.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cc.ralvonia.messagelibrary.nim.adapter.decoration.LinearSpacingDecoration
import com.ralvonia.utillibrary.ListRefreshUtil
import com.ralvonia.utillibrary.ToastUtils2
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper
import com.altato.jiankeyoupin.LimitConstants
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Router
import com.altato.jiankeyoupin.bean.ResumeInfoV200
import com.altato.jiankeyoupin.bean.ResumeListBean
import com.altato.jiankeyoupin.databinding.FragmentCollectionBinding
import com.altato.jiankeyoupin.databinding.LayoutEmptyPostManagerBinding
import com.altato.jiankeyoupin.getDp
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.resume.JobContactUtil
import com.altato.jiankeyoupin.resume.adapter.RecommendListAdapter
import com.altato.jiankeyoupin.resume.event.RecommendRefreshListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CollectionFragment : BaseKotlinFragment<FragmentCollectionBinding>(R.layout.fragment_collection) {
    private lateinit var noDataView: LayoutEmptyPostManagerBinding
    private lateinit var adapter: RecommendListAdapter

    var param1: String? = null
    private var param2: String? = null

    /**
     * Mode 0 is an initial or filter-driven load. loadData passes the mode on to the list helper.
     */
    private var mRefreshState = 0//1表示下拉刷新，2表示上拉刷新
    private var currPage = 1 //页码从1开始
    /**
     * Becomes true after the first loadData, so the blocking loading dialog appears only once.
     */
    private var isInitData: Boolean = false

    companion object {

        /**
         * The value of param1 that switches loadData to the contacted-resume request.
         */
        const val CONTACTED = "contacted"

        /**
         * The arguments are read back into param1 and param2 in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CollectionFragment {
            val fragment = CollectionFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Restarts at page 1 in mode 0. The event subscriber also calls this to reload after a
     * collection change.
     */
    override fun initData() {
        super.initData()
        currPage = 1
        mRefreshState = 0
        loadData()

    }

    override fun initEvent() {
        super.initEvent()

        binding.apply {
            // Pull-to-refresh reloads page 1 in mode 1.
            smartRefreshLayout.setOnRefreshListener {
                mRefreshState = 1
                currPage = 1
                loadData()
            }
            // Load-more advances the page before loading, so the first load-more after page 1 asks
            // for page 2 in mode 2.
            smartRefreshLayout.setOnLoadMoreListener {
                mRefreshState = 2
                currPage++
                loadData()
            }
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as ResumeInfoV200
                when (view.id) {
                    R.id.resumeTouch -> {
                        JobContactUtil.getAccountDetail(
                            activity as AppCompatActivity,
                            handler,
                            this@CollectionFragment,
                            item
                        )
                    }
                    R.id.collect -> {
                        dealCollectedStudent(item, position)
                    }
                }
            }
            // Opens the resume screen. readResumePage 2 tags this list; the recommend list sends 1
            // and the enroll list sends 3.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ResumeInfoV200
                Router.getInstance()
                    .build("/other/UserResumeActivityNew")
                    .withString("accountId", item.account_id)
                    .withLong("applyJobId", item.apply_job_id)
                    .withLong("resumeId", item.resume_id)
                    .withLong("readResumePage", 2)
                    .navigation()
            }

            // The filter view hides its job option here. Any change it publishes restarts loading
            // from page 1 in mode 0.
            jobScreenView.hideJob()
            jobScreenView.observerData.observe(this@CollectionFragment, Observer {
                mRefreshState = 0
                currPage = 1
                loadData()
            })
        }

    }

    override fun initView() {
        super.initView()
        adapter = RecommendListAdapter(true)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                LinearSpacingDecoration(
                    0,
                    getDp(8),
                    0,
                    0
                )
            )
            adapter = this@CollectionFragment.adapter
        }

        // Inflated without a parent so that loadData can hand its root to the adapter as the empty
        // view. It shows a no-data text and hides the post-job button.
        noDataView =
            LayoutEmptyPostManagerBinding.inflate(
                LayoutInflater.from(mContext),
                null,
                false
            )
        noDataView.tvContent.setText("暂无数据")
        noDataView.tvPostJob.visibility = View.GONE
    }

    /**
     * 收藏学员
     */
    private fun dealCollectedStudent(t: ResumeInfoV200, position: Int) {
        // is_collect 1 means the person is already collected. That one flag picks the loading
        // text, the cancel or collect command, the toast and the new value; for example, an item
        // at 1 sends the cancel command and ends at 0.
        async(Dispatchers.Main) {
            showLoadDialog(if (t.is_collect == 1) "正在取消…" else "正在收藏…")
            val param = JSONObject()
            param.put("stu_account_id", t.account_id)

            // The request runs on the IO dispatcher and is awaited on the main dispatcher, so the
            // dialog, toast and list updates after it run on the main thread.
            val res =
                async(Dispatchers.IO) {
                    executeReq(
                        if (t.is_collect == 1) "shijianke_cancelCollectedStudent" else "shijianke_collectStudent",
                        param,
                        ResumeListBean::class.java
                    )
                }.await()
            closeLoadDialog()
            // On failure the flag is left unchanged and no event is posted.
            if (!res.isSucc) {
                ToastUtils2.showShortAsync(
                    mContext,
                    res.getAppErrDesc(),
                    handler
                )
                return@async
            }
            ToastUtils2.showShortAsync(
                mContext,
                if (t.is_collect == 1) "取消收藏！" else "收藏成功！",
                handler
            )
            // The flag is flipped only after the server confirms, and the whole list is then
            // redrawn rather than just the one row.
            if (t.is_collect == 1) {
                t.is_collect = 0
            } else
                t.is_collect = 1

            adapter.notifyDataSetChanged()
            // The false flag marks a post that does not come from RecommendFragment, so that
            // fragment reloads. The subscriber below reloads this list as well.
            ActivityManagerHelper
                .getInstance()
                .post(RecommendRefreshListEvent(false))
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any RecommendRefreshListEvent restarts this list from page 1, whatever its flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendRefreshListEventBus(event: RecommendRefreshListEvent) {
        initData()
    }

    /*刷新操作*/
    override fun refreshMet() {}

    /**
     * 请求参数
     * {
     * "city_id": "城市id",
     * "address_area_id": "区域id",
     * "job_classify_id":"职位类型id",
     * "work_exp": "工作经验,非必传",
     * "education": "学历,非必传",
     * "sex": "性别,非必传",
     * "age_limit":"年龄范围,非必传",
     * "query_param": {  //分页参数
     * "page_num":1,//页数
     * "page_size": 每次返回数量
     * }
     * }
     */
    fun loadData() {
        async(Dispatchers.Main) {
            // The blocking dialog shows only for the very first mode-0 load. Later loads rely on
            // the refresh layout instead.
            if (mRefreshState == 0 && !isInitData) {//第一次加载
                showLoadDialog("加载中...")
            }
            isInitData = true
            val param = JSONObject()
            val pageParam = JSONObject()
            // Paging is nested under query_param. For example, page 3 sends page_num 3 with
            // LimitConstants.PAGE_SIZE as page_size.
            pageParam.put("page_size", LimitConstants.PAGE_SIZE)
            pageParam.put("page_num", currPage)
            param.put("query_param", pageParam)

            val addAreaBean = binding.jobScreenView.areaId
            // City and area are sent together, and only when an area is chosen.
            if (addAreaBean != null) {
                param.put("city_id", addAreaBean.getCityId())
                param.put("address_area_id", addAreaBean.getAreaId())
            }

            val jobBean = binding.jobScreenView.jobId
            // Job type, age and experience are sent only for ids above 0, while sex and education
            // also accept 0. For example, a sex id of 0 is sent but -1 is left out.
            if (jobBean != null && jobBean.id > 0) {
                param.put("job_classify_id", jobBean.id)
            }

            val mSexBean = binding.jobScreenView.sexId
            if (mSexBean != null && mSexBean.id >= 0) {
                param.put("sex", mSexBean.id)
            }

            val mAgeBean = binding.jobScreenView.ageId
            if (mAgeBean != null && mAgeBean.id > 0) {
                param.put("age_limit", mAgeBean.id)
            }

            val mExpBean = binding.jobScreenView.experienceId
            if (mExpBean != null && mExpBean.id > 0) {
                param.put("work_exp", mExpBean.id)
            }

            val eduBean = binding.jobScreenView.educationId
            if (eduBean != null && eduBean.id >= 0) {
                param.put("education", eduBean.id)
            }

            val res =
                async(Dispatchers.IO) {
                    // param1 picks the endpoint, and both replies are parsed as ResumeListBean.
                    executeReq(
                        if (param1 == CONTACTED) "shijianke_entQueryContactResumeList" else "shijianke_getCollectedStudentList",
                        param,
                        ResumeListBean::class.java
                    )
                }.await()
            closeLoadDialog()

            // A failed request leaves this list empty, so after the error message it is handled
            // like an empty page.
            var list = mutableListOf<ResumeInfoV200>()

            if (res.isSucc) {
                list = res.resume_list
            } else {
                showMsg(res.getAppErrDesc())
            }

            // The empty view is set only when the first page comes back with nothing.
            if (currPage == 1 && list.isNullOrEmpty()) {
                adapter.setEmptyView(noDataView.root)
            }

            /*设置刷新状态*/
            ListRefreshUtil.handleRefreshResult(
                mRefreshState,
                list,
                LimitConstants.PAGE_SIZE,
                adapter,
                binding.smartRefreshLayout
            )
        }
    }

    /**
     * Gives the base class a fresh Job before any load is launched, then reads the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The filter view is torn down while the binding is still valid, before super.onDestroyView.
     */
    override fun onDestroyView() {
        binding.jobScreenView.onDestory()
        super.onDestroyView()
    }
}
