/*
 * Shows a list of service team applications with status 2 for one enterprise, with a loading view
 * covering the loading, empty and error states. loadCases sends the request on a background
 * thread, reports the outcome through showError, and always ends in updateAdapter, which updates
 * the list on the main thread. The first load shows the spinner, a retry tap reloads after a 500
 * ms pause, and refreshMet reloads without the spinner. initView must run before loadCases, since
 * loadCases uses loadingView.
 */
package com.altato.jiankeyoupin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.adapter.ServiceClassifyAdapter;
import com.altato.jiankeyoupin.bean.ServiceTeamApplyInfoList;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.LoadingClickListener;

import java.util.List;

import org.json.JSONObject;

public class EntSuccCaseFragment extends BaseFragment implements
		View.OnClickListener {

	LineLoading loadingView;
	ListView listView;
	ServiceClassifyAdapter listAdapter;
	long enterpriseId;
	
	@Override
	protected void refreshMet() {
		loadCases(false,false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.ent_bought_service_mv, null);
		// Requires an arguments bundle; a missing ent_id gives -1, and the enterprise filter is
		// then left out of the request.
		enterpriseId = getArguments().getLong("ent_id", -1);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		initView();
		loadCases(true,false);
	}

	/**
	 * Replaced only after a successful response, so on an error the adapter is given the previous
	 * list again.
	 */
	List<ServiceTeamApplyInfoList.ServiceTeamApplyInfo> applyList = null;

	private void updateAdapter() {
		handler.runOnMain(new Runnable() {

			@Override
			public void run() {

				// The adapter is created on the first update and refreshed through setItems after
				// that.
				if (listAdapter == null) {
					listAdapter = new ServiceClassifyAdapter(mContext,
							applyList);
					listView.setAdapter(listAdapter);
					return;
				}

				listAdapter.setItems(applyList);
			}
		});
	}

	private void loadCases(final boolean showLoading, final boolean withDelay) {
		if(showLoading){
			loadingView.setShowLoadding();
		}
		startThread(new ThreadTask() {
			@Override
			public void execute() throws InterruptedException {

				try {
					// The 500 ms pause applies only to the retry tap from the loading view.
					if(withDelay){
						Thread.sleep(500);
					}
					JSONObject data = new JSONObject();
					if(enterpriseId!=-1)
						data.put("enterprise_id", enterpriseId);
					data.put("status", 2);

					ServiceTeamApplyInfoList result = executeReq(
							"shijianke_queryServiceTeamApplyList", data,
							ServiceTeamApplyInfoList.class);
					if (!result.isSucc()) {
						showError(result.getAppErrDesc(), true);
						return;
					}

					applyList = result.service_team_apply_list;
					// A null or empty list shows the empty message without a refresh button.
					if (applyList == null || applyList.size() < 1) {
						showError("暂时没有申请过的服务案例", false);
						return;
					}

					// A null error means success, and the loading view is told there is nothing to
					// show.
					showError(null, false);

				} catch (Exception exp) {
					ToastUtils2.showShortAsync(mContext, exp.getMessage(),
							handler);
					showError(exp.getMessage() != null ? exp.getMessage()
							: exp.toString(), true);
				} finally {
					// Runs after every outcome, including the early returns and exceptions.
					updateAdapter();
				}
			}
		});
	}

	private void showError(String err, boolean showRefresh) {

		loadingView.setError(handler,err,showRefresh);
	}
	
	@Override
	protected void initView() {

		loadingView = (LineLoading) mView.findViewById(R.id.line_logging);
		loadingView.setShowLoadding();

		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadCases(true,true);
			}
		});

		listView = (ListView) mView.findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Rows without a TAG_ICON application are ignored; otherwise the route opens that
				// application's case list by its id.
				ServiceTeamApplyInfoList.ServiceTeamApplyInfo serviceTeamApplyInfo = (ServiceTeamApplyInfoList.ServiceTeamApplyInfo)view.getTag(R.id.TAG_ICON);
				if (serviceTeamApplyInfo == null) {
					return;
				}
				RouteUtils.openPageWithParams(mContext,"/m/serviceTeam/toTeamApplyCaseListPage","serviceApplyId="+serviceTeamApplyInfo.id);
			}
		});
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
	
}
