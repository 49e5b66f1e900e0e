/*
 * Lists the jobs returned by the personal service job query in a pull-to-refresh list, with a
 * footer that loads past jobs on demand. Every load path ends in fetchJobs, which runs one query
 * on a background thread, rebuilds or extends the shared jobList, and sets the history footer and
 * load-more state. refreshAdapter then hands jobList to the adapter on the UI thread. The current
 * list is requested without paging. History is fetched from page 1 with a zero timestamp and then
 * paged by loadMore, which reuses the pageNum and timestamp that fetchJobs left behind. When the
 * current list is empty but history exists, history is shown in its place.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ServicePersonaJobAdapter2;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.bean.ServicePersonalJobListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementPersonalActivity extends BaseActivity implements View.OnClickListener{
	LineLoading loadingView;
	ListView listView;
	View footerView;
	TextView historyText;
	LinearLayout historyLayout;
	/**
	 * Past-job count from the last successful fetchJobs; it is shown in the footer label and
	 * passed to the adapter.
	 */
	int historyCount;
	/**
	 * Page index used only for history paging. fetchJobs resets it to 1 for a history fetch, and
	 * loadMore advances it; a current-list fetch leaves it untouched.
	 */
	int pageNum=1;
	MyRefreshLayout refreshLayout;

	/**
	 * Written on background threads by fetchJobs and loadMore and read by the adapter. fetchJobs
	 * may replace the object, so readers must take it from this field again, as refreshAdapter
	 * does.
	 */
	ArrayList<ServicePersonaJobInfo> jobList;
	ServicePersonaJobAdapter2 adapter;

	/**
	 * Query timestamp from the server's last query_param. loadMore sends it with every later
	 * history page, while the first history page sends 0 instead.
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
	 * Runs fetchJobs(false) on a worker thread. justConfig is true only from the loading view's
	 * retry click and adds a 500 ms pause first. An exception goes to both showMsg and the
	 * retryable error view, and finally stops the refresh indicator in every case.
	 */
	public void loadJobs(final boolean justConfig) {
		startThread(new ThreadTask() {

			@Override
			public void run() throws InterruptedException{
				try {
					if(justConfig)
						Thread.sleep(500);
					fetchJobs(false);
				}catch (Exception e){
					showMsg(e.getMessage());
					showError(e.getMessage(), true);
				}finally {
					refreshLayout.finishRefresh(handler);
				}
			}
		});
	}

	/**
	 * Fetches the first history page through the async request helper; the footer click that
	 * starts this has already hidden the footer.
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

	/**
	 * Sets isHistory on each entry; a null list is ignored.
	 */
	private void markHistory(List<ServicePersonaJobInfo> jobList){
		if(jobList == null)
			return;
		for(ServicePersonaJobInfo job : jobList){
			job.isHistory = true;
		}
	}

	/**
	 * Requests the next history page. pageNum is raised before the request and lowered again on a
	 * failed response or an error. For example, a failed attempt at page 2 leaves pageNum at 1, so
	 * the next pull asks for page 2 again.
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
				// Paging exists only for history, so load-more always asks for history rows.
				jsonParam.put("in_history",1);
				ServicePersonalJobListEntity serviceList = (ServicePersonalJobListEntity) executeReq("shijianke_entQueryServicePersonalJobList", jsonParam, ServicePersonalJobListEntity.class);
				if(!serviceList.isSucc()){
					showMsg(serviceList.getAppErrDesc());
					pageNum--;
					return;
				}
				// A page of exactly PAGE_SIZE rows keeps load-more on because more may follow; a
				// shorter or missing page turns it off.
				if(serviceList.service_personal_job_list!=null&&serviceList.service_personal_job_list.size()==LimitConstants.PAGE_SIZE){
					refreshLayout.setIsOkLoading(true);
				}else{
					refreshLayout.setIsOkLoading(false);
				}
				if(serviceList.service_personal_job_list!=null&&serviceList.service_personal_job_list.size()>0) {
					markHistory(serviceList.service_personal_job_list);
					jobList.addAll(serviceList.service_personal_job_list);
				}
			}

			public void onError(String errMessage) throws Exception{
				pageNum--;
				refreshLayout.setLoading(handler,false);
				showMsg(errMessage);
			}
		});
	}

	/**
	 * Performs one synchronous query on the calling background thread and updates fields and views
	 * from it. With false it asks for current jobs without paging and starts a new jobList. With
	 * true it resets pageNum to 1 and asks for history page 1 with timestamp 0. Example: a current
	 * fetch with no rows and a history count of 3 recurses once with true, so the first history
	 * page replaces the empty state.
	 */
	private void fetchJobs(boolean fetchHistory) throws JSONException{
		JSONObject jsonParam = new JSONObject();
		if(fetchHistory) {
			pageNum = 1;
			JsonUtil.putPageParams(jsonParam, 1, LimitConstants.PAGE_SIZE,0l);
		}
		jsonParam.put("in_history",fetchHistory?1:0);

		ServicePersonalJobListEntity serviceList = (ServicePersonalJobListEntity) executeReq("shijianke_entQueryServicePersonalJobList", jsonParam, ServicePersonalJobListEntity.class);
		// On a failed response jobList and the adapter keep their old contents; only the retryable
		// error is shown, and load-more is switched off.
		if(!serviceList.isSucc()){
			showError(serviceList.getAppErrDesc(), true);
			refreshLayout.setIsOkLoading(false);
			return;
		}
		historyCount = serviceList.history_service_personal_job_list_count;
		if(serviceList.query_param!=null)timestamp = serviceList.query_param.timestamp;
		// The footer offers history only after a current-list fetch that reports at least one past
		// job; once history is loaded, the footer stays hidden.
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
			jobList = new ArrayList<ServicePersonaJobInfo>();
		// Only a current-list fetch starts a new list; a history fetch appends to what is already
		// there.
		if(!fetchHistory)
			jobList = new ArrayList<ServicePersonaJobInfo>();

		if(serviceList.service_personal_job_list == null || serviceList.service_personal_job_list.size() < 1) {
			// No current jobs: fall back to the history list
			if(!fetchHistory && historyCount > 0){
				// This runs after jobList was replaced with an empty list, so the history rows
				// become the whole list. It cannot recurse again because fetchHistory is then
				// true.
				fetchJobs(true);
				return;
			}
			loadingView.setImgAndError(handler,"您还没邀约过哦",
					"到首页右上角处开始第一次邀约吧",
					R.drawable.line_no_datanew,100,100,false);
		}else{
			if(fetchHistory){
				markHistory(serviceList.service_personal_job_list);
				// The first row exists here because this branch has at least one.
				serviceList.service_personal_job_list.get(0).isFirstHistory = true;
			}
			jobList.addAll(serviceList.service_personal_job_list);
			showError(null,false);
		}

		// Load-more turns on only after a full history page, because loadMore fetches only
		// history; after a current-list fetch it is always off.
		if(fetchHistory&&serviceList.service_personal_job_list!=null&&serviceList.service_personal_job_list.size()==LimitConstants.PAGE_SIZE){
			refreshLayout.setIsOkLoading(true);
		}else{
			refreshLayout.setIsOkLoading(false);
		}
		refreshAdapter();
	}

	/**
	 * Posts the change to the UI thread. The label reads historyCount when the runnable runs, not
	 * when it was posted.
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
	 * Runs on the handler so the ListView is changed only there. The first call builds the adapter
	 * around jobList. Later calls pass jobList again through setJobs because fetchJobs may have
	 * swapped in a new list object.
	 */
	private void refreshAdapter(){
		handler.postRunnable(new Runnable() {
			public void run() {
				if(adapter==null) {
					adapter = new ServicePersonaJobAdapter2(mContext, jobList);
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
	 * fetchJobs calls this with null and false once rows have arrived.
	 */
	private void showError(String errMsg, boolean canRetry){
		loadingView.setError(handler,errMsg, canRetry);
	}

	private void initView(){
		LineTop lineTop = (LineTop) this.findViewById(R.id.line_top);
		lineTop.setTopStyle("个人服务单");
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
				// Passing true adds the 500 ms delay in loadJobs before the retry.
				loadJobs(true);
			}
		});
		
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows carry their job under this tag; the footer and other untagged views yield
				// null and are ignored.
				ServicePersonaJobInfo temp = (ServicePersonaJobInfo) view.getTag(R.id.service_persona_job);
				if(temp == null)
					return;
				// Clears the item's red-point count and redraws the list before the detail screen
				// opens.
				temp.accept_apply_small_red_point = 0;
				BaseAdapter baseAdapter = adapter;
				if(baseAdapter!=null)baseAdapter.notifyDataSetChanged();

				Intent intent = new Intent(mContext, PersonalManageActivity.class);
				intent.putExtra("service_personal_job_id", temp.service_personal_job_id);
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
		// The footer is added here, before refreshAdapter sets any adapter, which older ListView
		// versions require.
		listView.addFooterView(footerView);
		refreshLayout = findViewById(R.id.refresh_layout);
		// Load-more stays off until a history fetch returns a full page.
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
		// Reloads the current list with no delay.
		loadJobs(false);
	}
}
