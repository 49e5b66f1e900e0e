/*
 * Supplies a view pager with pages from a list of TabInfo, one page each, taking both the fragment
 * and the tab label from it. Fragments come from TabInfo.getFragment, which creates one per tab
 * and then keeps returning it.
 */
package com.altato.jiankeyoupin.fragment.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pager adapter with one page per TabInfo, showing that tab's fragment. */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<TabInfo> tabs;

    public FragmentAdapter(Context context, FragmentManager fm, List<TabInfo> tabs) {
        // With this behaviour only the page on screen is moved to resumed; the other loaded pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page's fragment only when the fragment is not already
        // attached, and it receives the tab's cached instance.
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
