/*
 * Shows a paged list of service-team job applications (list_type 1), using
 * LimitConstants.largeLimit as the page size, with pull-to-refresh and load-more. loadFirstPage
 * resets pageNum to 1, replaces applyList and saves the server's timestamp. loadNextPage raises
 * pageNum, sends that timestamp with the page number, appends the results, and lowers pageNum
 * again on failure. Both methods do their work on a new Thread and pass UI work to
 * handler.runOnUi, or to LineLoading and MyRefreshLayout methods that take the handler.
 * refreshAdapter creates the adapter once, and tapping a row opens
 * ServiceTeamJobApplyDetailActivity with that row's id.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ServiceTeamJobApplyAdapter2;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class ServiceTeamJobApplyListActivity extends
    BaseActivity {

  ListView listView;
  MyRefreshLayout refreshLayout;
  LineLoading loadingView;

  /**
   * Replaced as a whole by each successful first-page load and extended in place by loadNextPage;
   * it is null when the server sends no list.
   */
  List<erviceTeamJobApplyinfo> applyList;
  ServiceTeamJobApplyAdapter2 adapter;
  /**
   * The page last requested: 1 after loadFirstPage starts, raised by loadNextPage, and lowered
   * again when that request fails.
   */
  int pageNum = 1;
  /**
   * Taken from the first page's query_param and sent with each later page; it keeps its previous
   * value if query_param is null.
   */
  long timestamp;

  /**
   * Creates the adapter and attaches it to the list on first use. Later calls hand the adapter the
   * current applyList, which matters after loadFirstPage swaps in a new list object.
   */
  private void refreshAdapter() {
    handler.runOnUi(new Runnable() {

      @Override
      public void run() {
        if (adapter == null) {
          adapter = new ServiceTeamJobApplyAdapter2(
              mContext, applyList);
          listView.setAdapter(adapter);
        } else {
          adapter.setApplyList(applyList);
        }
      }
    });
  }

  /**
   * flag shows the loading state before the request (initial load and retry), and delay sleeps 500
   * ms first (retry only); pull-to-refresh passes false for both.
   */
  private void loadFirstPage(boolean flag, final boolean delay) {
    if (flag)
      loadingView.setShowLoadding();
    // The reset happens on the calling thread before the worker starts, so the next loadNextPage
    // asks for page 2.
    pageNum = 1;
    new Thread(new Runnable() {

      @Override
      public void run() {
        try {
          if (delay)
            Thread.sleep(500);

          JSONObject jo = new JSONObject();
          JSONObject queryParam = new JSONObject();
          // The first page carries no timestamp; the response's query_param supplies one for later
          // pages.
          queryParam.put("page_size", LimitConstants.largeLimit);
          queryParam.put("page_num", pageNum);
          jo.put("query_param", queryParam);
          jo.put("list_type", 1);

          ServiceTeamJobApplyListinfo l = (ServiceTeamJobApplyListinfo)executeReq(
              "shijianke_queryServiceTeamJobApplyList",
              jo, ServiceTeamJobApplyListinfo.class);

          if (l.isSucc()) {
            applyList = l.service_team_job_apply_list;
            if (l.query_param != null)
              timestamp = l.query_param.timestamp;

            // 显示暂无数据
            if (applyList == null || applyList.size() < 1) {
              loadingView.setImgAndError(handler, "暂无订单",
                  "完善服务信息后订单变多哦", R.drawable.lineloading_no_applyjob,
                  100, 100, false);
            } else {
              showListError(null, false);
            }

            // 如果返回的数据有largeLimit条数据，表示可以加载更多
            if (applyList != null
                && applyList.size() == LimitConstants.largeLimit)
              refreshLayout.setIsOkLoading(true);
            else
              refreshLayout.setIsOkLoading(false);

          } else {
            // On a server error, load-more is turned off and the error text takes the place of the
            // list.
            showListError(l.getAppErrDesc(), true);
            refreshLayout.setIsOkLoading(false);
          }
        } catch (Exception e) {
          // Errors produce a toast and the error view. The finally block still refreshes the
          // adapter and ends the refresh.
          ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
          showListError(e.getMessage(), true);
        } finally {
          refreshAdapter();
          refreshLayout.finishRefresh(handler);// 结束加载
        }
      }
    }).start();
  }

  /**
   * pageNum is raised before the request. For example, after a first page the request asks for
   * page 2; if it fails, pageNum falls back to 1, so the next load-more asks for page 2 again.
   */
  private void loadNextPage() {
    pageNum++;
    new Thread(new Runnable() {

      @Override
      public void run() {
        try {
          JSONObject jo = new JSONObject();
          JSONObject queryParam = new JSONObject();
          queryParam.put("page_size", LimitConstants.largeLimit);
          queryParam.put("page_num", pageNum);
          // Sends the timestamp saved by loadFirstPage.
          queryParam.put("timestamp", timestamp);
          jo.put("query_param", queryParam);
          jo.put("list_type", 1);

          ServiceTeamJobApplyListinfo l = (ServiceTeamJobApplyListinfo)executeReq(
              "shijianke_queryServiceTeamJobApplyList",
              jo, ServiceTeamJobApplyListinfo.class);

          if (l.isSucc()) {
            // Load-more stays enabled only when this page came back with exactly largeLimit items.
            if (l.service_team_job_apply_list != null
                && l.service_team_job_apply_list.size() == LimitConstants.largeLimit)
              refreshLayout.setIsOkLoading(true);
            else
              refreshLayout.setIsOkLoading(false);
            // 如果有新增数据
            if (l.service_team_job_apply_list != null
                && l.service_team_job_apply_list.size() > 0) {
              final List<erviceTeamJobApplyinfo> more = l.service_team_job_apply_list;
              // The append runs on the UI thread through runOnUi, not on this worker thread.
              handler.runOnUi(new Runnable() {

                @Override
                public void run() {
                  applyList.addAll(more);
                }
              });
            }
          } else {
            ToastUtils2.showShortAsync(mContext,
                l.getAppErrDesc(), handler);
            // Undoes the increment so the same page is requested on the next load-more.
            pageNum--;
          }
        } catch (Exception e) {
          ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
          pageNum--;
        } finally {
          // On both success and failure, the load-more indicator is ended and the adapter is
          // refreshed.
          refreshLayout.setLoading(handler, false);
          refreshAdapter();
        }
      }
    }).start();
  }

  private void showListError(String errMsg, boolean isError) {
    loadingView.setError(handler, errMsg, isError);
  }

  @Override
  protected void refreshMet() {
  }

  public void initView() {
    LineTop lineTop = (LineTop)findViewById(R.id.lineTop);
    lineTop.setTopStyle("收到的订单");
    lineTop.setLOrRClick(new TopBarClickListener() {

      @Override
      public void rightClick() {
      }

      @Override
      public void leftClick() {
        finish();
      }
    });

    listView = (ListView)findViewById(R.id.listView);
    // 列表项点击事件
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // Each row carries its bean under the hander_tag7 tag; a view without one, such as the
        // blank header, is ignored.
        final erviceTeamJobApplyinfo c = (erviceTeamJobApplyinfo)v.getTag(R.id.hander_tag7);
        if (c == null) {
          return;
        }
        openApplyDetail(c);
      }
    });
    // 加HeaderView
    TextView headBlankView = new TextView(mContext);
    // The 15 dp blank header takes position 0; onItemClick does not use pos and reads the bean
    // from the view's tag instead.
    headBlankView.setHeight(AppUtils.dpToPx(mContext, 15));
    listView.addHeaderView(headBlankView);

    refreshLayout = (MyRefreshLayout)findViewById(R.id.swipe_ly);
    // Load-more starts disabled until a first page comes back full.
    refreshLayout.setIsOkLoading(false);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        // Pull-to-refresh disables further swipes, then reloads without showing the loading view
        // and without the delay.
        refreshLayout.setEnabled(false);
        loadFirstPage(false, false);
      }
    });
    refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

      @Override
      public void onLoad() {
        loadNextPage();
      }
    });

    loadingView = (LineLoading)findViewById(R.id.lineloadingView);
    loadingView.setLineLoadingClick(new LoadingClickListener() {

      @Override
      public void onClick() {
        // A retry from the loading view shows the loading state and waits 500 ms before the
        // request.
        loadFirstPage(true, true);
      }
    });

  }

  private void openApplyDetail(erviceTeamJobApplyinfo c) {
    Intent intent = new Intent(mContext,
        ServiceTeamJobApplyDetailActivity.class);
    // This key must match the extra that ServiceTeamJobApplyDetailActivity.onCreate reads.
    intent.putExtra("service_team_job_apply_id", c.id);
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_team_job_apply_list);
    initView();

    // Runs after initView because loadFirstPage uses loadingView and refreshLayout; the initial
    // load shows the loading state and has no delay.
    loadFirstPage(true, false);
  }
}
