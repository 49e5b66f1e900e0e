/*
 * Shows the on-duty details of one job, passed in as the "jobId" extra, as two tabs of
 * UserJobConfirmTabFragment: unconfirmed and confirmed. onCreate reads the id, then initView binds
 * the ViewPager and indicator, and only after that setupPager builds the adapter, so this order is
 * required. The top bar's right action opens EntAddRecipientsActivity with request code 69. A
 * return with result code 69 reloads the unconfirmed tab.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.TabTimeEntity;
import com.altato.jiankeyoupin.fragment.ui.FragmentAdapter;
import com.altato.jiankeyoupin.fragment.ui.TabInfo;
import com.altato.jiankeyoupin.fragment.ui.TitleIndicators;
import com.altato.jiankeyoupin.fragments.UserJobConfirmTabFragment;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;

public class JobPostsDetailActivity extends BaseActivity{
    FragmentAdapter adapter = null;
    ArrayList<TabInfo> tabs;
    ViewPager viewPager;
    TitleIndicators tabIndicators;
    /**
     * Stays 0 when the launching intent carries no "jobId" extra.
     */
    int jobId = 0;

    /**
     * Tab setup runs in a handler-posted Runnable, so tabs is still null until it executes;
     * onActivityResult guards against that.
     */
    private void setupPager(){
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                int cIdx = buildTabs();
                // buildTabs returns -1, which is clamped to 0, so the first (unconfirmed) tab is
                // selected.
                cIdx = cIdx < 0 ? 0 : cIdx;
                adapter = new FragmentAdapter(mContext,
                        getSupportFragmentManager(), tabs);
                viewPager.setAdapter(adapter);
                // The offscreen limit equals the tab count (2), keeping both fragments alive, so
                // the first tab's fragment can be reloaded from onActivityResult.
                viewPager.setOffscreenPageLimit(tabs.size());
                tabIndicators.setupTabs(cIdx, tabs, viewPager);
            }
        });
    }

    /**
     * Both tabs use the same fragment class and differ only in the TabTimeEntity flag: false for
     * unconfirmed, true for confirmed.
     */
    private int buildTabs(){
        tabs = new ArrayList<>();
        TabTimeEntity mode = new TabTimeEntity(jobId, false);
        TabInfo curTab = new TabInfo(0, "未确认", UserJobConfirmTabFragment.class, mode);
        TabTimeEntity mode2 = new TabTimeEntity(jobId, true);
        TabInfo tabInfo2 = new TabInfo(0, "已确认", UserJobConfirmTabFragment.class, mode2);
        tabs.add(curTab);
        tabs.add(tabInfo2);
        return -1;
    }

    private void initView() {
        LineTop rl = (LineTop) findViewById(R.id.lineTop);
        rl.setTopStyle("上岗详情", "添加接收人", getResources()
                .getColor(R.color.line_gray), true);
        rl.showRightText();
        rl.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                Intent intent = new Intent(mContext, EntAddRecipientsActivity.class);
                intent.putExtra("jobId", jobId);
                // Request code 69 is not checked on return; only the result code is compared.
                startActivityForResult(intent, 69);
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vPager);
        tabIndicators = (TitleIndicators) findViewById(R.id.title_indicators);
    }

    /**
     * Sets result code 70 for the activity that started this one, without finishing.
     */
    public void setUpdatedResult(){
        setResult(70);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result code is 69 and the tabs exist; only the first (unconfirmed)
        // fragment is refreshed, via loadData(false, false).
        if (resultCode == 69 && tabs!=null){
            if (tabs.size()>1 && tabs.get(0).getFragment() instanceof UserJobConfirmTabFragment)
                ((UserJobConfirmTabFragment) tabs.get(0).getFragment()).loadData(false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_posts_detail);
        jobId = getIntent().getIntExtra("jobId", jobId);
        initView();
        setupPager();
    }

    @Override
    protected void refreshMet() {

    }
}
