/*
 * Shows one job's applicant resumes as a paged list, choosing enrolled, employed or completed
 * applicants from the TabTimeEntity held in objData, with a reward footer on the completed tab.
 * loadData fetches page 1 on a background thread and replaces the list, and loadMore fetches the
 * next page and appends to it. Both loaders end by posting updateListUi to redraw on the UI
 * thread. They share pageIndex, timestamp, listType and resumeList, so loadMore relies on loadData
 * having run first. initView must run before any load, since the loaders and their callbacks use
 * the views it finds.
 */
package com.altato.jiankeyoupin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.activity.ViewpagerFragment;
import com.altato.jiankeyoupin.adapter.ResumeItemAdapter;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.TabTimeEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;

import java.util.List;

import org.json.JSONObject;

public class UserContactsTabFragment extends ViewpagerFragment implements View.OnClickListener {

  private LineLoading loadingView;
  private ListView listView;
  private MyRefreshLayout refreshLayout;
  private ResumeItemAdapter resumeAdapter;
  private List<ResumeInfoV200> resumeList;
  private View rootView;
  private TabTimeEntity tabTimeEntity;
  /**
   * 滚动加载时间重制
   */
  private long timestamp;

  /**
   * Keeps its last value, starting at 0, when none of the entity's flags is set.
   */
  private int listType;

  /**
   * 1-based; loadData resets it to 1 and loadMore raises it before each request.
   */
  private int pageIndex = 1;
  /**
   * The page-1 response, kept for the reward totals that bindRewardInfo reads.
   */
  private ResumeApplyList resumeApplyList;
  private LinearLayout footerLayout;
  private TextView titleLabel;
  private TextView rewardUnitView;
  private TextView completeNumView;
  private TextView rewardView;
  private TextView totalRewardView;
  private TextView unitLabelView;
  private View line1;
  private View divider;

