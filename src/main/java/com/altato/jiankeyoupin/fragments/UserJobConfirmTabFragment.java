/*
 * Shows, in one pager tab, a job's applicants who are either confirmed or not yet confirmed,
 * fetched from the server and listed through ResumeListAdapter. loadData runs the request on a
 * worker thread, stores the result in resumeList and refreshes the adapter on the UI thread;
 * pull-to-refresh and the loading view's retry call it again. Hire or reject choices in the list
 * flow through ConfirmCallback, OkClickHandler and TradeStatusCallback, which read this fragment's
 * context, handler, adapter and resumeList directly. initView must run before loadData, because
 * loadData uses loadingView and refreshLayout.
 */
package com.altato.jiankeyoupin.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.activity.ViewpagerFragment;
import com.altato.jiankeyoupin.adapter.ResumeListAdapter;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.TabTimeEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class UserJobConfirmTabFragment extends ViewpagerFragment {

	/**
	 * Replaced by each successful load, and null when the response carries no list.
	 */
	List<ResumeInfoV200> resumeList;
	private LineLoading loadingView;
	private ListView listView;
	ResumeListAdapter adapter;
	private MyRefreshLayout refreshLayout;

	private TabTimeEntity tabTime;
	private int listType;
	private View rootView;
	/**
	 * Given to the adapter when it is created, so list rows can open the hire or reject dialog.
	 */
	DateCallbackListener confirmCallback = new ConfirmCallback(this);

	/**
	 * Runs on the UI thread through post. The first call creates the adapter with the tab's
	 * confirmed flag and attaches it; later calls only swap in the new list, so the flag stays as
	 * it was at the first load.
	 */
	private void updateAdapter() {
		post(new Runnable() {
			@Override
			public void run() {
				if (adapter == null) {
					adapter = new ResumeListAdapter(mContext, resumeList, tabTime.isConfirmed, confirmCallback);

					listView.setAdapter(adapter);
				} else {
					adapter.setResumes(resumeList);
				}
			}
		});
	}

	private void showError(String string, boolean cancel) {
		loadingView.setError(handler, string, cancel);
	}

	@Override
	public void initView() {
		loadingView = (LineLoading) rootView.findViewById(R.id.loading_view);
		loadingView.setShowLoadding();
		loadingView.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				loadData(true, true);
			}
		});
		listView = (ListView) rootView.findViewById(R.id.mListView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The adapter's row holder, stored as the view tag, carries the resume; rows
				// without one are ignored.
				ResumeListAdapter.ResumeHolder holder = (ResumeListAdapter.ResumeHolder) v.getTag();
				if (holder == null || holder.resume == null) {
					return;
				}
				UserResumeActivityNew.start(mContext, holder.resume.resume_id, 3, 0, holder.resume.apply_job_id);
			}
		});
		refreshLayout = rootView.findViewById(R.id.refreshLayout);
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Swipe is disabled while the reload runs; loadData(false, true) skips the loading
				// view and waits one second before requesting.
				refreshLayout.setEnabled(false);
				loadData(false, true);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are bound here, and the first load shows the loading view with no delay.
		initView();
		loadData(true, false);
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, hence the lint suppression; layout params on the XML root are
		// not applied.
		rootView = inflater.inflate(R.layout.ui_fragment_viewpager_common, null);
		return rootView;
	}

	/**
	 * on shows the loading view; ready adds a one-second delay before the request. Nothing loads
	 * until the pager sets isGetData, and tabTime is then taken from objData.
	 */
	public void loadData(final boolean on, final boolean ready) {
		if (on) {
			loadingView.setShowLoadding();
		}
		if (!isGetData) {
			return;
		}
		tabTime = (TabTimeEntity) objData;

		startThread(new Runnable() {
			public void run() {
				try {
					if (ready) {
						Thread.sleep(1000);
					}
					String method = "shijianke_queryConfirmToWorkStuList";
					JSONObject json = new JSONObject();
					// The confirmed tab asks for list type 3 and the unconfirmed tab for list type
					// 2.
					if (tabTime.isConfirmed) {
						listType = 3;
					} else {
						listType = 2;
					}
					json.put("list_type", listType);
					json.put("job_id", tabTime.jobId);

					ApiRequest request = new ApiRequest();

					ResumeApplyList resp = (ResumeApplyList) request.request(mContext, method, json, ResumeApplyList.class, handler);
					// When ApiRequest reports an error, this block is skipped and the previous
					// list stays in place.
					if (!request.hasError()) {
						if (resp != null) {
							List<ResumeInfoV200> vals = resp.apply_job_resume_list;
							// An empty or missing list shows an empty message for the tab; a
							// non-empty list clears the error by passing null.
							if (vals == null || vals.size() < 1) {
								if (tabTime.isConfirmed) {
									showError("暂无已确认的兼客", false);
								} else {
									showError("暂无未确认的兼客", false);
								}
							} else {
								showError(null, false);
							}

							// Load-more turns on only when exactly PAGE_SIZE items arrive; a
							// shorter page, or no list, turns it off.
							if (resp.apply_job_resume_list != null && resp.apply_job_resume_list.size() == LimitConstants.PAGE_SIZE) {
								refreshLayout.setIsOkLoading(true);
							} else {
								refreshLayout.setIsOkLoading(false);
							}

							resumeList = resp.apply_job_resume_list;
							AppUtils.fillWorkTimeStrings(resumeList);
						} else {
							// A null response without an error flag shows the request's error
							// message with cancel set.
							showError(request.getErrorMessage(), true);
							refreshLayout.setIsOkLoading(false);
						}
					}
				} catch (final Exception e) {
					// Any exception, including an interrupted sleep or a JSON failure, is shown as
					// a toast through the handler.
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					// Runs on every outcome, so the adapter is refreshed and the refresh spinner
					// stops even after a failure.
					updateAdapter();
					refreshLayout.finishRefresh(handler);
				}
			}
		});
	}

	@Override
	protected void refreshMet() {
	}

	@Override
	protected void triggerGetData() {
		// Called when the pager selects this tab; reloads with the loading view and no delay.
		loadData(true, false);
	}
}
