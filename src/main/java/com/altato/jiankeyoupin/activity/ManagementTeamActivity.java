/*
 * Lists the jobs returned by the service team job query, using the same layout, footer and paging
 * scheme as the personal list. Each load path ends in fetchJobs, which queries on a background
 * thread, rebuilds or extends the shared jobList, and sets the history footer and load-more state.
 * refreshAdapter then hands jobList to the adapter on the UI thread. Current jobs come unpaged.
 * History starts at page 1 with timestamp 0 and continues through loadMore using the stored
 * pageNum and timestamp. An empty current list with a nonzero history count falls through to
 * showing history.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ServiceTeamJobAdapter2;
import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;
import com.altato.jiankeyoupin.bean.ServiceTeamJobListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementTeamActivity extends BaseActivity implements View.OnClickListener{
	LineLoading loadingView;
	ListView listView;
	View footerView;
	TextView historyText;
	LinearLayout historyLayout;
	/**
	 * Past-job count from the last successful fetchJobs, used by the footer label and the adapter.
	 */
	int historyCount;
	/**
	 * History page index: it is reset to 1 by a history fetch, advanced by loadMore, and rolled
	 * back when a page request fails.
	 */
	int pageNum=1;
	MyRefreshLayout refreshLayout;

	/**
	 * Filled on background threads and read by the adapter. Because fetchJobs can replace the
	 * object, refreshAdapter always passes the field's current value.
	 */
	ArrayList<ServiceTeamJobEntity> jobList;
	ServiceTeamJobAdapter2 adapter;

	/**
	 * Server timestamp kept from query_param and sent with every history page after the first.
	 */
	Long timestamp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.management_personal);
		initView();
		loadJobs(false);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * Runs fetchJobs(false) on a worker thread, pausing 500 ms first when called from the retry
	 * click. Errors reach both showMsg and the retryable error view, and the refresh indicator is
	 * stopped in every case.
	 */
	public void loadJobs(final boolean justConfig) {
		startThread(new ThreadTask() {

			@Override
			public void run() throws InterruptedException {
				try {
					if (justConfig)
						Thread.sleep(500);
					fetchJobs(false);
				} catch (Exception e) {
					showMsg(e.getMessage());
					showError(e.getMessage(), true);
				} finally {
					refreshLayout.finishRefresh(handler);
				}
			}
		});
	}

	/**
	 * Loads history page 1 through the async request helper and stops the refresh indicator
	 * afterwards.
	 */
	private void loadHistory(){
		executeReq(new AsyncTaskCallback() {

			public void onPreExecute() throws Exception{
			}
			public void onPostExecute() throws Exception{
				refreshLayout.finishRefresh(handler);
			}
			public void doInBackground() throws Exception{
				fetchJobs(true);
			}

			public void onError(String errMessage) throws Exception{
				showMsg(errMessage);
			}
		});
	}

	private void markHistory(List<ServiceTeamJobEntity> jobList){
		if(jobList == null)
			return;
		for(ServiceTeamJobEntity job : jobList){
			job.isHistory = true;
		}
	}

	/**
	 * Fetches the next history page. pageNum is raised first and lowered on a failed response or
	 * an error. For example, a failure after moving from 1 to 2 returns pageNum to 1, so the retry
	 * asks for page 2 again.
	 */
	private void loadMore(){
		pageNum++;
		executeReq(new AsyncTaskCallback() {

			public void onPreExecute() throws Exception{
			}
			public void onPostExecute() throws Exception{
				refreshLayout.setLoading(handler,false);
				refreshAdapter();
			}
			public void doInBackground() throws Exception{
				JSONObject jsonParam = new JSONObject();
				JsonUtil.putPageParams(jsonParam, pageNum, LimitConstants.PAGE_SIZE,timestamp);
				jsonParam.put("in_history",1);
				ServiceTeamJobListEntity serviceList = (ServiceTeamJobListEntity) executeReq("shijianke_entQueryServiceTeamJobList", jsonParam, ServiceTeamJobListEntity.class);
				if(!serviceList.isSucc()){
					showMsg(serviceList.getAppErrDesc());
					pageNum--;
					return;
				}
				// Exactly PAGE_SIZE rows keeps load-more on; fewer rows or a missing list turns it
				// off.
				if(serviceList.service_team_job_list!=null&&serviceList.service_team_job_list.size()==LimitConstants.PAGE_SIZE){
					refreshLayout.setIsOkLoading(true);
				}else{
					refreshLayout.setIsOkLoading(false);
				}
				if(serviceList.service_team_job_list!=null&&serviceList.service_team_job_list.size()>0) {
					markHistory(serviceList.service_team_job_list);
					jobList.addAll(serviceList.service_team_job_list);
				}
			}

			public void onError(String errMessage) throws Exception{
				showMsg(errMessage);
				pageNum--;
				refreshLayout.setLoading(handler,false);
			}
		});
	}

	/**
	 * Performs one synchronous team-job query on the calling background thread. false requests
	 * current jobs unpaged and starts a new list. true resets pageNum to 1, requests history page
	 * 1 with timestamp 0, and appends. Example: zero current rows with a history count of 2
	 * triggers one recursive history fetch, whose rows then fill the list.
	 */
	private void fetchJobs(boolean fetchHistory) throws JSONException{
		JSONObject jsonParam = new JSONObject();
		if(fetchHistory) {
			pageNum = 1;
			JsonUtil.putPageParams(jsonParam, 1, LimitConstants.PAGE_SIZE,0l);
		}
		jsonParam.put("in_history",fetchHistory?1:0);

		ServiceTeamJobListEntity serviceList = (ServiceTeamJobListEntity) executeReq("shijianke_entQueryServiceTeamJobList", jsonParam, ServiceTeamJobListEntity.class);
		// A failed response keeps the previous list and adapter contents, shows a retryable error
		// and disables load-more.
		if(!serviceList.isSucc()){
			showError(serviceList.getAppErrDesc(), true);
			refreshLayout.setIsOkLoading(false);
			return;
		}
		historyCount = serviceList.history_service_team_job_list_count;
		if(serviceList.query_param!=null)timestamp = serviceList.query_param.timestamp;
		// The footer appears only after a current-list fetch reporting at least one past job, and
		// it is hidden once history is loaded.
		if(fetchHistory){
			setHistoryVisible(false);
		}else{
			if(historyCount < 1){
				setHistoryVisible(false);
			}else{
				setHistoryVisible(true);
			}
		}
		if(jobList == null)
			jobList = new ArrayList<ServiceTeamJobEntity>();
		// A current-list fetch starts from an empty list, so a history fetch that follows it in
		// this call fills the list on its own.
		if(!fetchHistory)
			jobList = new ArrayList<ServiceTeamJobEntity>();

		if(serviceList.service_team_job_list == null || serviceList.service_team_job_list.size() < 1) {
			// No current jobs: fall back to the history list
			if(!fetchHistory && historyCount > 0){
				// The inner call has fetchHistory true, so it cannot recurse again.
				fetchJobs(true);
				return;
			}
			loadingView.setImgAndError(handler,"您还没邀约过哦",
					"到首页右上角处开始第一次邀约吧",
					R.drawable.line_no_datanew,100,100,false);
		}else{
			if(fetchHistory){
				markHistory(serviceList.service_team_job_list);
				// Flags where history begins; this branch always has at least one row.
				serviceList.service_team_job_list.get(0).isFirstHistory = true;
			}
			jobList.addAll(serviceList.service_team_job_list);
			showError(null,false);
		}

		// Load-more is enabled only by a full history page, since loadMore pages history alone.
		if(fetchHistory&&serviceList.service_team_job_list!=null&&serviceList.service_team_job_list.size()==LimitConstants.PAGE_SIZE){
			refreshLayout.setIsOkLoading(true);
		}else{
			refreshLayout.setIsOkLoading(false);
		}
		refreshAdapter();
	}

	/**
	 * Posts to the UI thread; historyCount is read when the runnable runs.
	 */
	private void setHistoryVisible(final boolean visible){
		post(new Runnable(){
			public void run(){
				if(visible){
					historyLayout.setVisibility(View.VISIBLE);
					historyText.setText("历史记录 (" + historyCount + ")");
				}else{
					historyLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Posted to the handler so the ListView changes happen there. The adapter is created once;
	 * afterwards setJobs receives the current jobList because fetchJobs may have replaced it.
	 */
	private void refreshAdapter(){
		handler.postRunnable(new Runnable() {
			public void run() {
				if(adapter==null) {
					adapter = new ServiceTeamJobAdapter2(mContext, jobList);
					adapter.setHistoryCount(historyCount);
					listView.setAdapter(adapter);
				}else{
					adapter.setHistoryCount(historyCount);
					adapter.setJobs(jobList);
				}
			}
		});
	}

	/**
	 * Called with null and false by fetchJobs once rows are shown.
	 */
	private void showError(String errMsg, boolean canRetry){
		loadingView.setError(handler,errMsg, canRetry);
	}

	private void initView(){
		LineTop lineTop = (LineTop) this.findViewById(R.id.line_top);
		lineTop.setTopStyle("我的预约单");
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void rightClick() {
				startActivity(new Intent(mContext, ManagementTeamActivity.class));
			}

			@Override
			public void leftClick() {
				finish();
			}
		});
		loadingView = this.findViewById(R.id.linerClik);
		loadingView.setShowLoadding();
		loadingView.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				loadJobs(true);
			}
		});
		
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the same tag id as the personal list; untagged views such as the footer
				// give null and are skipped.
				ServiceTeamJobEntity temp = (ServiceTeamJobEntity) view.getTag(R.id.service_persona_job);
				if(temp==null)return;
				// Opens the detail screen directly; no per-item marker is cleared first.
				Intent intent = new Intent(mContext, TeamOrderDetailActivity.class);
				intent.putExtra("service_team_job_id", temp.service_team_job_id);
				startActivity(intent);
			}
		});

		footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_s_footer, null);
		historyText = (TextView)footerView.findViewById(R.id.historyText);
		historyLayout = (LinearLayout)footerView.findViewById(R.id.historyLayout);
		historyText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setHistoryVisible(false);
				loadHistory();
			}
		});

		setHistoryVisible(false);
		// Added before any adapter is set in refreshAdapter, which older ListView versions require
		// for footers.
		listView.addFooterView(footerView);
		refreshLayout = findViewById(R.id.refresh_layout);
		// Load-more stays off until a full history page arrives.
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshLayout.setEnabled(false);
				loadJobs(false);
			}
		});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
			@Override
			public void onLoad() {
				loadMore();
			}
		});
	}

	@Override
	protected void refreshMet() {
		// Reloads the current team list without the retry delay.
		loadJobs(false);
	}
}
