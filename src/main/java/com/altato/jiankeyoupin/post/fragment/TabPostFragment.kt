/*
 * Hosts the job management screen: an ad banner above a ViewPager2 with three pages, each a
 * JobReleaseFragment for one JobStatus, under tabs whose titles show a job count after the name.
 * initData loads the ads into AdCache, then the counts, then calls init. init tears down any
 * earlier tab wiring and rebuilds the pager, tabs and listeners. A login event reruns that whole
 * chain. JobPostTabNumEvent, posted by the child lists after each load, only refetches the counts
 * and rewrites the existing tab titles. setTabText styles every title so the name part is bold and
 * larger than the count part.
 */
package com.altato.jiankeyoupin.post.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.to.aboomy.pager2banner.IndicatorView
import com.altato.jiankeyoupin.AdCache
import com.altato.jiankeyoupin.AdPosition
import com.altato.jiankeyoupin.LoginEvent
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Refreshable
import com.altato.jiankeyoupin.JobStatus
import com.altato.jiankeyoupin.bean.AdvertisementsBeanListEntity
import com.altato.jiankeyoupin.bean.ListAdertisementsEntity
import com.altato.jiankeyoupin.databinding.FragmentTabPostBinding
import com.altato.jiankeyoupin.databinding.LayoutTabPostManagerBinding
import com.altato.jiankeyoupin.getColorCompat
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.post.adapter.ADImageAdapter
import com.altato.jiankeyoupin.post.bean.EnterpriseSelfJobListCount
import com.altato.jiankeyoupin.post.event.JobPostTabNumEvent
import com.altato.jiankeyoupin.resume.adapter.ViewPagerFragmentStateAdapter
import com.altato.jiankeyoupin.utils.SpannableBuilder
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import com.altato.jiankeyoupin.utils.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 发布tab fragment
 *
 */
