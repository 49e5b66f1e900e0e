/*
 * Hosts two tabs in a ViewPager2, an EnrollListFragment and a ThroughFragment, with custom tab
 * labels that grow when selected. initData removes any previous mediator and listeners and
 * rebuilds the pager with a fresh EnrollListFragment. That fragment receives the shared batch
 * button and any preset state and job saved by switchOnePage, and a LoginEvent runs the rebuild
 * again. The page-change callback keeps the batch button in step with the visible page. A
 * FragmentChangeEvent from the enroll list selects the second tab.
 */
package com.altato.jiankeyoupin.resume.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.altato.jiankeyoupin.LoginEvent
import com.altato.jiankeyoupin.JobStatus2
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Refreshable
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.FragmentTabResumeBinding
import com.altato.jiankeyoupin.databinding.LayoutTabResumtTabBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.resume.adapter.ViewPagerFragmentStateAdapter
import com.altato.jiankeyoupin.resume.event.FragmentChangeEvent
import com.altato.jiankeyoupin.utils.StatusBarUtil2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TabResumeFragment : BaseKotlinFragment<FragmentTabResumeBinding>(R.layout.fragment_tab_resume),Refreshable {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Tab titles by page index; position 0 is the enroll list.
     */
    private val mTabTitles = arrayOf("报名", "直通车")
    lateinit var mEnrollListFragment: EnrollListFragment
    val fragmentList: MutableList<Fragment> = ArrayList()
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * A preset kept when switchOnePage is called before this fragment is added. initData hands it
     * to the new enroll list and then clears it.
     */
    var mEntQueryApplyJobListEnum: JobStatus2? = null
    var mJobPostType: KeyValEntity? = null

    /**
     * A login rebuilds both pages from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LoginEventBus(event: LoginEvent) {
        initData()
    }

    override fun initData() {
        // The old tabs, mediator, tab listener and page callback are removed first, so repeated
        // calls don't stack listeners on the same views.
        binding.tabLayout.removeAllTabs()
        mTabLayoutMediator?.detach()
        mTabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        mPageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
        // A new enroll list is created on every rebuild and given this fragment's batch button
        // before it is added.
        mEnrollListFragment = EnrollListFragment.newInstance("", "")
        mEnrollListFragment.setBtnBatchManagement(binding.tvBatchManagement)
        fragmentList.clear()
        if (mEntQueryApplyJobListEnum != null) {
            // The preset goes into fields that the enroll list applies once its enum request
            // returns. The job entry is copied into a new KeyValEntity.
            mEnrollListFragment.mEntQueryApplyJobListEnum = (
                JobStatus2.valueOf(mEntQueryApplyJobListEnum!!.code)
            )
            mEnrollListFragment.mTempJobPostType = (
                if (mJobPostType == null) {
                    null
                } else KeyValEntity(mJobPostType!!.id, mJobPostType!!.title)
            )
        }
        fragmentList.add(mEnrollListFragment)
        // Cleared so the preset applies to one rebuild only.
        mEntQueryApplyJobListEnum = null
        mJobPostType = null
        fragmentList.add(ThroughFragment())
        val adapter = ViewPagerFragmentStateAdapter(this, fragmentList)
        binding.viewpager.setAdapter(adapter)
        // Each tab gets a custom label view. Position 0 starts at size 20 and the other at 16,
        // matching the sizes the select listener uses.
        mTabLayoutMediator = TabLayoutMediator(binding.tabLayout,binding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val inflate = LayoutTabResumtTabBinding.inflate(
                    LayoutInflater.from(mContext), null, false
                )
                inflate.tvTabText.text = mTabTitles[position]
                if (position == 0) {
                    inflate.tvTabText.textSize = 20f
                } else {
                    inflate.tvTabText.textSize = 16f
                }
                tab.customView = inflate.root
                tab.view.setOnClickListener { }
            })
        mTabLayoutMediator?.attach()
        // Resizes the label as the selection changes: 20 when selected, 16 when not.
        mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val shapeBinding = LayoutTabResumtTabBinding.bind(tab.view)
                shapeBinding.tvTabText.textSize = 20f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val shapeBinding = LayoutTabResumtTabBinding.bind(tab.view)
                shapeBinding.tvTabText.textSize = 16f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabLayout.addOnTabSelectedListener(mTabSelectedListener!!)
        // Leaving page 0 hides the batch button, which also ends batch mode, and stops the enroll
        // list from switching tabs on its own. Returning to page 0 shows the button only for the
        // Pending state.
        mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (mEnrollListFragment != null) {
                    if (position != 0) {
                        mEnrollListFragment.mbatchManagementObserverData.postValue(false)
                        mEnrollListFragment.setShowThroughFragment()
                    } else {
                        if (fragmentList[0] is EnrollListFragment) {
                            if ((fragmentList[0] as EnrollListFragment).isShowBatchManagement()) {
                                mEnrollListFragment.mbatchManagementObserverData
                                    .postValue(true)
                            } else {
                                mEnrollListFragment.mbatchManagementObserverData
                                    .postValue(false)
                            }
                        }
                    }
                }
            }
        }
        binding.viewpager.registerOnPageChangeCallback(mPageChangeCallback!!)
    }

    /**
     * mView is set from the binding and the status bar made transparent before the base class
     * continues.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mView = binding.root
        openStatusTransparent()
        super.onActivityCreated(savedInstanceState)
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFragmentChangeEvent(event: FragmentChangeEvent) {
        // The enroll list posts this after an empty first load; index 1 is the ThroughFragment
        // tab.
        if (event.flag == FragmentChangeEvent.THROUGH_FRAGMENT) {
            val tab = binding.tabLayout.getTabAt(1)
            if (tab != null) {
                tab.select()
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil2.initStatusBar(getHostActivity())
        StatusBarUtil2.applyStatusBarStyle(getHostActivity())
    }

    override fun initEvent() {
    }

    override fun refreshMet() {

    }
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): TabResumeFragment {
            val fragment = TabResumeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 切换到第一页
     */
    fun switchOnePage(
        entQueryApplyJobListEnum: JobStatus2,
        jobPostType: KeyValEntity
    ) {
        // Before the fragment is added, the preset is stored for the next initData.
        if (!isAdded || binding == null) {
            mEntQueryApplyJobListEnum = entQueryApplyJobListEnum
            mJobPostType = jobPostType
            return
        }
        // Jumps to page 0 without animation.
        binding.viewpager.setCurrentItem(0, false)
        if (mEnrollListFragment != null) {
            // An enroll list that is already added re-queries at once. One not yet added keeps the
            // preset for its getEntResumeManagementEnum to apply.
            if (mEnrollListFragment.isAdded()) {
                mEnrollListFragment.queryApplyJobListResume(entQueryApplyJobListEnum, jobPostType)
            } else {
                mEnrollListFragment.mEntQueryApplyJobListEnum = (
                    JobStatus2.valueOf(entQueryApplyJobListEnum.code)
                )
                mEnrollListFragment.mTempJobPostType = (jobPostType)
            }
        } else {
            mEntQueryApplyJobListEnum = entQueryApplyJobListEnum
            mJobPostType = jobPostType
        }
    }
}
