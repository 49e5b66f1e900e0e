/*
 * Lists the service-team needs for one service classify id, with pull-to-refresh and paged
 * loading, and lets a tap book the tapped need. loadNeeds fetches page 1, replacing needsList and
 * saving the returned timestamp. loadMoreNeeds sends that timestamp with the next page number and
 * appends to needsList. Both end by posting refreshNeedsAdapter to handler. A successful booking
 * shows a toast, calls callActivityInterface, opens the service detail route and closes this
 * screen.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ServiceTeamJobClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ServiceTeamJobAdapter;
import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;
import com.altato.jiankeyoupin.bean.ServiceTeamJobListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.List;

import org.json.JSONObject;

public class EntTeamNeedsActivity extends BaseActivity {
	MyRefreshLayout refreshLayout;
	LineLoading lineLoading;
	ListView listView;
	List<ServiceTeamJobEntity> needsList;
	ServiceTeamJobAdapter needsAdapter;
	/**
	 * From the "service_classify_id" extra, default 0; it is always sent with each request.
	 */
	int classifyId;
	/**
	 * Taken from the first page's query_param; if the response has no query_param it keeps its
	 * earlier value.
	 */
	long timestamp;
	/**
	 * From the "service_apply_id" extra, default 0; it is only added to list requests when greater
	 * than 0, and it is passed to every booking call.
	 */
	private long applyId;
	int pageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ent_team_needs);
		classifyId = getIntent().getIntExtra("service_classify_id", 0);
		applyId = getIntent().getLongExtra("service_apply_id", 0);
		initView();
		// The first load runs right after the views are set up, with the loading view shown.
		loadNeeds(true, false);
	}

	@Override
	protected void refreshMet() {
	}

	/**
	 * needsList is read when the posted runnable runs; the first call creates the adapter with the
	 * click listener, and later calls hand over the list with setJobs.
	 */
	private void refreshNeedsAdapter() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (needsAdapter == null) {
					needsAdapter = new ServiceTeamJobAdapter(mContext, needsList, jobClickListener);
					listView.setAdapter(needsAdapter);
				} else {
					needsAdapter.setJobs(needsList);
				}
			}
		});
	}

	/**
	 * Books the tapped need against applyId; the steps in callback run only when ApiCalls reports
	 * success.
	 */
	ServiceTeamJobClickListener jobClickListener = new ServiceTeamJobClickListener() {
		@Override
		public void onJobClick(final ServiceTeamJobEntity jobEntity) {
			ApiCalls.orderServiceTeam(applyId, jobEntity.service_team_job_id, handler, mContext, new ActionCallback3() {
				@Override
				public void callback() {
					ToastUtils2.showLongAsync(mContext, "预约成功", handler);
					callActivityInterface();
					// For applyId 5, a job id of 0 gives the route parameters
					// "service_apply_id=5", and a job id of 12 gives
					// "service_apply_id=5&service_team_job_id=12".
					String jobParaStr = jobEntity.service_team_job_id == 0 ? "" : "&service_team_job_id=" + jobEntity.service_team_job_id;
					RouteUtils.openRoute(mContext, "/m/serviceTeam/toServiceTeamDetailPage", "service_apply_id=" + applyId + jobParaStr);
					finish();
				}
			});
		}
	};

	private void loadNeeds(boolean isShowLoading, final boolean isTest) {
		if (isShowLoading)
			lineLoading.setShowLoadding();
		pageNum = 1;
		ThreadTask task = new ThreadTask() {
			@Override
			public void run() throws InterruptedException {
				try {
					if (isTest)
						Thread.sleep(500);

					JSONObject jsonObject = new JSONObject();
					JSONObject qJson = new JSONObject();
					qJson.put("page_size", LimitConstants.largeLimit);
					qJson.put("page_num", pageNum);
					jsonObject.put("query_param", qJson);
					jsonObject.put("service_classify_id", classifyId);
					if (EntTeamNeedsActivity.this.applyId > 0)
						jsonObject.put("service_apply_id", EntTeamNeedsActivity.this.applyId);
					// list_type 1 is sent by both the first-page and load-more requests.
					jsonObject.put("list_type", 1);

					ServiceTeamJobListEntity needsListEntity = executeReq(
							"shijianke_entQueryServiceTeamJobList", jsonObject,
							ServiceTeamJobListEntity.class);
					if (needsListEntity.isSucc()) {
						// This may be null; the empty check below then shows the no-needs message.
						needsList = needsListEntity.service_team_job_list;
						if (needsListEntity.query_param != null)
							timestamp = needsListEntity.query_param.timestamp;

						if (needsList == null || needsList.size() < 1) {
							showError("暂时没有发布过该类型需求", false);
						} else {
							showError(null, false);
						}
						if (needsList != null && needsList.size() == LimitConstants.largeLimit) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}
					} else {
						// A failed first-page load leaves needsList as it was, so the adapter
						// keeps the earlier rows.
						showError(needsListEntity.getAppErrDesc(), true);
						refreshLayout.setIsOkLoading(false);
					}

				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
					showError(e.getMessage(), true);
				} finally {
					refreshNeedsAdapter();
					refreshLayout.stopRefresh(handler);
				}
			}
		};
		startThread(task);
	}

	/**
	 * pageNum is raised before the task starts and is lowered again on failure. The page is
	 * appended to needsList, which must be non-null from an earlier successful loadNeeds.
	 */
	private void loadMoreNeeds() {
		pageNum++;
		ThreadTask getTask = new ThreadTask() {
			@Override
			public void run() throws InterruptedException {
				try {
					JSONObject jsonObject = new JSONObject();
					JSONObject qJson = new JSONObject();
					qJson.put("page_size", LimitConstants.largeLimit);
					qJson.put("page_num", pageNum);
					// The timestamp saved by loadNeeds is sent with every later page.
					qJson.put("timestamp", timestamp);
					jsonObject.put("query_param", qJson);
					jsonObject.put("service_classify_id", classifyId);
					if (EntTeamNeedsActivity.this.applyId > 0)
						jsonObject.put("service_apply_id", EntTeamNeedsActivity.this.applyId);
					jsonObject.put("list_type", 1);

					ServiceTeamJobListEntity needsListEntity = executeReq(
							"shijianke_entQueryServiceTeamJobList", jsonObject,
							ServiceTeamJobListEntity.class);
					if (needsListEntity.isSucc()) {
						if (needsListEntity.service_team_job_list != null && needsListEntity.service_team_job_list.size() == LimitConstants.largeLimit) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}

						if (needsListEntity.service_team_job_list != null && needsListEntity.service_team_job_list.size() > 0) {
							// The append happens on the background thread; the adapter is only
							// redrawn by the posted refresh in finally.
							needsList.addAll(needsListEntity.service_team_job_list);
						}
					} else {
						ToastUtils2.showShortAsync(mContext, needsListEntity.getAppErrDesc(), handler);
						pageNum--;
					}

				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
					// Undoes the increment so the same page is requested again next time.
					pageNum--;
				} finally {
					// Clears the load-more indicator and redraws the list in every outcome.
					refreshLayout.setLoading(handler, false);
					refreshNeedsAdapter();
				}
			}
		};
		startThread(getTask);
	}

	private void showError(final String text, final boolean isNetError) {
		lineLoading.setError(handler, text, isNetError);
	}

	public void initView() {
		LineTop topView = (LineTop) findViewById(R.id.lineTop);
		topView.setTopStyle("我发布的需求");
		topView.setLOrRClick(new TopBarClickListener() {
			@Override
			public void rightClick() {

			}

			@Override
			public void leftClick() {
				finish();
			}
		});

		listView = (ListView) findViewById(R.id.list_view);
		refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshlayout);
		refreshLayout.setIsOkLoading(false);
		refreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// A swipe reloads page 1 without the full loading view.
						refreshLayout.setEnabled(false);
						loadNeeds(false, false);
					}
				});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMoreNeeds();
			}
		});

		lineLoading = (LineLoading) findViewById(R.id.line_loading);
		lineLoading.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				// The retry click shows the loading view and waits 500 ms before requesting.
				loadNeeds(true, true);
			}
		});
	}

}
