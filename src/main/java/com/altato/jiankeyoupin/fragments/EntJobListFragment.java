/*
 * Shows up to five of a company's posted jobs in a list, with a footer button that opens the full
 * list. onCreateView reads ent_id from the arguments, and onActivityCreated builds the views
 * before the first load. initView must run first, because loadJobs touches loadingView and
 * footerLayout. loadJobs fetches on a ThreadTask and stores the result in jobData, and
 * updateJobAdapter then pushes that list to the adapter through handler. The loading view shows
 * errors and retries on tap; refreshMet reloads quietly.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.EntSuccPostJobActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.lib.LineLoading;

import java.util.List;

import org.json.JSONObject;

public class EntJobListFragment extends BaseFragment implements View.OnClickListener {

	ListView jobListView;
	LineLoading loadingView;
	StationV2List jobData;
	JobListAdapter jobAdapter;
	LinearLayout footerLayout;
	/**
	 * -1 means no company was given, so the request is sent without ent_id.
	 */
	long entId;

	/**
	 * Posted through handler so adapter changes happen on the handler's thread. The first call
	 * creates the adapter; later calls only swap its list. If jobData is still null, the adapter
	 * gets a null list.
	 */
	private void updateJobAdapter() {
		handler.postTask(new Runnable() {

			@Override
			public void run() {
				List<StationV2> jobList = null;
				if (jobData != null) {
					jobList = jobData.job_list;
				}
				if (jobAdapter == null) {
					jobAdapter = new JobListAdapter(mContext, jobList, true);
					jobAdapter.setSelectMode(false);
					jobListView.setAdapter(jobAdapter);
				} else {
					jobAdapter.setStations(jobList);
				}
			}
		});
	}

	/**
	 * show_loading turns on the loading indicator first; need_delay waits 500 ms before the
	 * request, which the retry tap uses.
	 */
	private void loadJobs(final boolean show_loading, final boolean need_delay) {
		if (show_loading) {
			loadingView.setShowLoadding();
		}
		ThreadTask task = new ThreadTask() {
			@Override
			public void runTask() throws InterruptedException {
				try {
					if (need_delay) {
						Thread.sleep(500);
					}
					JSONObject paramObject = new JSONObject();
					paramObject.put("query_type", 7);
					if (entId != -1) {
						paramObject.put("ent_id", entId);
					}
					StationV2List req = executeReq(
							"shijianke_getEnterpriseSelfJobList_v2",
							paramObject, StationV2List.class);
					if (req.isSucc()) {
						jobData = req;
						if (jobData.job_list != null && jobData.job_list.size() >= 1) {
							// Keep only the first five jobs and show the footer button
							if(jobData.job_list.size()>=5){
								// Five or more jobs show the footer, so 5 jobs show all five plus
								// the footer, and 8 jobs show the first five. subList returns a
								// view backed by the original list.
								jobData.job_list = jobData.job_list.subList(0, 5);
								post(new Runnable() {
									
									@Override
									public void run() {
										footerLayout.setVisibility(View.VISIBLE);
									}
								});
							} else {
								post(new Runnable() {

									@Override
									public void run() {
										footerLayout.setVisibility(View.GONE);
									}
								});
							}
							showMessage(null, false);
						} else {
							// An empty or missing job_list still reaches the finally block, so the
							// adapter is refreshed with it.
							showMessage("暂时没有发布成功的岗位", false);
						}

					} else {
						showMessage(req.getAppErrDesc(), true);
					}
				} catch (Exception e) {
					// Failures show both a toast and an error in the loading view, using
					// toString() when the message is null.
					ToastUtils2.showToast(mContext, e.getMessage(), handler);
					showMessage(e.getMessage() != null ? e.getMessage() : e.toString(), true);
				} finally {

					// Runs even after an error; a failed request leaves jobData holding the last
					// successful result.
					updateJobAdapter();
				}
			}
		};
		startThread(task);
	}

	private void showMessage(String msg, boolean isError) {
		loadingView.setError(handler, msg, isError);
	}

	@Override
	protected void initView() {
		loadingView = (LineLoading) mView.findViewById(R.id.loadingView);
		loadingView.setShowLoadding();
		loadingView.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				loadJobs(true, true);
			}
		});

		jobListView = (ListView) mView.findViewById(R.id.jobListView);

		View v = LayoutInflater.from(mContext).inflate(
				R.layout.foot_btnb_result, null);
		footerLayout = (LinearLayout) v.findViewById(R.id.footerLayout);
		footerLayout.setVisibility(View.GONE);
		footerLayout.setOnClickListener(this);
		jobListView.addFooterView(v);
		jobListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Relies on the adapter having set a JobViewHolder as each row's tag.
				JobListAdapter.JobViewHolder holder = (JobListAdapter.JobViewHolder) view.getTag();
				Intent intent = new Intent(mContext, PJobDetailActivity.class);
				intent.putExtra("jobId", holder.station.job_id);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		// The first load shows the loading indicator without the retry delay.
		loadJobs(true, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fg_ent_job_list, null);
		// getArguments() must not be null here.
		entId = getArguments().getLong("ent_id", -1);
		return mView;
	}

	@Override
	public void onClick(View arg0) {
		// Only footerLayout registers this fragment as its click listener.
		if(arg0.getId()== R.id.footerLayout){
			Intent intent=new Intent(mContext,EntSuccPostJobActivity.class);
			intent.putExtra("ent_id", entId);
			startActivity(intent);
		}
	}

	@Override
	protected void refreshMet() {
		// Reloads without the loading indicator or the delay.
		loadJobs(false, false);
	}

}
