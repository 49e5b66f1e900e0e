/*
 * Shows three tabs for one job, each a UserContactsTabFragment given the job id and a
 * TabTimeEntity whose three booleans pick the signed-up, hired or finished group. onCreate reads
 * jobId, then initView wires the top bar, pager and indicators, and setupViewPager posts the tab
 * build and attaches the FragmentAdapter. The top bar's right button opens PJobDetailActivity for
 * the same job.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.TabTimeEntity;
import com.altato.jiankeyoupin.fragment.ui.FragmentAdapter;
import com.altato.jiankeyoupin.fragment.ui.TabInfo;
import com.altato.jiankeyoupin.fragment.ui.TitleIndicators;
import com.altato.jiankeyoupin.fragments.UserContactsTabFragment;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserContactsActivity extends BaseActivity implements View.OnClickListener {

    public TitleIndicators titleIndicators;
    ArrayList<TabInfo> tabs;
    FragmentAdapter pagerAdapter = null;
    ViewPager viewPager;
    /**
     * Taken from the "jobId" extra and kept at 0 when it is absent; used by both the tab arguments
     * and the job-detail button.
     */
    private int jobId = 0;

    private void setupViewPager() {
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                // initTabs returns -1, meaning no preferred tab, which is clamped to 0 so the
                // first tab opens selected.
                int selPos = initTabs();
                if (selPos < 0)
                    selPos = 0;

                pagerAdapter = new FragmentAdapter(mContext, getSupportFragmentManager(), tabs);
                viewPager.setAdapter(pagerAdapter);
                // With three tabs this keeps 3 offscreen pages, so every tab's fragment stays
                // alive while switching.
                viewPager.setOffscreenPageLimit(tabs.size());
                titleIndicators.setupTabs(selPos, tabs, viewPager);
            }
        });
    }

    /**
     * Builds a new list on each call, so repeated calls never add duplicate tabs.
     */
    private int initTabs() {
        tabs = new ArrayList<>();
        // Each argument has exactly one flag set, in the order signed-up, hired, finished,
        // matching the tab titles below.
        TabTimeEntity signFragArg = new TabTimeEntity(jobId, true, false, false);
        TabTimeEntity checkFragArg = new TabTimeEntity(jobId, false, true, false);
        TabTimeEntity doneFragArg = new TabTimeEntity(jobId, false, false, true);
        TabInfo tabSignUp = new TabInfo(0, "已报名", UserContactsTabFragment.class, signFragArg);
        TabInfo tabCheck = new TabInfo(0, "已录用", UserContactsTabFragment.class, checkFragArg);
        TabInfo tabDone = new TabInfo(0, "已完工", UserContactsTabFragment.class, doneFragArg);

        tabs.add(tabSignUp);
        tabs.add(tabCheck);
        tabs.add(tabDone);
        return -1;
    }

    private void initView() {
        LineTop topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setTopStyle("兼客详情");
        topBar.setRtxt("岗位");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Reads jobId at click time, so it uses the value taken from the intent in
                // onCreate.
                Intent i = new Intent(mContext, PJobDetailActivity.class);
                i.putExtra("jobId", jobId);
                startActivity(i);
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        titleIndicators = (TitleIndicators) findViewById(R.id.indicators);
        titleIndicators.setSelCallback(new TitleIndicators.SelectionCallback() {
            @Override
            public void onTabSelected(List<TabInfo> tabs, TabInfo selectedTab, int selectedIndex, Object args) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts);
        // Must be set before setupViewPager, since initTabs copies it into each tab's arguments.
        jobId = getIntent().getIntExtra("jobId", jobId);
        initView();
        setupViewPager();
    }

}
