/*
 * Shows an enterprise's posted jobs in a list with pull-to-refresh and paged loading. loadJobs
 * fetches page 1 on a ThreadTask and replaces jobListData with the response. loadMoreJobs fetches
 * the next page on a plain Thread and appends it to jobListData.job_list. Both paths finish in
 * refreshJobAdapter, which posts to handler to create or update the adapter. The shared pageNum is
 * reset by a reload, raised by load-more and lowered again when a load-more fails. Load-more is
 * enabled only when a page comes back exactly full.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class EntSuccPostJobActivity extends BaseActivity
		implements View.OnClickListener {
	StationV2List jobListData;
	MyRefreshLayout refreshLayout;
	LineLoading lineLoading;
	ListView listView;
	JobListAdapter jobListAdapter;
	/**
	 * Read from the "ent_id" extra, defaulting to -1; at -1 the requests leave ent_id out.
	 */
	long entId;
	/**
	 * Shared by both load paths; a failed load-more lowers it again so the next attempt asks for
	 * the same page.
	 */
	int pageNum = 1;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ent_succ_post_job);
		entId = getIntent().getLongExtra("ent_id", -1);
		init();
	}

	@Override
	protected void refreshMet() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		jobListData = null;
	}

	/**
	 * The list is read when the posted runnable runs, not when this is called; the first call
	 * builds the adapter (with a null list if jobListData is null), and later calls pass the
	 * current list through setStations.
	 */
	private void refreshJobAdapter() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				List<StationV2> stations = null;
				if (jobListData != null)
					stations = jobListData.job_list;
				if (jobListAdapter == null) {
					jobListAdapter = new JobListAdapter(mContext, stations, true);
					jobListAdapter.setSelectMode(false);
					listView.setAdapter(jobListAdapter);
				} else {
					jobListAdapter.setStations(stations);
				}

			}
		});
	}

	/**
	 * isShowLoading turns on the loading view first; isTest only adds a 500 ms sleep before the
	 * request and is set by the retry click.
	 */
	private void loadJobs(boolean isShowLoading, final boolean isTest) {
		pageNum = 1;
		if (isShowLoading)
			lineLoading.setShowLoadding();
		ThreadTask task = new ThreadTask() {
			@Override
			public void run() throws InterruptedException {
				try {
					if (isTest)
						Thread.sleep(500);

					JSONObject postObject = new JSONObject();
					JSONObject queryJson = new JSONObject();
					// A page holding exactly page_size items is taken as a sign that more may
					// follow.
					queryJson.put("page_size", LimitConstants.largeLimit);
					queryJson.put("page_num", pageNum);
					postObject.put("query_param", queryJson);
					// query_type 7 is sent by both the first-page and load-more requests.
					postObject.put("query_type", 7);
					if (entId != -1)
						postObject.put("ent_id", entId);

					StationV2List licenseCheck = executeReq("shijianke_getEnterpriseSelfJobList_v2", postObject, StationV2List.class);
					if (licenseCheck.isSucc()) {
						jobListData = licenseCheck;
						// A missing or empty list shows a message with isNetError false; a
						// non-empty list passes null to clear the message.
						if (jobListData.job_list == null || jobListData.job_list.size() < 1) {
							showError("没有发布岗位的记录", false);
						} else {
							showError(null, false);
						}
						// For example, if largeLimit were 20, a 20-item page enables load-more and
						// a 19-item page disables it.
						if (jobListData.job_list != null && jobListData.job_list.size() == LimitConstants.largeLimit) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}
					} else {
						// On failure jobListData is cleared, so the adapter is then given a null
						// list.
						jobListData = null;
						showError(licenseCheck.getAppErrDesc(), true);
						refreshLayout.setIsOkLoading(false);
					}
				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
					showError(e.getMessage(), true);
				} finally {
					refreshJobAdapter();
					refreshLayout.stopRefresh(handler);
				}
			}
		};
		startThread(task);
	}

	private void closePage() {
		finish();


	}

	/**
	 * pageNum is raised before the thread starts. jobListData must already hold a first page from
	 * loadJobs, because its query_param.timestamp is copied into each later request.
	 */
	private void loadMoreJobs() {
		pageNum++;

		Thread getTask = new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					JSONObject postObject = new JSONObject();
					JSONObject queryJson = new JSONObject();
					if (jobListData.query_param != null)
						queryJson.put("timestamp", jobListData.query_param.timestamp);
					queryJson.put("page_size", LimitConstants.largeLimit);
					queryJson.put("page_num", pageNum);
					postObject.put("query_param", queryJson);
					postObject.put("query_type", 7);
					if (entId != -1)
						postObject.put("ent_id", entId);

					StationV2List getList = executeReq("shijianke_getEnterpriseSelfJobList_v2", postObject, StationV2List.class);
					if (getList.isSucc()) {
						AppUtils.cancelListViewTouch(handler, listView);
						if (getList.job_list != null && getList.job_list.size() == LimitConstants.largeLimit) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}
						if (getList.job_list != null && getList.job_list.size() > 0) {
							// The two lists are captured in finals, and the append is posted to
							// handler rather than done on this background thread.
							final List<StationV2> jobs = jobListData.job_list, more = getList.job_list;
							handler.postRunnable(new Runnable() {
								@Override
								public void run() {
									jobs.addAll(more);
								}
							});
						}

					} else {
						ToastUtils2.showShortAsync(mContext, getList.getAppErrDesc(), handler);
						// Rolls back the increment made at the start so the page is not skipped.
						pageNum--;
					}

				} catch (Exception e) {
					System.out.println("" + e.getMessage());
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
					pageNum--;
				} finally {
					// Clears the load-more indicator and redraws the list whether the request
					// succeeded or failed.
					refreshLayout.setLoading(handler, false);
					refreshJobAdapter();
				}
			}
		});
		getTask.start();
	}


	private void showError(final String text, final boolean isNetError) {
		lineLoading.setError(handler, text, isNetError);
	}

	private void init() {
		LineTop topView = (LineTop) findViewById(R.id.lineTop);
		topView.setTopStyle("岗位");
		topView.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				finish();
			}
		});

		refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshlayout);
		refreshLayout.setIsOkLoading(false);
		refreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// A swipe reloads from page 1 without the full loading view.
						refreshLayout.setEnabled(false);
						loadJobs(false, false);
					}
				});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMoreJobs();
			}
		});
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The row view's tag is expected to be the adapter's JobViewHolder; its station's
				// job_id is passed to the detail page as "jobId".
				JobListAdapter.JobViewHolder jobViewHolder = (JobListAdapter.JobViewHolder) view.getTag();
				Intent intent = new Intent(mContext, PJobDetailActivity.class);
				intent.putExtra("jobId", jobViewHolder.station.job_id);
				startActivity(intent);
			}
		});

		lineLoading = (LineLoading) findViewById(R.id.line_loading);
		lineLoading.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				// The retry click shows the loading view and waits 500 ms before requesting.
				loadJobs(true, true);
			}
		});

		loadJobs(true, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {//当从其他Activity返回到这个Activity的时候调用
		super.onActivityResult(requestCode, resultCode, data);

	}
}
