/*
 * Shows the list of needs returned for the service type passed in the intent, and lets the user
 * invite the account from the intent to one of them. onCreate reads the extras, wires the views
 * and calls reloadJobs, which fetches page 1 on a new thread, replaces jobs and keeps the server
 * timestamp. loadMoreJobs fetches the following page with that timestamp and appends it to the
 * same list. Both end in refreshAdapter, which posts to the UI thread. The adapter's invite
 * callback leads to inviteJob, which calls the invite API off the main thread and, on success,
 * opens the success screen and closes this one.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ServicePersonaJobAdapter;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.bean.ServicePersonalJobListEntity;
import com.altato.jiankeyoupin.JobInviteCallback;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntPersonalNeedsActivity extends BaseActivity {

  ListView listView;
  MyRefreshLayout refreshLayout;
  LineLoading loadingView;
  ServicePersonaJobAdapter adapter;
  /**
   * Written by the worker threads: replaced on a successful reload, appended to by loadMoreJobs,
   * and read on the UI thread by refreshAdapter.
   */
  List<ServicePersonaJobInfo> jobs;
  JobInviteCallback inviteListener = new JobInviteCallback() {
    @Override
    public void onInvite(ServicePersonaJobInfo jobInfo) {
      inviteJob(jobInfo);
    }
  };
  /**
   * pageNum is reset to 1 by every reload and stepped by loadMoreJobs.
   */
  int serviceType, pageNum = 1;
  /**
   * Taken from the reply to page 1 and sent with each later page request; a reload whose reply has
   * no query_param keeps the previous value.
   */
  long timestamp;
  /**
   * Stays 0 when the extra is absent; requests carry stu_account_id only when it is positive.
   */
  private long stuAccountId;

  @Override
  protected void refreshMet() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ent_post_job);
    serviceType = getIntent().getIntExtra("service_type", 0);
    stuAccountId = getIntent().getLongExtra("stu_account_id", 0L);
    initView();
    reloadJobs(true, false);
  }

  private void inviteJob(final ServicePersonaJobInfo jobInfo) {
    startThread(new ThreadTask() {

      @Override
      public void runTask() throws InterruptedException {
        try {
          // The dialog covers the blocking invite call and is closed before the result is handled.
          showLoadDialog("请稍后…");
          BaseEntity entity = ApiCalls.inviteServicePersonal(stuAccountId, jobInfo.service_personal_job_id,
              EntPersonalNeedsActivity.this.handler, EntPersonalNeedsActivity.this.mContext);
          closeLoadDialog();
          if (entity.isSucc()) {
            // The callback runs after the tip dialog. It opens the success screen with the service
            // type and job id, then finishes this activity so back does not return here.
            LoadingDialogUtils.showTipDialog(mContext, false, "邀约成功",
                handler, new ResultCallback5() {

                  @Override
                  public void callback(Object result) {
                    callActivityInterface();
                    Intent intent = new Intent(mContext, InvitationSentSuccessActivity.class);
                    intent.putExtra("service_type", serviceType);
                    intent.putExtra("service_personal_job_id", jobInfo.service_personal_job_id);
                    startActivity(intent);
                    finish();
                  }
                });
          } else {
            showMsg(entity.getAppErrDesc());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  public void initView() {
    LineTop lineTop = (LineTop) findViewById(R.id.line_top);
    lineTop.setTopStyle("我发布的需求");
    lineTop.setLOrRClick(new TopBarClickListener() {

      @Override
      public void rightClick() {

      }

      @Override
      public void leftClick() {
        finish();
      }
    });
    listView = (ListView) findViewById(R.id.lv_ent_post_job);
    refreshLayout = (MyRefreshLayout) findViewById(R.id.activity_topic_srl_loading);
    // Load-more stays off until a reload returns a full page.
    refreshLayout.setIsOkLoading(false);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        // Stops further pulls while this reload runs.
        refreshLayout.setEnabled(false);
        reloadJobs(false, false);
      }
    });
    refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

      @Override
      public void onLoad() {
        loadMoreJobs();
      }
    });

    loadingView = (LineLoading) findViewById(R.id.loading_img);
    loadingView.setLineLoadingClick(new LoadingClickListener() {

      @Override
      public void onClick() {
        // A retry from the loading view shows the spinner and waits 500 ms before requesting.
        reloadJobs(true, true);
      }
    });
  }

  private void refreshAdapter() {
    handler.runOnUi(new Runnable() {

      @Override
      public void run() {
        // The adapter is built on the first call and afterwards only given the current list.
        if (adapter == null) {
          adapter = new ServicePersonaJobAdapter(mContext, jobs, inviteListener);
          listView.setAdapter(adapter);
        } else {
          adapter.setData(jobs);
        }
      }
    });
  }

  /**
   * 初始化列表
   */
  private void reloadJobs(boolean showLoading, final boolean delay) {
    if (showLoading) {
      loadingView.setShowLoadding();
    }
    // Reset before the thread starts, so the request below always asks for page 1.
    pageNum = 1;
    new Thread(new Runnable() {

      @Override
      public void run() {
        try {
          if (delay) {
            Thread.sleep(500);
          }
          JSONObject json = new JSONObject();
          JSONObject query_param = new JSONObject();
          // The page size here also decides, below, whether more pages are offered.
          query_param.put("page_size", LimitConstants.largeLimit);
          query_param.put("page_num", pageNum);
          json.put("query_param", query_param);
          json.put("service_type", serviceType);
          if (stuAccountId > 0) {
            json.put("stu_account_id", stuAccountId);
          }
          json.put("list_type", 1);
          ServicePersonalJobListEntity entity = executeReq("shijianke_entQueryServicePersonalJobList", json, ServicePersonalJobListEntity.class);
          if (entity.isSucc()) {
            jobs = entity.service_personal_job_list;
            if (entity.query_param != null) {
              timestamp = entity.query_param.timestamp;
            }

            // An empty list shows a plain message. A null message clears the error view.
            if (jobs == null || jobs.size() < 1) {
              showListError("暂时没有发布过该类型需求", false);
            } else {
              showListError(null, false);
            }
            // A page exactly largeLimit long suggests more may follow. With a limit of 20, 20
            // items turn load-more on and 19 turn it off.
            if (jobs != null && jobs.size() == LimitConstants.largeLimit) {
              refreshLayout.setIsOkLoading(true);
            } else {
              refreshLayout.setIsOkLoading(false);
            }
          } else {
            // On a failed reply jobs is not replaced, so the list shown before stays.
            showListError(entity.getAppErrDesc(), true);
            refreshLayout.setIsOkLoading(false);
          }
        } catch (Exception e) {
          ToastUtils2.showToast(mContext, e.getMessage(), handler);
          showListError(e.getMessage(), true);
        } finally {
          // Runs on success, failure or exception, so the list and the refresh indicator are
          // always brought up to date.
          refreshAdapter();
          refreshLayout.stopRefresh(handler);
        }
      }
    }).start();
  }

  /**
   * 加载更多
   */
  private void loadMoreJobs() {
    // The page number is advanced before the request. On a reply that is not a success, or an
    // exception, it is stepped back so the same page is asked for again next time.
    pageNum++;
    new Thread(new Runnable() {

      @Override
      public void run() {
        try {
          JSONObject json = new JSONObject();
          JSONObject query_param = new JSONObject();
          query_param.put("page_size", LimitConstants.largeLimit);
          query_param.put("page_num", pageNum);
          // Sends the timestamp kept from page 1, so later pages are requested against that value.
          query_param.put("timestamp", timestamp);
          json.put("query_param", query_param);
          json.put("service_type", serviceType);
          if (stuAccountId > 0) {
            json.put("stu_account_id", stuAccountId);
          }
          json.put("list_type", 1);
          ServicePersonalJobListEntity entity = executeReq("shijianke_entQueryServicePersonalJobList", json, ServicePersonalJobListEntity.class);
          if (entity.isSucc()) {
            // The same full-page test as in reloadJobs decides whether another load is offered.
            if (entity.service_personal_job_list != null && entity.service_personal_job_list.size() == LimitConstants.largeLimit) {
              refreshLayout.setIsOkLoading(true);
            } else {
              refreshLayout.setIsOkLoading(false);
            }
            if (entity.service_personal_job_list != null && entity.service_personal_job_list.size() > 0) {
              // Appends in place. refreshAdapter then hands the same list to the adapter again.
              jobs.addAll(entity.service_personal_job_list);
            }
          } else {
            ToastUtils2.showToast(mContext, entity.getAppErrDesc(), handler);
            pageNum--;
          }
        } catch (Exception e) {
          ToastUtils2.showToast(mContext, e.getMessage(), handler);
          pageNum--;
        } finally {
          // Ends the load-more state whatever the outcome, before the list is refreshed.
          refreshLayout.setLoading(handler, false);
          refreshAdapter();
        }
      }
    }).start();
  }

  private void showListError(final String msg, final boolean isFailed) {
    loadingView.setError(handler, msg, isFailed);
  }
}
