/*
 * Shows a paged list of service teams for one city and service classification, and opens a team's
 * detail page when a row is tapped. onCreate reads the intent extras, initView wires the views and
 * listeners and reads the stored city id, then loadData fetches page 1. Pull-to-refresh repeats
 * loadData, and load-more calls loadMore, which appends the next page. Both requests run on plain
 * worker threads and share pageNum, serviceTeamList and timestamp with the UI thread. Adapter and
 * list changes are posted through handler. initView must run before any load, because the loaders
 * use lineLoading and refreshLayout.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ServiceTeamAdapter;
import com.altato.jiankeyoupin.bean.ServiceTeamListEntity;
import com.altato.jiankeyoupin.bean.ServiceTeamListEntity.ServiceTeamEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class AppointmentTeamSserviceActivity extends BaseActivity {

	ListView listView;
	ServiceTeamAdapter adapter;
	MyRefreshLayout refreshLayout;
	LineLoading lineLoading;
	/**
	 * 1-based page sent as page_num; loadData resets it to 1 and loadMore advances it.
	 */
	int pageNum = 1;
	/**
	 * Stays 0 unless initCityId finds a stored index city.
	 */
	int cityId = 0;
	int serviceClassifyId;
	String serviceClassifyName;
	/**
	 * When non-zero, appended to the detail page URL on item click.
	 */
	long serviceTeamJobId;
	String title;
	boolean isFromPost;
	List<ServiceTeamEntity> serviceTeamList;
	/**
	 * Taken from the first page's response and echoed back with every loadMore request.
	 */
	long timestamp;

	/**
	 * Posts to handler so the adapter is only touched on the UI thread; the first call creates and
	 * attaches the adapter, later calls hand it the current list.
	 */
	private void refreshAdapter() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (adapter == null) {
					adapter = new ServiceTeamAdapter(mContext, serviceTeamList);
					listView.setAdapter(adapter);
				} else
					adapter.setTeams(serviceTeamList);
			}
		});
	}

	/**
	 * 加載服務商數據
	 *
	 * @param isFirstLoad 是否显示加载中
	 * @param needDelay   是否延遲500毫秒後加載數據
	 */
	private void loadData(final boolean isFirstLoad, final boolean needDelay) {
		if (isFirstLoad) {
			lineLoading.setShowLoadding();
		}
		// Resetting here makes a refresh or retry start over from page 1, discarding pages added
		// by loadMore.
		pageNum = 1;
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (needDelay) {
						Thread.sleep(500);
					}

					JSONObject jobj = new JSONObject();

					JSONObject queryObj = new JSONObject();
					// Page size is fixed at largeLimit, which later decides whether more pages may
					// exist.
					queryObj.put("page_size", LimitConstants.largeLimit);
					queryObj.put("page_num", pageNum);
					jobj.put("query_param", queryObj);

					jobj.put("city_id", cityId);
					jobj.put("service_classify_id", serviceClassifyId);
					ServiceTeamListEntity serviceResult = executeReq(
							"shijianke_getServiceTeamList", jobj,
							ServiceTeamListEntity.class);
					if (serviceResult.isSucc()) {

						// Replaces the whole list instead of appending, so a refresh drops earlier
						// pages.
						serviceTeamList = serviceResult.service_team_list;
						if (serviceResult.query_param != null)
							timestamp = serviceResult.query_param.timestamp;
						// A null or empty list shows a non-error hint; otherwise the overlay is
						// cleared with a null message.
						if (serviceTeamList == null
								|| serviceTeamList.size() < 1) {
							showError("暂时还没有服务商哦~", false);
						} else {
							showError(null, false);
						}

						// Only a completely full page enables load-more: if largeLimit is 20, 20
						// rows enable it and 19 rows disable it.
						if (serviceTeamList != null
								&& serviceTeamList.size() == LimitConstants.largeLimit)// 还有更多，则可加载下一页
						{
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}
					} else {
						showError(serviceResult.getAppErrDesc(), true);
						refreshLayout.setIsOkLoading(false);// 出错也不加载了吧

					}
				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(),
							handler);
					showError(e.getMessage(), true);

				} finally {
					// Runs on success, failure and exception, so the list is redrawn and the
					// refresh spinner always stops.
					refreshAdapter();
					refreshLayout.finishRefresh(handler);
				}
			}
		}).start();
	}

	private void loadMore() {
		// Advanced before the request: with page 1 shown, page 2 is requested, and on failure the
		// decrement below restores 1 so the next load-more asks for page 2 again.
		pageNum++;// 先为加载下一页做准备
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					JSONObject jobj = new JSONObject();
					JSONObject queryObj = new JSONObject();
					queryObj.put("page_size", LimitConstants.largeLimit);
					queryObj.put("page_num", pageNum);
					queryObj.put("timestamp", timestamp);
					jobj.put("query_param", queryObj);
					jobj.put("city_id", cityId);
					jobj.put("service_classify_id", serviceClassifyId);
					ServiceTeamListEntity serviceResult = executeReq(
							"shijianke_getServiceTeamList", jobj,
							ServiceTeamListEntity.class);
					if (serviceResult.isSucc()) {
						if (serviceResult.service_team_list != null
								&& serviceResult.service_team_list.size() == LimitConstants.largeLimit) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}
						// Only non-empty pages are appended, on the UI thread, onto the list that
						// loadData built.
						if (serviceResult.service_team_list.size() > 0) {
							final List<ServiceTeamEntity> moreTeams = serviceResult.service_team_list;
							handler.post(new Runnable() {

								@Override
								public void run() {
									serviceTeamList.addAll(moreTeams);
									adapter.setTeams(serviceTeamList);
								}
							});
						}
					} else {
						ToastUtils2.showShortAsync(mContext,
								serviceResult.getAppErrDesc(), handler);
						pageNum--;// 还原页码
					}
				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(),
							handler);
					pageNum--;// 还原页码

				} finally {

					// Clears the load-more indicator whatever the outcome, then redraws the list.
					refreshLayout.setLoading(handler, false);
					refreshAdapter();
				}

			}
		}).start();
	}

	/**
	 * An empty stored value leaves cityId at 0; otherwise the string is parsed as the city id.
	 */
	private void initCityId() {
		if (mContext == null)
			return;
		String indexCity = UserPrefs.getUserIndexCityId(mContext);
		if (indexCity.length() > 0) {
			cityId = Integer.parseInt(indexCity);
		}
	}

	private void showError(String errMsg, boolean isError) {
		lineLoading.setError(handler, errMsg, isError);
	}

	public void initView() {

		LineTop lineTop = (LineTop) this.findViewById(R.id.lt_head);
		lineTop.setTopStyle(title);
		lineTop.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				finish();
			}
		});
		listView = (ListView) this.findViewById(R.id.lv_data);
        // The header shows a tip 35 dp tall when opened from a post, or an invisible 15 dp spacer
        // otherwise; INVISIBLE keeps the spacer's height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.listview_tip, null);
        TextView txtTipView = view.findViewById(R.id.txv_tip_content);
        ViewGroup.LayoutParams params = txtTipView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (isFromPost) {
        	txtTipView.setVisibility(View.VISIBLE);
        	txtTipView.setText("以下是为您挑选的服务商，邀约后可查看对方联系方式。");
            params.height = AppUtils.dpToPx(mContext, 35);
		} else {
			txtTipView.setVisibility(View.INVISIBLE);
            params.height = AppUtils.dpToPx(mContext, 15);
        }
        listView.addHeaderView(view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
									long id) {

				// Logged-out users are sent to the login flow instead of the detail page.
				if (isNotLogin) {
					LoginUtils.runWithLogin(handler, mContext);
					return;
				}

				// The row's team is read from the holder stored in its tag, not from position, so
				// the header row's offset does not matter.
				ServiceTeamAdapter.ViewHolder holder = (ServiceTeamAdapter.ViewHolder) itemView
						.getTag();
				ServiceTeamEntity serviceTeam = holder.team;
				if (serviceTeam == null)
					return;
				// With service_apply_id 5 and job id 0 this gives "service_apply_id=5"; with job
				// id 12 it gives "service_apply_id=5&service_team_job_id=12".
				String urlParam = "service_apply_id="
						+ serviceTeam.service_apply_id
						+ ((serviceTeamJobId == 0) ? ""
								: ("&service_team_job_id=" + serviceTeamJobId));
				RouteUtils.openPage(mContext,
						"/m/serviceTeam/toServiceTeamDetailPage", urlParam);
			}
		});

		refreshLayout = (MyRefreshLayout) this.findViewById(R.id.refresh_layout);
		// Load-more stays off until a full first page arrives.
		refreshLayout.setIsOkLoading(false);// 默认无下一页
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {

				// Disables the layout so no second pull can start while the reload runs.
				refreshLayout.setEnabled(false);// 刷新时禁用自己
				loadData(false, false);
			}
		});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMore();
			}
		});

		lineLoading = (LineLoading) this.findViewById(R.id.line_loading);
		lineLoading.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {

				// A retry from the error overlay shows the loading view and waits 500 ms before
				// requesting.
				loadData(true, true);
			}
		});

		// Read here so the first request from onCreate already carries the city.
		initCityId();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_appointment_team);

		// Missing extras fall back to 0, null or false.
		serviceClassifyId = getIntent().getIntExtra("service_classify_id", 0);
		serviceClassifyName = getIntent().getStringExtra("service_classify_name");
		serviceTeamJobId = getIntent().getLongExtra("service_team_job_id", 0);
		title = getIntent().getStringExtra("title");
		isFromPost = getIntent().getBooleanExtra("isFromPost", false);
		
		initView();

		// The first load shows the loading view and starts without delay.
		loadData(true, false);
	}

	@Override
	protected void refreshMet() {
	}
}
