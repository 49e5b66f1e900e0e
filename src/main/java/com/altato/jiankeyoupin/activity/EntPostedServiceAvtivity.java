/*
 * Lists service team applications fetched with one request whose body is an empty JSON object,
 * with no paging. It also offers pull-to-refresh, a retry from the loading view, and a top-bar
 * action that leads to posting a service. loadTeamApplies runs the request through startThread,
 * replaces teamApplyList and sets the loading view's message. Its finally block then calls
 * refreshAdapter, which builds or updates the adapter on the UI thread. refreshMet and the
 * callback registered before the top-bar action both reload without the spinner. Tapping a row
 * reads the item stored in that row view's tag and opens its detail web page.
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
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.adapter.ServiceTeamApplyAdapter;
import com.altato.jiankeyoupin.bean.ServiceTeamApplyInfoList;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class EntPostedServiceAvtivity extends BaseActivity implements View.OnClickListener {
  ListView listView;
  MyRefreshLayout refreshLayout;
  LineLoading loadingView;
  ServiceTeamApplyAdapter adapter;
  List<ServiceTeamApplyInfoList.ServiceTeamApplyInfo> teamApplyList;
  /**
   * Read from the "IsFillOut" extra, false when absent; it chooses between the web page and the
   * native editor when posting.
   */
  boolean isFillOut;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_already_applied);
    isFillOut = getIntent().getBooleanExtra("IsFillOut", false);
    initView();
    loadTeamApplies(true, false);
  }

  @Override
  protected void refreshMet() {
    // A reload without the spinner or delay, used when this screen is asked to refresh.
    loadTeamApplies(false, false);
  }

  private void refreshAdapter() {
    handler.runOnUi(new Runnable() {

      @Override
      public void run() {
        if (adapter == null) {
          adapter = new ServiceTeamApplyAdapter(mContext, teamApplyList);
          listView.setAdapter(adapter);
        } else {
          adapter.setItems(teamApplyList);
        }
      }
    });
  }

  private void loadTeamApplies(boolean showLoading, final boolean delay) {
    if (showLoading) {
      loadingView.setShowLoadding();
    }
    startThread(new ThreadTask() {

      @Override
      public void runTask() throws InterruptedException {
        try {
          if (delay) {
            Thread.sleep(500);
          }
          JSONObject json = new JSONObject();
          // The request has no parameters, so every call returns the whole list; load-more is
          // switched off in initView.
          ServiceTeamApplyInfoList entity = executeReq("shijianke_queryServiceTeamApplyList", json, ServiceTeamApplyInfoList.class);
          if (entity.isSucc()) {
            teamApplyList = entity.service_team_apply_list;

            // Null or empty shows a plain message. A null message clears the error view.
            if (teamApplyList == null || teamApplyList.size() < 1) {
              showListError("暂时没有申请过的服务案例", false);
            } else {
              showListError(null, false);
            }
          } else {
            // On a failed reply the list is not replaced, so the rows shown before stay.
            showListError(entity.getAppErrDesc(), true);
          }
        } catch (Exception e) {
          ToastUtils2.showToast(mContext, e.getMessage(), handler);
          showListError(e.getMessage(), true);
        } finally {
          // Runs whatever the outcome, so the adapter and the refresh indicator always update.
          refreshAdapter();
          refreshLayout.stopRefresh(handler);
        }
      }
    });
  }

  private void showListError(final String msg, final boolean isFailed) {
    loadingView.setError(handler, msg, isFailed);
  }

  private void initView() {
    LineTop lineTop = (LineTop) findViewById(R.id.line_top);
    lineTop.setRtxt("发布服务");
    lineTop.setLOrRClick(new TopBarClickListener() {

      @Override
      public void rightClick() {
        // Registered before the next screen opens, so a result reported back through this
        // interface reloads the list.
        setActivityInterface(UWebActivity.class, new ResultCallback2() {
          @Override
          public void callback(Object result) {
            loadTeamApplies(false, false);
          }
        }, true);
        // true opens the web form. Otherwise the native editor opens with isNotFilledOut set to
        // true.
        if (isFillOut) {
          RouteUtils.openWebPage(mContext, "/m/serviceTeam/toPostServiceInfoPage");
        } else {
          Intent intent = new Intent(mContext, EditTeamServiceInfoActivity.class);
          intent.putExtra("isNotFilledOut", true);
          startActivity(intent);
        }
      }

      @Override
      public void leftClick() {
        finish();
      }
    });
    refreshLayout = (MyRefreshLayout) findViewById(R.id.activity_topic_srl_loading);
    refreshLayout.setIsOkLoading(false);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        // Stops further pulls while this reload runs.
        refreshLayout.setEnabled(false);
        loadTeamApplies(false, false);
      }
    });
    loadingView = (LineLoading) findViewById(R.id.loading_img);
    loadingView.setShowLoadding();
    loadingView.setLineLoadingClick(new LoadingClickListener() {

      @Override
      public void onClick() {
        // Retry shows the spinner and waits 500 ms before requesting.
        loadTeamApplies(true, true);
      }
    });
    listView = (ListView) findViewById(R.id.lv_ent_post_job);
    // A blank 15 dp view added as a header gives the list top spacing. It also shifts row
    // positions by one.
    TextView footerView = new TextView(mContext);
    footerView.setHeight(AppUtils.dpToPx(mContext, 15.0F));
    listView.addHeaderView(footerView);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Reading the item from the row's tag avoids the position offset the header adds; a tap on
        // the header finds no tag and returns.
        ServiceTeamApplyInfoList.ServiceTeamApplyInfo info = (ServiceTeamApplyInfoList.ServiceTeamApplyInfo) arg1.getTag(R.id.tag_list_index);

        if (info == null)
          return;

        // The detail URL carries the application id and show_type=1. The classify id and status
        // are passed alongside.
        RouteUtils.openServiceWebPage(mContext,
            "/m/serviceTeam/toServiceTeamDetailPage?service_apply_id=" + info.id + "&show_type=1", true,
            info.service_classify_id, info.status);
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {

    }
  }
}
