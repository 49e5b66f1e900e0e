/*
 * Shows a paged reward list for the account detail id passed in the intent. loadRewardList fetches
 * page 1 for the first display, for pull-to-refresh and for the retry tap on the loading view.
 * loadMoreRewards appends the following pages when the refresh layout asks for more. Both methods
 * run on worker threads, share pageNum and rewardListEntity, and hand the list to the adapter
 * through updateAdapter. Loading more is enabled only when the last page came back full.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.MoneyRewardAdapter;
import com.altato.jiankeyoupin.bean.MoneyRewardEntity;
import com.altato.jiankeyoupin.bean.MoneyRewardListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class MoneyRewardActivity extends BaseActivity {

  MoneyRewardAdapter adapter;
  MyRefreshLayout refreshLayout;
  ListView listView;
  LineLoading loadingView;

  /**
   * Read from the intent; it is 0 when the extra is absent.
   */
  long accountMoneyDetailId;
  /**
   * Holds the accumulated list; loadMoreRewards appends into its stu_list, and a failed first-page
   * load sets it to null.
   */
  MoneyRewardListEntity rewardListEntity;
  int pageNum = 1;

  /**
   * Posts to the main thread. The adapter is created on the first call and updated on later calls;
   * when no data exists, null is passed as the list.
   */
  private void updateAdapter() {
    handler.postRunnable(new Runnable() {

      @Override
      public void run() {
        List<MoneyRewardEntity> data = null;
        if (rewardListEntity != null) {
          data = rewardListEntity.stu_list;
        }
        if (adapter == null) {
          adapter = new MoneyRewardAdapter(mContext, data);
          listView.setAdapter(adapter);
        } else {
          adapter.setRewards(data);
        }
      }
    });
  }

  /**
   * Always restarts from page 1. The optional 500 ms sleep is used only for the retry tap;
   * pull-to-refresh passes false for both flags.
   */
  private void loadRewardList(final boolean showLoading, final boolean sleep) {
    pageNum = 1;
    if (showLoading) {
      loadingView.setShowLoadding();
    }
    new Thread(new Runnable() {

      public void run() {
        try {
          if (sleep) {
            Thread.sleep(500);
          }
          JSONObject jsObj = new JSONObject();
          JSONObject queryParamJs = new JSONObject();
          queryParamJs.put("page_size", LimitConstants.largeLimit);
          queryParamJs.put("page_num", pageNum);
          jsObj.put("query_param", queryParamJs);
          jsObj.put("account_money_detail_id", accountMoneyDetailId);
          ApiRequest apiRequest = new ApiRequest();
          MoneyRewardListEntity data = (MoneyRewardListEntity) apiRequest.request(mContext, "shijianke_queryAcctSocialActivistReward", jsObj,MoneyRewardListEntity.class,handler);
          // A cancelled request changes no state, but the finally block still refreshes the
          // adapter and ends the refresh.
          if (!apiRequest.isCanceled()) {
            AppUtils.cancelListViewTouch(handler, listView);
            if (data != null) {
              rewardListEntity = data;
              // An empty or missing list shows an empty-list message; a non-empty list clears any
              // earlier error.
              if (rewardListEntity.stu_list == null || rewardListEntity.stu_list.size() < 1) {
                showLoadError("暂时还没有赏金详情哦", false);
              } else {
                showLoadError(null, false);
              }
              // A full page means more may exist. For example, if the page size were 20, a 20-item
              // reply enables loading more, while a 13-item reply disables it.
              if (rewardListEntity.stu_list != null && rewardListEntity.stu_list.size() == LimitConstants.largeLimit) {
                refreshLayout.setIsOkLoading(true);
              } else {
                refreshLayout.setIsOkLoading(false);
              }
            } else {
              // Clearing the entity makes updateAdapter pass null, so stale rows disappear while
              // the error is shown.
              rewardListEntity = null;
              showLoadError(apiRequest.getErrorMsg(), true);
              refreshLayout.setIsOkLoading(false);
            }
          }
        } catch (Exception e) {
          ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
        } finally {
          // Runs on every path, so the spinner always stops and the list always matches
          // rewardListEntity.
          updateAdapter();
          refreshLayout.finishRefreshing(handler);
        }
      }
    }).start();
  }

  private void exitActivity() {
    finish();
  }

  @Override
  public void onBackPressed() {
    exitActivity();
  }

  /**
   * The page number is increased before the request and reduced again on any failure, so the next
   * attempt asks for the same page. For example, 1 goes to 2 and, after an error, back to 1.
   */
  private void loadMoreRewards() {
    pageNum++;
    new Thread(new Runnable() {

      public void run() {
        try {
          JSONObject jsObj = new JSONObject();
          // The id is left out when it is 0, unlike the first-page request, which always sends it.
          if (accountMoneyDetailId != 0)
            jsObj.put("account_money_detail_id", accountMoneyDetailId);
          JSONObject queryParamJs = new JSONObject();
          // Reuses the timestamp from the first page. If rewardListEntity is null, this line
          // throws, and the catch block undoes the page increase.
          queryParamJs.put("timestamp", rewardListEntity.query_param.timestamp);
          queryParamJs.put("page_size", LimitConstants.largeLimit);
          queryParamJs.put("page_num", pageNum);
          jsObj.put("query_param", queryParamJs);
          ApiRequest apiRequest = new ApiRequest();
          MoneyRewardListEntity data = (MoneyRewardListEntity) apiRequest.request(mContext, "shijianke_queryAcctSocialActivistReward",jsObj,MoneyRewardListEntity.class,handler);
          if (data != null) {
            AppUtils.cancelListViewTouch(handler, listView);
            if (data.stu_list.size() == LimitConstants.largeLimit) {
              refreshLayout.setIsOkLoading(true);
            } else {
              refreshLayout.setIsOkLoading(false);
            }
            // New rows are appended to the existing list; the finally block then pushes that list
            // to the adapter.
            if (data.stu_list.size() > 0)
              rewardListEntity.stu_list.addAll(data.stu_list);
          } else {
            ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
            pageNum--;
          }
        } catch (Exception e) {
          System.out.println("" + e.getMessage());
          ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
          pageNum--;
        } finally {
          refreshLayout.setLoading(handler, false);
          updateAdapter();
        }
      }
    }).start();
  }

  private void showLoadError(String str, boolean isShowByParent) {
    loadingView.setError(handler, str, isShowByParent);
  }

  private void init() {
    LineTop vLineTop = (LineTop) findViewById(R.id.aa_lineTop);
    vLineTop.setTopStyle("赏金详情");
    vLineTop.setLOrRClick(new TopBarClickListener() {

      @Override
      public void rightClick() {
      }

      @Override
      public void leftClick() {
        finish();
      }
    });

    refreshLayout = (MyRefreshLayout) findViewById(R.id.srl_MReward);
    refreshLayout.setIsOkLoading(false);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      public void onRefresh() {
        // The layout is disabled while the list reloads.
        refreshLayout.setEnabled(false);
        // load data
        loadRewardList(false, false);
      }
    });
    refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

      @Override
      public void onLoad() {
        loadMoreRewards();
      }
    });

    listView = (ListView) findViewById(R.id.lv_MoneyReward);

    loadingView = (LineLoading) findViewById(R.id.vLoading);
    loadingView.setLineLoadingClick(new LoadingClickListener() {

      @Override
      public void onClick() {
        // A retry shows the loading view and waits 500 ms before requesting.
        loadRewardList(true, true);
      }
    });

    // The first load shows the loading view and has no delay.
    loadRewardList(true, false);
  }

  @Override
  protected void refreshMet() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_moneyreward_s);
    accountMoneyDetailId = getIntent().getLongExtra("account_money_detail_id", 0);
    init();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the cached list once the activity is destroyed.
    rewardListEntity = null;
  }

}