  /**
   * 更新列表
   */
  private void updateListUi() {
    // post moves the work to the UI thread, because both loaders call this from worker threads.
    post(new Runnable() {
      @Override
      public void run() {
        // The adapter is built once from the first list, and showActivistDays is set only then, so
        // it follows the tab of that first load.
        if (resumeAdapter == null) {
          resumeAdapter = new ResumeItemAdapter(mContext, resumeList);
          listView.setAdapter(resumeAdapter);
          resumeAdapter.setShowActivistDays(tabTimeEntity.isComplete);
        } else {
          resumeAdapter.setResumes(resumeList);
        }
        // Only the completed tab shows the separators and the reward footer, and only then are the
        // totals bound.
        if (tabTimeEntity.isComplete) {
          line1.setVisibility(View.VISIBLE);
          divider.setVisibility(View.VISIBLE);
          footerLayout.setVisibility(View.VISIBLE);
          bindRewardInfo();
        } else {
          line1.setVisibility(View.GONE);
          divider.setVisibility(View.GONE);
          footerLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * 上拉加载
   */
  private void loadMore() {
    // Raised before the request and lowered again on failure, so a failed page is requested again
    // on the next load.
    pageIndex++;
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          JSONObject json = new JSONObject();
          JsonUtil.putPageQuery(json, pageIndex, LimitConstants.largeLimit,
              timestamp);

          // Later checks win: an entity with isComplete set gets 3 whatever the other flags say.
          if (tabTimeEntity.isEnrol) {
            listType = 1;
          }

          if (tabTimeEntity.isEmployment) {
            listType = 2;
          }

          if (tabTimeEntity.isComplete) {
            listType = 3;
          }

          json.put("list_type", listType);
          json.put("job_id", tabTimeEntity.jobId);
          ApiRequest apiRequest = new ApiRequest();
          ResumeApplyList list =
              (ResumeApplyList) apiRequest.request(mContext, "shijianke_getSocialActivistApplyJobResumeList", json, ResumeApplyList.class, handler);
          if (list != null) {
            // A full page of largeLimit items means more may follow, so loading more stays on; a
            // shorter page turns it off.
            if (list.apply_job_resume_list != null
                && list.apply_job_resume_list.size() == LimitConstants.largeLimit) {
              refreshLayout.setIsOkLoading(true);
            } else {
              refreshLayout.setIsOkLoading(false);
            }
            if (list.apply_job_resume_list.size() > 0) {
              AppUtils.fillWorkTimeStrings(list.apply_job_resume_list);
              resumeList.addAll(list.apply_job_resume_list);
            }
          } else {
            ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
            pageIndex--;
          }
        } catch (Exception e) {
          System.out.println("" + e.getMessage());
          pageIndex--;
        } finally {
          // Runs on success and failure alike, clearing the load-more indicator and redrawing.
          refreshLayout.setLoading(handler, false);
          updateListUi();
        }
      }
    }).start();
  }

  /**
   * 显示loading自定义内容
   *
   * @param msg 显示文字
   * @param isShowBroadView 是否显示刷新frame
   */
  private void showError(String msg, boolean isShowBroadView) {
    loadingView.setError(handler, msg, isShowBroadView);
  }

  public void loadData(final boolean isShowLoading, final boolean delay) {
    // The spinner is shown even when the next check returns without loading.
    if (isShowLoading) {
      loadingView.setShowLoadding();
    }

    if (!isGetData) {
      return;
    }

    // Re-read on each call, so the tab the entity describes can change between loads.
    tabTimeEntity = (TabTimeEntity) objData;

    pageIndex = 1;
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // Retry taps and pull-to-refresh pass true and wait one second before the request.
          if (delay) {
            Thread.sleep(1000);
          }
          JSONObject json = new JSONObject();
          JsonUtil.putPageQuery(json, pageIndex, LimitConstants.largeLimit, 0L);

          if (tabTimeEntity.isEnrol) {
            listType = 1;
          }

          if (tabTimeEntity.isEmployment) {
            listType = 2;
          }

          if (tabTimeEntity.isComplete) {
            listType = 3;
          }

          json.put("list_type", listType);
          json.put("job_id", tabTimeEntity.jobId);
          ApiRequest apiRequest = new ApiRequest();
          ResumeApplyList list =
              (ResumeApplyList) apiRequest.request(mContext, "shijianke_getSocialActivistApplyJobResumeList", json, ResumeApplyList.class, handler);
          // An aborted request changes no state here, but the finally block still redraws and ends
          // the refresh.
          if (!apiRequest.isAborted()) {
            if (list != null) {
              resumeApplyList = list;
              timestamp = list.query_param.timestamp;
              if (list.apply_job_resume_list == null || list.apply_job_resume_list.size() < 1) {
                // The message checks run in the reverse priority of listType: the first set flag
                // among isEnrol, isEmployment and isComplete picks the text.
                if (tabTimeEntity.isEnrol) {
                  showError("暂无报名的兼客", false);
                } else if (tabTimeEntity.isEmployment) {
                  showError("暂无录用的兼客", false);
                } else if (tabTimeEntity.isComplete) {
                  showError("暂无完工的兼客", false);
                }
              } else {
                showError(null, false);
              }

              if (list.apply_job_resume_list != null
                  && list.apply_job_resume_list.size() == LimitConstants.largeLimit) {
                refreshLayout.setIsOkLoading(true);
              } else {
                refreshLayout.setIsOkLoading(false);
              }
              // Replaces rather than appends, so later loadMore calls add to this page-1 list.
              resumeList = list.apply_job_resume_list;

              AppUtils.fillWorkTimeStrings(resumeList);
            } else {
              // true asks the loading view to show the refresh frame; load-more is turned off
              // because there is no list to extend.
              showError(apiRequest.getErrorMsg(), true);
              refreshLayout.setIsOkLoading(false);
            }
          }
        } catch (Exception e) {
          ToastUtils2.showShortAsync(mContext, e.getMessage(),
              handler);
        } finally {
          // Runs even on failure and reads tabTimeEntity, which was set before the thread started.
          updateListUi();
          refreshLayout.finishRefresh(handler);
        }
      }
    }).start();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
    loadData(true, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_user_contacts_tab, null);
    return rootView;
  }

  /**
   * 填充完工统计与佣金信息
   */
  public void bindRewardInfo() {
    // No list has loaded yet, e.g. the first load failed: the footer keeps its empty texts.
    if (resumeApplyList == null) {
      return;
    }
    // Unit 1 counts people, with the completed-people total and a per-person reward; any other
    // value counts completed days, with a per-person-per-day reward.
    if (resumeApplyList.social_activist_reward_unit == 1) {
      titleLabel.setText("人数");
      unitLabelView.setText(" 人");
      completeNumView.setText(resumeApplyList.all_complete_num + "");
      rewardUnitView.setText(" /人");
    } else {
      titleLabel.setText("完工天数");
      unitLabelView.setText(" 天");
      completeNumView.setText(resumeApplyList.all_complete_day_num + "");
      rewardUnitView.setText(" /人/天");
    }

    // Amounts are divided by 100.0 before formatting, for example 1250 becomes 12.5 before it is
    // passed to formatTwoDecimals.
    rewardView.setText(AppUtils.formatTwoDecimals(resumeApplyList.social_activist_reward / 100.0));
    totalRewardView.setText(AppUtils.formatTwoDecimals(resumeApplyList.all_social_activist_reward / 100.0));
  }

  @Override
  protected void refreshMet() {

  }

  @Override
  public void onClick(View view) {

  }

  @Override
  protected void triggerGetData() {
    // Reloads page 1 with the spinner and no delay.
    loadData(true, false);
  }

  @Override
  public void initView() {
    loadingView = (LineLoading) rootView.findViewById(R.id.line_loading);
    loadingView.setShowLoadding();
    loadingView.setLineLoadingClick(new LoadingClickListener() {
      @Override
      public void onClick() {
        // A tap on the loading view reloads page 1 with the one-second delay.
        loadData(true, true);
      }
    });
    footerLayout = (LinearLayout) rootView.findViewById(R.id.footer_layout);

    titleLabel = (TextView) rootView.findViewById(R.id.tv_title);
    completeNumView = (TextView) rootView.findViewById(R.id.tv_complete_num);
    rewardView = (TextView) rootView.findViewById(R.id.tv_reward);
    totalRewardView = (TextView) rootView.findViewById(R.id.tv_all_reward);
    rewardUnitView = (TextView) rootView.findViewById(R.id.tv_reward_unit);
    unitLabelView = (TextView) rootView.findViewById(R.id.tv_unit_label);

    line1 = rootView.findViewById(R.id.line1);
    divider = rootView.findViewById(R.id.divider);

    listView = (ListView) rootView.findViewById(R.id.lv_resume_list);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      }
    });

    //刷新控件
    refreshLayout = (MyRefreshLayout) rootView.findViewById(R.id.resume_smart_refresh_view);
    // Load-more stays off until a load returns a full page.
    refreshLayout.setIsOkLoading(false);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The refresh control is disabled while this reload runs, and the reload shows no spinner.
        refreshLayout.setEnabled(false);
        loadData(false, true);
      }
    });
    refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
      @Override
      public void onLoad() {
        loadMore();
      }
    });
  }
}