class TabPostFragment : BaseKotlinFragment<FragmentTabPostBinding>(R.layout.fragment_tab_post), Refreshable {

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Counts shown in the tab titles. initData sets them before init and each JobPostTabNumEvent
     * sets them again; the tab configuration in init reads them.
     */
    lateinit var mEnterpriseSelfJobListCount: EnterpriseSelfJobListCount
    /**
     * Tab names in page order; setTabText uses each name's length to split a title into its styled
     * name part and its count part.
     */
    private val mTabTitles = arrayOf("招聘中", "待审核", "已结束")
    /**
     * The mediator, tab listener and page callback are kept so init can detach or unregister the
     * old ones before wiring new ones when it runs again, such as after a login event.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // mView is assigned before the status-bar call and super.onActivityCreated run.
        mView = binding.root
        super.openStatusTransparent();
        super.onActivityCreated(savedInstanceState)
    }

    override fun setStatusBar() {
        StatusBarUtil2.setupStatusBar(getHostActivity())
        StatusBarUtil2.refreshStatusBar(getHostActivity())
    }

    /**
     * Jumps to the first page without a scroll animation, and only while the fragment is added.
     */
    fun switchOnePage() {
        if (isAdded && binding != null) {
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Refetches the counts with an empty request body. Only on success does it rewrite each
     * existing tab title in place; no tabs or fragments are rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun JobPostTabNumEventBus(event: JobPostTabNumEvent) {
        val param = JSONObject()
        async(Dispatchers.Main) {
            mEnterpriseSelfJobListCount = async(Dispatchers.IO) {
                return@async executeReq(
                    "shijianke_getEnterpriseSelfJobListCount",
                    param,
                    EnterpriseSelfJobListCount::class.java
                )
            }.await()
            if (mEnterpriseSelfJobListCount.isSucc) {
                // For example, published_job_num 5 makes the first tab read 招聘中(5); the page the
                // pager currently shows gets the selected style.
                for (i in 0..binding.tabLayout.tabCount) {
                    //title + “(1)”后面的数字是根据后台接口返回数据展示
                    val tab = binding.tabLayout.getTabAt(i)
                    val tabTitle = when (mEnterpriseSelfJobListCount) {
                        null -> {
                            mTabTitles[i]
                        }
                        else -> {
                            when (i) {
                                0 -> {
                                    mTabTitles[i] + "(" + mEnterpriseSelfJobListCount.published_job_num + ")"
                                }
                                1 -> {
                                    mTabTitles[i] + "(" + mEnterpriseSelfJobListCount.pending_job_num + ")"
                                }
                                2 -> {
                                    mTabTitles[i] + "(" + mEnterpriseSelfJobListCount.end_job_num + ")"
                                }
                                else -> ""
                            }
                        }
                    }
                    // tvTabText is looked up inside the custom view that init set on the tab; the
                    // !! throws if it is missing.
                    tab?.let {
                        setTabText(
                            i == binding.viewpager.currentItem,
                            tabTitle,
                            it,
                            i,
                            it.view.findViewById(R.id.tvTabText)!!
                        )

                    }
                }

            }
        }

    }


    /**
     * After login, the ads, the counts and all three pages are rebuilt through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LoginEventBus(event: LoginEvent) {
        initData()
    }

    /**
     * Loads the job-manage ads with the user id, then the counts, then rebuilds the tabs. A failed
     * ad request only skips the banner update.
     */
    override fun initData() {
        super.initData()
        async(Dispatchers.Main) {
            showLoadDialog("加载中…")
            val param = JSONObject()
            param.put("issue_type", AdPosition.JOB_MANAGE.code)
            param.put("account_id", UserPrefs.getUserId(context))
            val listAdertisementsEntity =
                async(Dispatchers.IO) {
                    executeReq<ListAdertisementsEntity>(
                        "shijianke_getAdvertisementsService",
                        param,
                        ListAdertisementsEntity::class.java
                    )
                }.await()
            closeLoadDialog()
            // Each returned position is matched to AdPosition by belongPage. Only JOB_MANAGE is
            // cached in AdCache.jobManageAd, and initAd then redraws the banner from it.
            if (listAdertisementsEntity.isSucc) {
                listAdertisementsEntity.adPositionList.forEach {
                    // A belongPage that matches no AdPosition constant gives null. The else branch
                    // covers it and known positions other than JOB_MANAGE.
                    val adPosition = AdPosition.values().firstOrNull { p -> p.code == it.belongPage }
                    when (adPosition) {
                        AdPosition.JOB_MANAGE -> {
                            AdCache.jobManageAd = it
                        }
                        else -> {
                            //未知广告位不做处理
                        }
                    }
                }
                initAd()
            }

            // The count request reuses param, which still holds issue_type and account_id from the
            // ad request; the event handler sends an empty object instead.
            mEnterpriseSelfJobListCount = async(Dispatchers.IO) {
                return@async executeReq(
                    "shijianke_getEnterpriseSelfJobListCount",
                    param,
                    EnterpriseSelfJobListCount::class.java
                )
            }.await()
            // init runs after both requests, whatever their result.
            init()


        }
    }

    override fun refreshMet() {

    }

    /**
     * Shows the banner from whatever AdCache already holds, before initData has fetched fresh ads.
     */
    override fun initView() {
        initAd()
    }

    override fun initEvent() {
        super.initEvent()
    }

    /**
     * Rebuilds the pager with three new JobReleaseFragments, one per status. It attaches a
     * TabLayoutMediator that gives each tab a custom view with a counted title.
     */
    private fun init() {

        // Detaching and unregistering the previous mediator, tab listener and page callback first
        // keeps repeated calls from stacking duplicate listeners.
        mTabLayoutMediator?.detach()
        mTabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        mPageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }

        // Old tabs are cleared before the mediator creates fresh ones for the new adapter.
        binding.tabLayout.removeAllTabs()

        val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
        mFragments.add(JobReleaseFragment.newInstance(JobStatus.ReleaseInJob, "22"))
        mFragments.add(JobReleaseFragment.newInstance(JobStatus.PendingAuditJob, "22"))
        mFragments.add(JobReleaseFragment.newInstance(JobStatus.completedJob, "22"))

        val mFragmentAdapter =
            ViewPagerFragmentStateAdapter(this, mFragments)
        binding.viewpager.adapter = mFragmentAdapter
        // The mediator runs this once per page. Only position 0 starts with the selected style,
        // matching the pager's start page.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            val tabBinding =
                LayoutTabPostManagerBinding.inflate(
                    LayoutInflater.from(
                        mContext
                    ), null, false
                )
            val tabTitle = when (mEnterpriseSelfJobListCount) {
                null -> {
                    mTabTitles[position]
                }
                else -> {
                    when (position) {
                        0 -> {
                            mTabTitles[position] + "(" + mEnterpriseSelfJobListCount.published_job_num + ")"
                        }
                        1 -> {
                            mTabTitles[position] + "(" + mEnterpriseSelfJobListCount.pending_job_num + ")"
                        }
                        2 -> {
                            mTabTitles[position] + "(" + mEnterpriseSelfJobListCount.end_job_num + ")"
                        }
                        else -> ""
                    }

                }

            }
            setTabText(
                position == 0,
                tabTitle,
                tab,
                position,
                tabBinding.tvTabText
            )
            // The inflated layout becomes the tab's custom view; the tab listeners and the count
            // handler later look up tvTabText inside it.
            tab.setCustomView(tabBinding.root)
            tab.view.setOnClickListener {

            }
        }
        tabLayoutMediator.attach()
        mTabLayoutMediator = tabLayoutMediator
        //tabLayout 选中
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

            // Restyles the tab from the text it already shows, so the count is kept while the name
            // turns large and bold in the selected color.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabPostManagerBinding = LayoutTabPostManagerBinding.bind(tab.view)
                tabPostManagerBinding.tvTabText.textSize =
                    20.toFloat()
                setTabText(
                    true,
                    tabPostManagerBinding.tvTabText.text.toString(),
                    tab,
                    tab.position,
                    tabPostManagerBinding.tvTabText
                )
            }

