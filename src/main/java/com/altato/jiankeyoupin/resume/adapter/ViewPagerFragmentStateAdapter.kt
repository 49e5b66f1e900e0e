/*
 * Feeds ViewPager2 a fixed list of fragments that were created beforehand. createFragment returns
 * the stored instance at that position instead of building a new one, and the page count is the
 * list size. Either an activity or a parent fragment can host it.
 */
package com.altato.jiankeyoupin.resume.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentStateAdapter : FragmentStateAdapter {
    val list: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, list: MutableList<out Fragment>) : super(
        fragmentActivity
    ) {
        this.list = list
    }

    constructor(fragment: Fragment, list: MutableList<out Fragment>) : super(fragment) {
        this.list = list
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
