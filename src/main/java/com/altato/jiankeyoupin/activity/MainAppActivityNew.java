package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.ralvonia.utillibrary.PageRefreshUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.BottomTab;
import com.altato.jiankeyoupin.ChangeTabEvent;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Refreshable;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.fragments.WyIMMsgFragment;
import com.altato.jiankeyoupin.post.fragment.TabPostFragment;
import com.altato.jiankeyoupin.resume.fragment.TabResumeFragment;
import com.altato.jiankeyoupin.search.fragment.SearchFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;

/**
 * 主界面: the bottom-tab host of the jobs, applicants, talent, messages and 'me' pages. The tab
 * comes from the "BottomClickEnum" extra (a BottomTab code), a tap, or a ChangeTabEvent.
 */
@Route(path = "/other/MainAppActivity")
public class MainAppActivityNew extends BaseActivity implements View.OnClickListener {
	public static MainAppActivityNew instance;

	private static final int[] TAB_IDS = {R.id.main_tab_post, R.id.main_tab_resume, R.id.main_tab_talent,
			R.id.main_tab_msg, R.id.main_tab_me};
	private static final BottomTab[] TABS = {BottomTab.EntIndex, BottomTab.Work, BottomTab.TalentPool,
			BottomTab.Msg, BottomTab.Me};

	private final Fragment[] fragments = new Fragment[TABS.length];
	private BottomTab currentTab;
	private boolean resumed;

	/** Marks the 'me' page for a reload when it shows next. */
	public static void refreshEntMePage() {
		PageRefreshUtils.setRefresh(EntMeFragment.class);
	}

	/** Marks every tab page for a reload when it shows next. */
	public static void requestRefresh() {
		PageRefreshUtils.setRefresh(TabPostFragment.class);
		PageRefreshUtils.setRefresh(TabResumeFragment.class);
		PageRefreshUtils.setRefresh(SearchFragment.class);
		PageRefreshUtils.setRefresh(WyIMMsgFragment.class);
		PageRefreshUtils.setRefresh(EntMeFragment.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setEnableGesture(false);
		instance = this;
		setContentView(R.layout.activity_main_app_new);
		for (int id : TAB_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		BottomTab tab = currentTab == null ? BottomTab.EntIndex : currentTab;
		int code = intent.getIntExtra("BottomClickEnum", -1);
		for (BottomTab t : TABS) {
			if (t.getCode() == code) {
				tab = t;
			}
		}
		if (intent.getBooleanExtra("isOpenMe", false)) {
			tab = BottomTab.Me;
		}
		if (intent.getBooleanExtra("isToFind", false)) {
			Serializable station = intent.getSerializableExtra("searchData");
			if (station instanceof StationV2) {
				GlobalState.station = (StationV2) station;
			}
			tab = BottomTab.TalentPool;
		}
		boolean toCollection = intent.getBooleanExtra("isToMyCollection", false);
		if (toCollection) {
			tab = BottomTab.TalentPool;
		}
		switchTab(tab);
		if (toCollection) {
			// the talent page's third inner tab is the collected list
			post(() -> EventBus.getDefault().post(new ChangeTabEvent(BottomTab.TalentPool.getCode(), 2)));
		}
	}

	private Fragment createFragment(BottomTab tab) {
		switch (tab) {
			case Work:
				return TabResumeFragment.newInstance("", "");
			case TalentPool:
				return new SearchFragment();
			case Msg:
				return WyIMMsgFragment.newInstance();
			case Me:
				return new EntMeFragment();
			default:
				return new TabPostFragment();
		}
	}

	/** Shows the tab's page, creating it the first time, and applies its status bar. */
	public void switchTab(BottomTab tab) {
		int index = indexOf(tab);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			if (fragments[i] != null && i != index) {
				ft.hide(fragments[i]);
			}
			findViewById(TAB_IDS[i]).setSelected(i == index);
		}
		if (fragments[index] == null) {
			fragments[index] = createFragment(tab);
			ft.add(R.id.main_tab_container, fragments[index], tab.name());
		} else {
			ft.show(fragments[index]);
		}
		ft.commitNowAllowingStateLoss();
		currentTab = tab;
		if (fragments[index] instanceof Refreshable && fragments[index].getView() != null) {
			((Refreshable) fragments[index]).setStatusBar();
		}
	}

	private static int indexOf(BottomTab tab) {
		for (int i = 0; i < TABS.length; i++) {
			if (TABS[i] == tab) {
				return i;
			}
		}
		return 0;
	}

	public BottomTab getCurrentTab() {
		return currentTab;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == v.getId()) {
				switchTab(TABS[i]);
			}
		}
	}

	/**
	 * Pages 0..2 of a ChangeTabEvent are the applicants, talent and jobs tabs. The applicants tab
	 * takes the event's job status and job as its filter and rebuilds its lists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeTabEvent(ChangeTabEvent event) {
		for (BottomTab tab : TABS) {
			if (tab.getCode() == event.pageType()) {
				switchTab(tab);
			}
		}
		if (event.pageType() == BottomTab.Work.getCode() && event.jobStatus() != null) {
			TabResumeFragment resume = (TabResumeFragment) fragments[indexOf(BottomTab.Work)];
			resume.setMEntQueryApplyJobListEnum(event.jobStatus());
			resume.setMJobPostType(event.job());
			if (resume.getView() != null) {
				resume.initData();
			}
		}
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

	/** Opens the talent tab for a job: the talent pages read the job from GlobalState.station. */
	public void showSearchResult(StationV2 station) {
		GlobalState.station = station;
		switchTab(BottomTab.TalentPool);
	}

	/** Tips (and a job handed over for talent search) can be shown only while this screen is in front. */
	public boolean canShowTips() {
		return resumed;
	}

	/** Runs after the user's city changed: every tab reloads when it shows next. */
	public void onResumeHook() {
		requestRefresh();
	}

	/** The message tab's badge: unread chats plus unread in-house messages. */
	public void refreshUnreadCount() {
		int unread = GlobalState.unreadCount;
		if (MyApplication.isNimAvailable()) {
			unread += NIMClient.getService(MsgService.class).getTotalUnreadCount();
		}
		TextView badge = findViewById(R.id.main_msg_unread);
		badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
		badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
	}

	public void setTalentTipVisible(boolean visible) {
		findViewById(R.id.main_talent_tip).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		refreshUnreadCount();
		// The through-train tab reads the recruiting count from GlobalState.enterpriseInfo.
		startThread(() -> ApiCalls.loadEnterpriseInfo(mContext, handler));
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void refreshMet() {
		refreshUnreadCount();
	}
}