            // An unselected tab gets the smaller 16 name size and the disabled color, keeping its
            // count text.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabPostManagerBinding = LayoutTabPostManagerBinding.bind(tab.view)
                setTabText(
                    false, tabPostManagerBinding.tvTabText.text.toString(),
                    tab,
                    tab.position,
                    tabPostManagerBinding.tvTabText
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        mTabSelectedListener = tabSelectedListener
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        mPageChangeCallback = pageChangeCallback

    }

    /**
     * Hides the banner when the cached JOB_MANAGE ad is missing or has no entries. Otherwise it
     * binds the ad list to an ADImageAdapter, with a dark gray indicator and white for the current
     * page.
     */
    private fun initAd() {
        if (AdCache.jobManageAd?.advertisementsBeanList.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            val indicatorView: IndicatorView =
                IndicatorView(mContext).setIndicatorColor(Color.DKGRAY).setIndicatorSelectorColor(Color.WHITE)
            val adapter: BaseQuickAdapter<AdvertisementsBeanListEntity, BaseViewHolder> =
                ADImageAdapter(AdCache.jobManageAd.positionName, R.layout.banner_image)
            binding.banner.setIndicator(indicatorView).setAdapter(adapter)
            adapter.setNewInstance(AdCache.jobManageAd.advertisementsBeanList)
            binding.banner.visibility = View.VISIBLE
        }

    }

    /**
     * Colors the whole title by selection, then spans it: the first mTabTitles[position].length
     * characters are bold at 20 if selected or 16 if not, and the rest are at 14. In 招聘中(5),
     * characters 0 to 3 are the name and 3 to 6 the count. The content is expected to start with
     * that tab's name.
     */
    private fun setTabText(
        isSelect: Boolean, content: String,
        tab: TabLayout.Tab,
        position: Int,
        textView: TextView
    ) {
        if (isSelect) {
            textView.setTextColor(
                getColorCompat(
                    mContext,
                    R.color.color_post_tab_text_enable
                )
            )
            SpannableBuilder.newBuilder()
                .text(content)
                //标题部分放大加粗，后面的数量用14号字
                .size(
                    20,
                    0, mTabTitles[position].length
                ).style(Typeface.BOLD, 0, mTabTitles[position].length)
                .size(14, mTabTitles[position].length, content.length)
                .apply(textView)
        } else {
            textView.setTextColor(
                getColorCompat(
                    mContext,
                    R.color.color_post_tab_text_disable
                )
            )
            SpannableBuilder.newBuilder()
                .text(content)
                //标题部分放大加粗，后面的数量用14号字
                .size(
                    16,
                    0, mTabTitles[position].length
                ).style(Typeface.BOLD, 0, mTabTitles[position].length)
                .size(14, mTabTitles[position].length, content.length)
                .apply(textView)
        }

    }

    companion object {

        // TODO: Rename parameter arguments, choose names that match
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores both strings under the keys that onCreate reads back into param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TabPostFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
