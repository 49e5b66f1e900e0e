/*
 * Shows one personal-service job and the people tied to it, split into an invited tab and a
 * platform-recommended tab. Startup runs onCreate, initView, then loadJobDetail. Only when the
 * detail request succeeds is jobInfo stored, the header bound and loadApplyList started, because
 * the list request needs jobInfo's job id. loadApplyList replaces the list with page 1 and
 * loadMoreApplies appends later pages, and both share pageNum, timestamp, applyList and
 * isInvitedTab across worker threads and UI callbacks. Row actions go to ApplyActionListener,
 * which reads mContext, handler, price, applyAdapter and buildDetailUrl from this activity.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.JobApplyListener;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ServicePersonalJobAdapter;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.List;

import org.json.JSONObject;

public class PersonalManageActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Text colors for the selected and unselected tab labels, applied in updateTabState.
     */
    int selectedColor = Color.parseColor("#223a50");
    int normalColor = Color.parseColor("#576c80");

    /**
     * Null until loadJobDetail succeeds. Click handlers return early while it is null.
     */
    ServicePersonaJobInfo jobInfo;

    ListView applyListView;
    MyRefreshLayout refreshLayout;
    /**
     * Page counter for the apply list. loadApplyList resets it to 1, loadMoreApplies raises it,
     * and a failed page steps it back.
     */
    int pageNum = 1;
    /**
     * Picks apply_type for list requests: true sends 1 and false sends 2.
     */
    boolean isInvitedTab = true;

    TextView invitedTab;
    TextView recommendTab;
    View invitedIndicator;
    View recommendIndicator;
    /**
     * Server-supplied query timestamp, sent with every page request. It keeps its value when a
     * response has no query_param.
     */
    long timestamp;
    LineLoading listLoading;
    LineLoading detailLoading;
    ServicePersonalJobAdapter applyAdapter;
    /**
     * The list the adapter shows. Each first-page load replaces it, and loadMoreApplies appends to
     * it.
     */
    List<ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity> applyList;
    /**
     * Job id from the launching intent, 0 when absent. It is used for the detail request and for
     * ending the order.
     */
    long jobId;
    /**
     * Price from the latest successful list response. PayConfirmClick sends it unscaled, and the
     * pay dialog shows it divided by 100.
     */
    int price = 0;
    LinearLayout platformBanner;
    private LineTop topBar;

    /**
     * Runs through handler.runOnUi, so worker threads can call it. The first call creates the
     * adapter and attaches the row listener; later calls pass the current applyList to setData.
     */
    private void updateAdapter(){
        this.handler.runOnUi(new Runnable() {
            public void run() {
                if (applyAdapter == null) {
                    applyAdapter = new ServicePersonalJobAdapter(mContext, applyList);
                    applyAdapter.setListener(applyActionListener);
                    applyListView.setAdapter(applyAdapter);
                }else {
                    applyAdapter.setData(applyList);
                }
            }
        });
    }

    /**
     * Built from this during construction and given to the adapter when updateAdapter first
     * creates it.
     */
    private JobApplyListener applyActionListener = new ApplyActionListener(this);
    /**
     * Here jobId is the parameter; the top bar passes the field. On success the list reloads page
     * 1 without the loading view, and the end-order text is hidden.
     */
    private void endOrder(final long jobId) {
        Confirm confirm = new Confirm(mContext, "确定", "取消", "确定结束该订单吗?");
        confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
            public void btnOkClickMet() {
                ApiCalls.closePersonalService(jobId, handler, mContext, new ActionCallback3() {
                    public void callback() {
                        ToastUtils2.showShortAsync(mContext, "已结束", handler);
                        loadApplyList(false, false);
                        hideTopRightText();
                    }
                });
            }
        });
    }
    /**
     * Loads page 1 into applyList. isLoadOLd shows the list loading view first, and showLoading
     * adds a 500 ms pause in the background before the request.
     */
    final void loadApplyList(boolean isLoadOLd, final boolean showLoading) {
        if (isLoadOLd) {
            listLoading.setShowLoadding();
        }
        // Reset before the request so a later loadMoreApplies continues from page 2.
        this.pageNum = 1;
        this.executeReq(new AsyncTaskCallback() {
            public void doInBackground() throws Exception {
                if (showLoading) {
                    Thread.sleep(500);
                }

                JSONObject params = new JSONObject();
                // Paging goes through JsonUtil.putQueryParam with the current page, largeLimit and
                // the last timestamp.
                JsonUtil.putQueryParam(params, pageNum, LimitConstants.largeLimit, timestamp);
                // apply_type: 1 = invited users, 2 = platform-recommended users
                params.put("apply_type", isInvitedTab ? 1 : 2);
                // Reads jobInfo, which loadJobDetail sets before it posts the first call here.
                params.put("service_personal_job_id", jobInfo.service_personal_job_id);
                ServicePersonalJobApplyEntity data = (ServicePersonalJobApplyEntity) executeReq("shijianke_entQueryServicePersonalJobApplyList", params, ServicePersonalJobApplyEntity.class);
                // On failure the error is shown with its retry flag set and load-more is switched
                // off. applyList, price and timestamp keep their old values.
                if (!data.isSucc()) {
                    showListError(data.getAppErrDesc(), true);
                    refreshLayout.setIsOkLoading(false);
                    return;
                }

                // price, applyList and timestamp are written from the background step and read
                // later by the UI and the row actions.
                price = data.service_personal_price;
                applyList = data.service_personal_job_apply_list;
                if (data.query_param != null) {
                    timestamp = data.query_param.timestamp;
                }

                // A null list and an empty list both show the tab's own empty message without
                // retry. A non-empty list passes a null message.
                if (applyList == null || applyList.size() < 1) {
                    if (isInvitedTab) {
                        showListError("暂时还没有已邀约的用户", false);
                    } else {
                        showListError("暂时还没有平台推荐的用户", false);
                    }
                } else {
                    showListError(null, false);
                }

                // A full page of exactly largeLimit rows turns load-more on. Any shorter page or a
                // null list turns it off.
                if (applyList != null && applyList.size() == LimitConstants.largeLimit) {
                    refreshLayout.setIsOkLoading(true);
                } else {
                    refreshLayout.setIsOkLoading(false);
                }
            }
            public void onError(String errMsg) throws Exception {
                showMsg(errMsg);
            }
            // Binds whatever applyList holds now and stops the pull-to-refresh spinner.
            public void onPostExecute() throws Exception {
                updateAdapter();
                refreshLayout.stopRefresh(handler);
            }
            public void onPreExecute() throws Exception {
            }
        });
    }
    /**
     * Fetches the job record for jobId. showProgress adds a 500 ms pause before the request. The
     * first load and refreshMet pass false, and the retry click passes true.
     */
    private void loadJobDetail(final boolean showProgress) {
        this.detailLoading.setShowLoadding();
        this.executeReq(new AsyncTaskCallback() {
            public void doInBackground() throws Exception {
                if (showProgress) {
                    Thread.sleep(500);
                }
                JSONObject param = new JSONObject();
                param.put("service_personal_job_id", jobId);

                ReturnEntity data = (ReturnEntity) executeReq("shijianke_getServicePersonalJobDetail", param, ReturnEntity.class);
                // On failure the error is shown on the detail loading view with retry enabled, and
                // jobInfo keeps its previous value.
                if (!data.isSucc()) {
                    detailLoading.setError(handler, data.getAppErrDesc(), true);
                } else {
                    detailLoading.setError(handler, null);
                    // Stored before the posted runnable runs, so bindJobInfo and the list request
                    // both see the new record.
                    jobInfo = data.service_personal_job;
                    post(new Runnable() {
                        public void run() {
                            // bindJobInfo posts its own runnable, so the header fills after the
                            // list load has already started.
                            bindJobInfo();
                            loadApplyList(false, false);
                        }
                    });
                }
            }
            public void onError(String errMsg) throws Exception {
                showMsg(errMsg);
            }

            public void onPostExecute() throws Exception {
            }

            public void onPreExecute() throws Exception {
            }
        });
    }
    /**
     * Builds the path to an applicant's detail page. For example, service_type 3, stu_account_id
     * 42 and job id 7 give
     * /m/servicePersonal/toServicePersonalDetailPage?service_type=3&stu_account_id=42&service_personal_job_id=7.
     * A job id of 0 drops the last parameter.
     */
    final String buildDetailUrl(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply) {
        String suffix = jobInfo.service_personal_job_id == 0 ? "" : "&service_personal_job_id=" + jobInfo.service_personal_job_id;
        suffix = "/m/servicePersonal/toServicePersonalDetailPage?service_type=" + jobInfo.service_type + "&stu_account_id="  + apply.stu_account_id  + suffix;
        return suffix;
    }
    /**
     * Appends the next page on a plain thread. pageNum is raised first and lowered again after a
     * failed response or an exception, so the next load-more asks for the same page.
     */
    private void loadMoreApplies() {
        this.pageNum++;
        new Thread(new Runnable() {
            public void run() {
            try {
                JSONObject params = new JSONObject();
                JSONObject postJson = new JSONObject();
                postJson.put("page_size", LimitConstants.largeLimit);
                postJson.put("page_num", pageNum);
                postJson.put("timestamp", timestamp);
                JsonUtil.putQueryParam(params, pageNum, LimitConstants.largeLimit, timestamp);
                params.put("apply_type", isInvitedTab ? 1 : 2);
                params.put("service_personal_job_id", jobInfo.service_personal_job_id);

                ServicePersonalJobApplyEntity data = (ServicePersonalJobApplyEntity) executeReq("shijianke_entQueryServicePersonalJobApplyList", params, ServicePersonalJobApplyEntity.class);
                if (data.isSucc()) {
                    // Same full-page test as loadApplyList: only exactly largeLimit rows keeps
                    // load-more on.
                    if (data.service_personal_job_apply_list == null || data.service_personal_job_apply_list.size() != LimitConstants.largeLimit) {
                        refreshLayout.setIsOkLoading(false);
                    } else {
                        refreshLayout.setIsOkLoading(true);
                    }
                    if (data.service_personal_job_apply_list != null && data.service_personal_job_apply_list.size() > 0) {
                        // Appends to the same list the adapter was given. Empty and null pages add
                        // nothing.
                        applyList.addAll(data.service_personal_job_apply_list);
                    }
                } else{
                    ToastUtils2.showShortAsync(mContext, data.getAppErrDesc(), handler);
                    pageNum--;
                }
            }catch (Exception e){
                ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                pageNum--;
            }finally {
                // Runs after both success and failure: the loading state is cleared and the
                // adapter is refreshed.
                refreshLayout.setLoading(handler, false);
                updateAdapter();
            }
            }
        }).start();
    }
    /**
     * Passes the activity handler so background code can update listLoading.
     */
    private void showListError(String errMsg, boolean isShow) {
        listLoading.setError(handler, errMsg, isShow);
    }
    /**
     * Posted rather than run directly. It removes the end-order text that bindJobInfo sets.
     */
    private void hideTopRightText() {
        post(new Runnable() {
            public void run() {
                topBar.setRtxtGone();
            }
        });
    }
    private void initView() {
        platformBanner = (LinearLayout) findViewById(R.id.platform_banner);
        findViewById(R.id.invite_more).setOnClickListener(this);

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh disables the layout, then reloads page 1 without the loading view.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refreshLayout.setEnabled(false);
                loadApplyList(false, false);
            }
        });
        // Load-more goes to loadMoreApplies, which appends the next page.
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            public void onLoad() {
                loadMoreApplies();
            }
        });


        applyListView = (ListView) findViewById(R.id.apply_lv);
        applyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                // The row's entity is read from the view tag R.id.data_tag. Clicks before jobInfo
                // has loaded are ignored.
                ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply = (ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity)view.getTag(R.id.data_tag);
                if (jobInfo == null) {
                    return;
                }
                // Builds the same URL as buildDetailUrl and opens it through RouteUtils.
                String suffix = jobInfo.service_personal_job_id == 0 ? "" : "&service_personal_job_id=" + jobInfo.service_personal_job_id;
                RouteUtils.navToPage(mContext, "/m/servicePersonal/toServicePersonalDetailPage?service_type=" + jobInfo.service_type + "&stu_account_id="  + apply.stu_account_id  + suffix);
            }
        });

        invitedTab = (TextView) findViewById(R.id.invited_tab);
        invitedTab.setOnClickListener(this);

        recommendTab = (TextView) findViewById(R.id.recommend_tab);
        recommendTab.setOnClickListener(this);

        invitedIndicator = findViewById(R.id.invited_indicator);
        recommendIndicator = findViewById(R.id.recommend_indicator);

        findViewById(R.id.edit_info).setOnClickListener(this);
        topBar = (LineTop) findViewById(R.id.top_bar);
        // Left closes the screen. Right asks to end the order; bindJobInfo shows that text only
        // for status 1.
        topBar.setLOrRClick(new TopBarClickListener() {
            public void leftClick() {
                finish();
            }
            public void rightClick() {
                endOrder(jobId);
            }
        });

        detailLoading = (LineLoading) findViewById(R.id.detail_loading);
        // The detail view starts in its loading state. Tapping it retries with the 500 ms pause.
        detailLoading.setShowLoadding();
        detailLoading.setLineLoadingClick(new LoadingClickListener() {
            public void onClick() {
                loadJobDetail(true);
            }
        });

        listLoading = (LineLoading) findViewById(R.id.list_loading);
        // The list view starts with no error. Tapping it reloads page 1 with both the loading view
        // and the pause.
        listLoading.setError(handler, null);
        listLoading.setLineLoadingClick(new LoadingClickListener() {
            public void onClick() {
                loadApplyList(true, true);
            }
        });
    }
    /**
     * Dereferences jobInfo, so it is called only after the null checks in bindJobInfo and onClick.
     * The banner shows when platform_invite_accept_num is above 0, and the tab colors and
     * indicators follow isInvitedTab.
     */
    private void updateTabState() {
        if (jobInfo.platform_invite_accept_num > 0) {
            platformBanner.setVisibility(View.VISIBLE);
        } else {
            platformBanner.setVisibility(View.GONE);
        }

        if (isInvitedTab) {
            invitedTab.setTextColor(selectedColor);
            recommendTab.setTextColor(normalColor);
            invitedIndicator.setVisibility(View.VISIBLE);
            recommendIndicator.setVisibility(View.GONE);
        } else {
            invitedTab.setTextColor(normalColor);
            recommendTab.setTextColor(selectedColor);
            invitedIndicator.setVisibility(View.GONE);
            recommendIndicator.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fills the header from jobInfo inside a posted runnable and returns silently if jobInfo is
     * null.
     */
    private void bindJobInfo() {
        post(new Runnable() {
            public void run() {
                if (jobInfo == null) {
                    return;
                }

                // Status 2 with close reason 3 gets an extra toast, and the header is still
                // filled.
                if (jobInfo.status == 2 && jobInfo.job_close_reason == 3) {
                    ToastUtils2.showShortAsync(mContext, "已被系统下架，如果需要请重新发布", handler);
                }

                TextView titleTxv = (TextView) findViewById(R.id.title);
                titleTxv.setText(jobInfo.service_title);
                TextView inviteNum = (TextView) findViewById(R.id.invite_num);
                inviteNum.setText(jobInfo.invite_num + "");
                TextView acceptInviteNum = (TextView) findViewById(R.id.accept_invite_num);
                acceptInviteNum.setText(jobInfo.accept_invite_num + "");
                // Only status 1 shows the end-order text. Other statuses leave the top bar
                // unchanged.
                if (jobInfo.status == 1) {
                    topBar.setRtxt("结束订单");
                }
                updateTabState();
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Every button does nothing until the job detail has loaded.
        if (jobInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.edit_info:
                Intent intent = new Intent(mContext, ServicePersonalJobDetailActivity.class);
                intent.putExtra("service_personal_job_id", jobInfo.service_personal_job_id);
                startActivity(intent);
                break;
            case R.id.invite_more:
                // Inviting more needs status 1. Otherwise a toast is shown and nothing opens.
                if (jobInfo.status != 1) {
                    ToastUtils2.showShortAsync(mContext, "需求已结束，不能继续邀约", handler);
                    break;
                }
                Intent intent1 = new Intent(mContext, PersonalServiceListActivity.class);
                intent1.putExtra("service_type", jobInfo.service_type);
                intent1.putExtra("service_personal_job_id", jobInfo.service_personal_job_id);
                intent1.putExtra("title", "找" + RoleType.valueOf(jobInfo.service_type).getDesc());
                startActivity(intent1);
                break;
            case R.id.invited_tab:
                // Clicking the tab that is already selected does nothing. Otherwise the flag
                // flips, the tabs redraw, and page 1 of the other list loads with the loading
                // view.
                if (isInvitedTab) {
                    return;
                }
                isInvitedTab = !isInvitedTab;
                updateTabState();
                loadApplyList(true, false);
                break;
            case R.id.recommend_tab:
                if (!isInvitedTab) {
                    return;
                }
                isInvitedTab = !isInvitedTab;
                updateTabState();
                loadApplyList(true, false);
                break;
        }
    }
    /**
     * initView must run before loadJobDetail, because the loaders use the views it finds.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_listview_service_personal);
        jobId = getIntent().getLongExtra("service_personal_job_id", 0);
        initView();
        loadJobDetail(false);
    }
    /**
     * Refresh hook that reloads the detail, which on success reloads the list as well.
     */
    protected void refreshMet() {
        loadJobDetail(false);
    }
}
