/*
 * Shows the enterprise's own posted jobs in a paged, pull-to-refresh list and returns the chosen
 * job's id, title and deadline to the caller. loadFirstPage and loadNextPage fetch pages on plain
 * threads into the shared jobs list, pageNum and timestamp. Each then calls updateListUI, which on
 * the UI thread filters jobs, marks the selected one and pushes the result into the adapter. The
 * selection lives in each item's isSel flag, and finish reads it to set the result, so the back
 * button also reports the current choice.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.adapter.StationAdapter;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelOnPostActivity extends BaseActivity implements View.OnClickListener {
	private List<StationV2> jobs;
	private StationAdapter adapter;
	private ListView listView;
	private LineLoading loadingView;
	private MyRefreshLayout refreshLayout;

	/**
	 * One-based page index: reset to 1 by loadFirstPage, advanced before each next-page request
	 * and stepped back when that request fails.
	 */
	private int pageNum = 1;
	private int selectedJobId;
	/**
	 * Taken from the first page's reply and sent unchanged with every later page request.
	 */
	private long timestamp;
	private VasType vasType;

	//更新UI
	private void updateListUI() {
		handler.runOnUi(new Runnable() {
			@Override
			public void run() {
				// Replaces jobs with the filtered copy, so each call also re-filters items kept
				// earlier. With no preselected id (0) the first kept item is marked selected: if
				// filtering leaves jobs A and B and none was preselected, A becomes selected.
				if (jobs != null && jobs.size() > 0) {
					List<StationV2> tempList = new ArrayList<>();

					for (StationV2 v : jobs) {
						if (v.job_id == selectedJobId) {
							v.isSel = true;
						}

						// 不展示类型为5、3的岗位
						if (v.job_type == 5)
							continue;

						if (v.job_type == 3)
							continue;

						// 置顶增值服务时不展示已置顶的岗位
						if (v.stick == 1 && vasType == VasType.TopVas)
							continue;

						tempList.add(v);
					}

					if (tempList.size() > 0 && selectedJobId == 0)
						tempList.get(0).isSel = true;

					jobs.clear();
					jobs = tempList;
				}

				// Runs even when jobs is null or empty, so the adapter is created or refreshed
				// after every load.
				if (adapter == null) {
					adapter = new StationAdapter(mContext,jobs);
					listView.setAdapter(adapter);
				}
				else
					adapter.setItems(jobs);
			}
		});
	}

	private void loadFirstPage(final boolean showLoading,final boolean isLazy) {
		if (showLoading)
			loadingView.setShowLoadding();

		// Reset before the thread starts, so a refresh always asks for page 1 and the next load
		// continues from 2.
		pageNum = 1;

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (isLazy)
						Thread.sleep(500);

					JSONObject json = new JSONObject();
					JSONObject query_param = new JSONObject();
					query_param.put("page_size", LimitConstants.largeLimit);
					query_param.put("page_num", pageNum);
					json.put("query_param", query_param);
					json.put("query_type", 4);// 4-获取企业自己发布的岗位
					StationV2List result = (StationV2List) executeReq("shijianke_getEnterpriseSelfJobList_v2", json, StationV2List.class);

					if (result.isSucc()) {
						jobs = result.job_list;
						if (result.query_param != null)
							timestamp = result.query_param.timestamp;

						//状态处理
						if (jobs == null || jobs.size() < 1)
							showError("暂时没有招聘中的岗位", false);
						else
							showError(null, false);

						// A full page (exactly largeLimit rows) allows loading more; a short or
						// missing page turns it off.
						if (jobs != null && jobs.size() == LimitConstants.largeLimit)
							refreshLayout.setIsOkLoading(true);
						else
							refreshLayout.setIsOkLoading(false);
					} else
						showError(result.getAppErrDesc(), true);
				} catch (Exception e) {
					// On an exception jobs keeps its earlier contents, and the finally block still
					// refreshes the list and ends the refresh.
					showError(e.getMessage(), true);
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					updateListUI();
					refreshLayout.finishRefresh(handler);
				}
			}
		}).start();
	}

	private void loadNextPage() {
		// Incremented before the thread starts; the failure paths below decrement it so the same
		// page is requested again next time.
		pageNum++;

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject json = new JSONObject();
					JSONObject query_param = new JSONObject();
					query_param.put("page_size", LimitConstants.largeLimit);
					query_param.put("page_num", pageNum);
					query_param.put("timestamp", timestamp);
					json.put("query_param", query_param);
					json.put("query_type", 4);// 4-获取企业自己发布的岗位
					StationV2List result = (StationV2List) executeReq("shijianke_getEnterpriseSelfJobList_v2", json, StationV2List.class);

					if (result.isSucc()) {
						if (result.job_list != null && result.job_list.size() == LimitConstants.largeLimit)
							refreshLayout.setIsOkLoading(true);
						else
							refreshLayout.setIsOkLoading(false);

						// New rows are appended to the already filtered list, and updateListUI
						// then filters the whole combined list again.
						if (result.job_list != null && result.job_list.size() > 0)
							jobs.addAll(result.job_list);
					} else {
						ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(), handler);
						pageNum--;
					}
				} catch (Exception e) {
					pageNum--;
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					refreshLayout.setLoading(handler, false);
					updateListUI();
				}
			}
		}).start();
	}

	//显示错误信息
	private void showError(final String errMsg, final boolean isShowRetry) {
		loadingView.setError(handler, errMsg, isShowRetry);
	}

	private void initView() {
		refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The pull gesture is disabled while the first page reloads.
				refreshLayout.setEnabled(false);
				loadFirstPage(false, false);
			}
		});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
			@Override
			public void onLoad() {
				loadNextPage();
			}
		});

		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's StationV2 is read from its tag under R.id.tag_object; a row without
				// one is ignored.
				StationV2 item = (StationV2) view.getTag(R.id.tag_object);
				if (item == null)
					return;

				for (StationV2 v : jobs)
					v.isSel = false;

				item.isSel = true;

				if (adapter != null)
					adapter.notifyDataSetChanged();

				Intent it = new Intent();
				it.putExtra("job_id", item.job_id);
				it.putExtra("job_title", item.job_title);
				// finish below finds this item by its isSel flag and overwrites this result with
				// one that also carries apply_dead_time.
				setResult(81, it);

				finish();
			}
		});

		loadingView = (LineLoading) findViewById(R.id.loadingView);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadFirstPage(true, true);
			}
		});

		LineTop lineTop = findViewById(R.id.lineTop);
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				finish();
			}

			@Override
			public void rightClick() {}
		});
	}

	@Override
	public void finish() {
		// When there are no jobs or no selected item, no result is set here.
		if (jobs != null && jobs.size() > 0) {
			for (StationV2 v : jobs)
				if (v.isSel) {
					Intent it = new Intent();
					it.putExtra("job_id", v.job_id);
					it.putExtra("job_title", v.job_title);
					it.putExtra("apply_dead_time", v.apply_dead_time);
					setResult(81, it);
					break;
				}
		}

		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Routes back presses through finish so the current selection is returned.
		finish();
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
		super.setEnableGesture(false);
		setContentView(R.layout.sel_station_activity);

		// Without a job_id extra the id is 0, which lets updateListUI preselect the first shown
		// job; the VAS code defaults to 0 before VasType.valueOf maps it.
		selectedJobId = this.getIntent().getIntExtra("job_id", 0);
		vasType = VasType.valueOf(this.getIntent().getIntExtra("jobVasEnumCode", 0));

		initView();

		loadFirstPage(true, false);
	}
}
