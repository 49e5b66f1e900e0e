/*
 * Shows one team service job's order details and the team applications made for it, paged from the
 * "shijianke_entQueryServiceTeamJobApplyList" request. onCreate reads the job id from the intent,
 * binds views in initView, then loadFirstPage fetches page one on a worker thread, fills the
 * header from the returned job and replaces applyList. Swipe-to-refresh, refreshMet and the retry
 * click also call loadFirstPage, while the load-more listener calls loadNextPage, which appends to
 * applyList using the timestamp saved from the first page. Both loaders end in updateAdapter,
 * which posts adapter creation or update to the handler.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ServiceTeamJobApplyAdapter;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyDetailinfo;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo;
import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class TeamOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Replaced by each first-page load and extended in place by loadNextPage; the adapter is
     * handed this same reference by updateAdapter.
     */
    List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applyList;
    TextView appointButton;
    TextView budgetText;
    TextView cityText;
    ServiceTeamJobApplyAdapter adapter;
    LineLoading emptyView;
    ListView listView;
    LineLoading loadingView;
    TextView orderCountText;
    MyRefreshLayout refreshLayout;
    TextView recruitmentNumText;
    /**
     * Set from the first-page response; onClick needs it non-null before it opens the appointment
     * screen.
     */
    ServiceTeamJobEntity teamJob;
    /**
     * Read from the intent with a default of 0; sent with every list request and, when nonzero,
     * added to the detail route.
     */
    long teamJobId;
    TextView serviceTitleText;
    /**
     * Taken from the first page's query_param and sent back with each next-page query;
     * loadNextPage never changes it.
     */
    long timestamp;
    TextView workDateText;
    /**
     * One-based page counter. loadFirstPage resets it to 1; loadNextPage increments it before
     * requesting and decrements it on failure, so after page 2 fails it is 1 again and the next
     * load asks for page 2 once more.
     */
    int pageNum = 1;

    @Override
    protected void refreshMet() {
        // Reloads from page one with the loading view shown and no delay.
        loadFirstPage(true, false);
    }

    private void updateAdapter() {
        // Posted to the handler because both loaders call this from their worker thread. The first
        // call creates the adapter and attaches it to the list; later calls pass the current
        // applyList to setApplies.
        this.handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (TeamOrderDetailActivity.this.adapter == null) {
                    TeamOrderDetailActivity.this.adapter = new ServiceTeamJobApplyAdapter(TeamOrderDetailActivity.this.mContext, TeamOrderDetailActivity.this.applyList);
                    TeamOrderDetailActivity.this.listView.setAdapter(TeamOrderDetailActivity.this.adapter);
                    return;
                }
                TeamOrderDetailActivity.this.adapter.setApplies(TeamOrderDetailActivity.this.applyList);
            }
        });
    }

    /**
     * showLoading puts loadingView into its loading state first; delay makes the worker sleep 500
     * ms before the request, which only the retry click asks for.
     */
    private void loadFirstPage(boolean showLoading, final boolean delay) {
        if (showLoading) {
            this.loadingView.setShowLoadding();
        }
        // Reset before the thread starts, so the request below always asks for page 1.
        this.pageNum = 1;
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    if (delay) {
                        Thread.sleep(500);
                    }
                    JSONObject jsonObject = new JSONObject();
                    JSONObject qpJson = new JSONObject();
                    qpJson.put("page_size", LimitConstants.PAGE_SIZE);
                    qpJson.put("page_num", pageNum);
                    jsonObject.put("query_param", qpJson);
                    jsonObject.put("service_team_job_id", teamJobId);
                    // Runs on the worker thread; the result is cast to the detail type holding the
                    // job, the application list and the query params.
                    ServiceTeamJobApplyDetailinfo applyInfo = (ServiceTeamJobApplyDetailinfo) executeReq("shijianke_entQueryServiceTeamJobApplyList", jsonObject, ServiceTeamJobApplyDetailinfo.class);
                    if (applyInfo.isSucc()) {
                        applyList = applyInfo.service_team_job_apply_list;
                        teamJob = applyInfo.service_team_job;
                        if (applyInfo.query_param != null) {
                            timestamp = applyInfo.query_param.timestamp;
                        }
                        if (teamJob != null) {
                            // View updates are posted because this code runs off the UI thread.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    orderCountText.setText(teamJob.order_count + "家我预约的团队");
                                    // Null and empty lists both show the empty hint and hide the
                                    // list.
                                    if (applyList == null || applyList.size() < 1) {
                                        emptyView.setImgAndError(handler, "您还没预约过哦", "点击继续预约向服务商发起预约吧", R.drawable.no_appoint, 100, 100, false);
                                        findViewById(R.id.lineTeamJob).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.lineTeamJob).setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                        showError(null, false);
                                    }
                                    // Falls back to the classify name when the title is empty,
                                    // writing it back into teamJob so the header shows a label.
                                    if (StringUtils.isEmpty(teamJob.service_title)) {
                                        teamJob.service_title = teamJob.service_classify_name;
                                    }
                                    serviceTitleText.setText(teamJob.service_title);
                                    // Both dates are formatted as MM/dd and shown as "start 至
                                    // end".
                                    String startStr = AppUtils.formatTime(teamJob.working_time_start_date, "MM/dd");
                                    String endStr = AppUtils.formatTime(teamJob.working_time_end_date, "MM/dd");
                                    workDateText.setText(startStr + " 至 " + endStr);
                                    cityText.setText(teamJob.city_name);
                                    recruitmentNumText.setText(teamJob.recruitment_num + "人");
                                    budgetText.setText(teamJob.budget_amount + "");
                                }
                            });
                            // Only a page with exactly PAGE_SIZE rows enables load-more; a short
                            // or null list is treated as the last page.
                            if (applyList == null || applyList.size() != LimitConstants.PAGE_SIZE) {
                                refreshLayout.setIsOkLoading(false);
                            } else {
                                refreshLayout.setIsOkLoading(true);
                            }
                        } else {
                            // A successful reply with no job shows a plain empty message; the
                            // load-more state is left as it was.
                            showError("暂时还没有预约团队哦~", false);
                        }
                    } else {
                        // A failed reply shows the server's description with the alert flag and
                        // turns load-more off.
                        showError(applyInfo.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // Exceptions only produce a toast of the message; the views keep their
                    // previous state.
                    ToastUtils2.showToast(TeamOrderDetailActivity.this.mContext, e.getMessage(), TeamOrderDetailActivity.this.handler);
                } finally {
                    // Runs on success, failure and exception alike, so the list is refreshed and
                    // the swipe indicator is always stopped.
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    private void loadNextPage() {
        this.pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject qpJson = new JSONObject();
                    qpJson.put("page_size", LimitConstants.PAGE_SIZE);
                    qpJson.put("page_num", pageNum);
                    // Unlike the first page, later pages send the timestamp saved by
                    // loadFirstPage.
                    qpJson.put("timestamp", timestamp);
                    jsonObject.put("query_param", qpJson);
                    jsonObject.put("service_team_job_id", teamJobId);
                    ServiceTeamJobApplyDetailinfo applyInfo = (ServiceTeamJobApplyDetailinfo) executeReq("shijianke_entQueryServiceTeamJobApplyList", jsonObject, ServiceTeamJobApplyDetailinfo.class);
                    if (applyInfo.isSucc()) {
                        // Same rule as the first page: a full page means more may follow, anything
                        // shorter ends paging.
                        if (applyInfo.service_team_job_apply_list == null || applyInfo.service_team_job_apply_list.size() != LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(false);
                        } else {
                            refreshLayout.setIsOkLoading(true);
                        }

                        // Only non-empty pages are appended; a successful empty page adds nothing
                        // and keeps pageNum advanced.
                        if (applyInfo.service_team_job_apply_list != null && applyInfo.service_team_job_apply_list.size() > 0) {
                            applyList.addAll(applyInfo.service_team_job_apply_list);
                        }
                    } else {
                        ToastUtils2.showToast(TeamOrderDetailActivity.this.mContext, applyInfo.getAppErrDesc(), TeamOrderDetailActivity.this.handler);
                        // Rolls back the increment so the failed page is requested again on the
                        // next load.
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showToast(TeamOrderDetailActivity.this.mContext, e.getMessage(), TeamOrderDetailActivity.this.handler);
                    pageNum--;
                } finally {
                    // Clears the load-more indicator before the adapter update is posted.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        });
    }

    /**
     * Called with a null message once the list has rows, and with a message and alert flag on
     * empty or failed loads.
     */
    private void showError(String errMsg, boolean isAlert) {
        this.loadingView.setError(this.handler, errMsg, isAlert);
    }

    public void initView() {
        LineTop line_top = (LineTop) findViewById(R.id.line_top);
        line_top.setTopStyle("订单详情");
        line_top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        this.listView = (ListView) findViewById(R.id.lvTeamJob);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's data comes from the view tag under R.id.holder; rows without
                // that tag are ignored.
                ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo applyinfo = (ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo) view.getTag(R.id.holder);
                if (applyinfo != null) {
                    String teamJobIdQuery = "";
                    // The job id is appended only when nonzero; for apply id 7 and job id 42 the
                    // query becomes "service_apply_id=7&service_team_job_id=42".
                    if (teamJobId != 0) {
                        teamJobIdQuery = "&service_team_job_id=" + teamJobId;
                    }
                    RouteUtils.openRoute(mContext, "/m/serviceTeam/toServiceTeamDetailPage", "service_apply_id=" + applyinfo.service_apply_id + teamJobIdQuery);
                }
            }
        });
        this.refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until a first page comes back full.
        this.refreshLayout.setIsOkLoading(false);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe is disabled while reloading, and the loading view is not shown since the
                // swipe indicator already shows progress.
                refreshLayout.setEnabled(false);
                loadFirstPage(false, false);
            }
        });
        this.refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadNextPage();
            }
        });
        this.emptyView = (LineLoading) findViewById(R.id.emptyView);
        this.loadingView = (LineLoading) findViewById(R.id.recRcmsLoading);
        // Tapping the loading view retries from page one with the 500 ms delay.
        this.loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadFirstPage(true, true);
            }
        });
        this.orderCountText = (TextView) findViewById(R.id.txtOrderCount);
        this.appointButton = (TextView) findViewById(R.id.txtAppoint);
        this.appointButton.setOnClickListener(this);
        this.serviceTitleText = (TextView) findViewById(R.id.serviceTitle);
        this.workDateText = (TextView) findViewById(R.id.workDate);
        this.cityText = (TextView) findViewById(R.id.city);
        this.recruitmentNumText = (TextView) findViewById(R.id.recruitmentNum);
        this.budgetText = (TextView) findViewById(R.id.budget);
    }

    @Override
    public void onClick(View v) {
        // Acts only on the appoint button and only after teamJob has loaded; passes its classify
        // id and name plus the job id to the appointment screen.
        if (v.getId() == R.id.txtAppoint && this.teamJob != null) {
            Intent appointIntent = new Intent(this.mContext, AppointmentTeamSserviceActivity.class);
            appointIntent.putExtra("service_classify_id", this.teamJob.service_classify_id);
            appointIntent.putExtra("service_classify_name", this.teamJob.service_classify_name);
            appointIntent.putExtra("title", "预约团队服务");
            appointIntent.putExtra("service_team_job_id", this.teamJobId);
            startActivity(appointIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamorderdetail);
        // Falls back to 0 when the extra is missing, which also drops the job id from the detail
        // route.
        this.teamJobId = getIntent().getLongExtra("service_team_job_id", 0);
        initView();
        // Views must be bound by initView before this, since the loader and its callbacks use
        // them.
        loadFirstPage(true, false);
    }
}
