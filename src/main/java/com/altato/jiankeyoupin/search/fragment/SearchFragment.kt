/*
 * Hosts three child fragments in a pager linked to a TabLayout with custom tab views, whose text
 * is enlarged for the selected tab. initTab builds everything on view setup and rebuilds it from
 * scratch on each LoginEvent. It first tears down the previous mediator, tabs, listener and
 * fragment list. EventBus subscribers on the main thread switch tabs for ChangeTabEvent or rebuild
 * on login. useEventBus returns true.
 */
package com.altato.jiankeyoupin.search.fragment

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.altato.jiankeyoupin.ChangeTabEvent
import com.altato.jiankeyoupin.LoginEvent
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.Refreshable
import com.altato.jiankeyoupin.databinding.FragmentSearchBinding
import com.altato.jiankeyoupin.databinding.LayoutTabResumtTabBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinFragment
import com.altato.jiankeyoupin.resume.adapter.ViewPagerFragmentStateAdapter
import com.altato.jiankeyoupin.resume.fragment.CollectionFragment
import com.altato.jiankeyoupin.resume.fragment.RecommendFragment
import com.altato.jiankeyoupin.utils.StatusBarUtil2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFragment : BaseKotlinFragment<FragmentSearchBinding>(R.layout.fragment_search),
    Refreshable {
    /**
     * Indexed by pager position, so the order must match the fragments added to fragmentList.
     */
    private val mTabTitles = arrayOf("人才库", "已联系", "收藏")
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Kept so the next initTab can detach the old mediator before attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        initTab()
    }

    private fun initTab() {
        // Teardown before rebuilding: removing the listener avoids registering it twice, and
        // clearing the list keeps the fragment count at three.
        tabLayoutMediator?.detach()
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        fragmentList.clear()
        //推荐人才
        fragmentList.add(RecommendFragment.newInstance("11", "22"))
        // 已联系
        fragmentList.add(CollectionFragment.newInstance("contacted", "22"))
        // 收藏
        fragmentList.add(CollectionFragment.newInstance("11", "22"))
        // A new adapter over freshly created fragment instances replaces the previous one on every
        // rebuild.
        val fragmentStateAdapter = ViewPagerFragmentStateAdapter(this, fragmentList)
        binding.viewpager.setAdapter(fragmentStateAdapter)
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab, position ->
            val itemTabBinding =
                LayoutTabResumtTabBinding.inflate(LayoutInflater.from(mContext), null, false)
            itemTabBinding.tvTabText.setText(mTabTitles[position])
            // The selection listener is only added after attach, so the first tab gets its
            // selected size here instead.
            if (position == 0) {
                itemTabBinding.tvTabText.setTextSize(20F)
            } else {
                itemTabBinding.tvTabText.setTextSize(16F)
            }
            tab.setCustomView(itemTabBinding.root)
            tab.view.setOnClickListener { }
        }.also { it.attach() }
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // bind searches tab.view by id and finds the tvTabText inside the custom view that the
            // mediator set for this tab.
            val itemTabBinding = LayoutTabResumtTabBinding.bind(tab.view)
            itemTabBinding.tvTabText.setTextSize(20F)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val itemTabBinding = LayoutTabResumtTabBinding.bind(tab.view)
            itemTabBinding.tvTabText.setTextSize(16F)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // mView and the transparent status bar are set before the base class runs its own
        // onActivityCreated.
        mView = binding.root
        super.openStatusTransparent()
        super.onActivityCreated(savedInstanceState)
    }

    override fun setStatusBar() {
        StatusBarUtil2.setStatusBarTransparent(hostActivity())
        StatusBarUtil2.setStatusBarLightMode(hostActivity())
    }

    /**
     * 切换到事件指定的标签页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        // Only pageType 1 is handled. A position past the last tab falls back to the first tab,
        // and a negative one makes getTabAt return null, so nothing is selected.
        if (event.pageType() == 1) {
            var position = event.tabPosition()
            if (position >= binding.tabLayout.tabCount) {
                position = 0
            }
            val tabAt = binding.tabLayout.getTabAt(position)
            if (tabAt != null) {
                tabAt.select()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventBus(event: LoginEvent) {
        // Logging in discards the current tabs and fragments and builds new ones.
        initTab()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
