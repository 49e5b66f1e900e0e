/*
 * Shows three paid promotion options (top, refresh and push) for one job and starts the purchase
 * flow for whichever is tapped. The job id, job title, job status and page title come from the
 * launching intent. With a positive job id the activity queries the job's promotion info from the
 * server and binds it to the three item layouts; otherwise it binds empty info objects. A tap on
 * an item sends a visitor through login first, then registers a result callback for
 * PayOnlineActivity that reloads the info, and only then starts JobVaServiceActivity.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.bean.JobVasInfo;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.PaidPromotionItemLayout;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import org.json.JSONObject;

public class PaidPromotionActivity extends BaseActivity {
  LineLoading loadingView;

  PaidPromotionItemLayout topItem;
  PaidPromotionItemLayout refreshItem;
  PaidPromotionItemLayout pushItem;
  int jobId;
  int jobStatus;
  private String jobTitle;
  private String title;// 标题
  /**
   * Set by each successful load, true when the server reports a last push time above zero;
   * forwarded to the purchase screen for push purchases only.
   */
  boolean pushed;

  @Override
  protected void refreshMet() {
    // A missing job id extra defaults to 0, and there is nothing to query for it, matching
    // initView, which skips the load in that case.
    if (jobId > 0)
      loadVasInfo(false, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_paidpromotion);
    jobId = getIntent().getIntExtra("job_id", 0);
    jobTitle = getIntent().getStringExtra("job_title");
    jobStatus = getIntent().getIntExtra("job_status", 0);
    title = getIntent().getStringExtra("title");
    initView();
  }

  /**
   * A visitor's request is wrapped in runWithLoginCallback, whose callback registers a
   * CLoginActivity result callback that calls this method again with the same type, so the
   * purchase resumes after login.
   */
  final void startVasAction(final VasType vasType) {
    if (LoginUtils.isVisitor(mContext)) {
      LoginUtils.runWithLoginCallback(handler, mContext, new LoginCallback() {
        @Override
        public void callback() {
          setActivityInterface(CLoginActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object selectedItem) {
              startVasAction(vasType);
            }
          }, true);
        }
      });
      return;
    }

    // Registered before the service screen starts; after payment it reloads quietly and, for top
    // purchases only, asks YouPinMainFragment to refresh.
    setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
      @Override
      public void callback(Object selectedItem) {
        loadVasInfo(false, false);
        if (vasType == VasType.TopVas) {
          setPageRefresh(YouPinMainFragment.class);
        }
      }
    }, true);
    Intent intent = new Intent(mContext, JobVaServiceActivity.class);
    intent.putExtra("jobVasType", vasType.getCode());
    intent.putExtra("job_id", jobId);
    intent.putExtra("job_title", jobTitle);
    if (vasType == VasType.PushVas) {
      intent.putExtra("isPushed", pushed);
    }
    startActivity(intent);
  }

  private void initView() {
    LineTop topBar = (LineTop) findViewById(R.id.lineup);
    if (StringUtils.isNotEmpty(title)) {
      topBar.setTopStyle(title);
    }
    topBar.setLOrRClick(new TopBarClickListener() {

      @Override
      public void leftClick() {
        finish();
      }

      @Override
      public void rightClick() {
      }
    });

    // Tapping the loading view retries with a 500 ms delay and no spinner.
    loadingView = (LineLoading) findViewById(R.id.showloading);
    loadingView.setLineLoadingClick(new LoadingClickListener() {
      @Override
      public void onClick() {
        loadVasInfo(false, true);
      }
    });

    topItem = (PaidPromotionItemLayout) findViewById(R.id.layout_top);
    refreshItem = (PaidPromotionItemLayout) findViewById(R.id.layout_refresh);
    pushItem = (PaidPromotionItemLayout) findViewById(R.id.layout_push);

    if (jobId > 0) {
      loadVasInfo(true, false);
    } else {
      // With no job, every item gets an empty JobVasInfo and a null second callback, so the
      // buttons still lead to startVasAction.
      loadingView.setError(handler, null);

      topItem.setData(new JobVasInfo(), VasType.TopVas, new ActionCallback3() {

        @Override
        public void callback() {
          startVasAction(VasType.TopVas);
        }
      }, null, jobStatus);

      refreshItem.setData(new JobVasInfo(), VasType.RefreshVas, new ActionCallback3() {

        @Override
        public void callback() {
          startVasAction(VasType.RefreshVas);
        }
      }, null, jobStatus);

      pushItem.setData(new JobVasInfo(), VasType.PushVas, new ActionCallback3() {

        @Override
        public void callback() {
          startVasAction(VasType.PushVas);
        }
      }, null, jobStatus);
    }
  }

  /**
   * Callers choose the mode: the first load passes (true, false), a retry passes (false, true),
   * and refreshMet and the post-payment callback pass (false, false). On a failed response the
   * error text is shown and the items keep their previous data.
   */
  public void loadVasInfo(final boolean showLoading, final boolean delay) {
    executeReq(new AsyncTaskCallback() {
      @Override
      public void onPreExecute() throws Exception {
        if (showLoading)
          loadingView.setShowLoadding();
      }

      @Override
      public void doInBackground() throws Exception {
        if (delay)
          Thread.sleep(500);

        JSONObject mapParams = new JSONObject();
        mapParams.put("job_id", jobId);
        JobVasInfo vasRet = executeReq("shijianke_queryJobVasInfo", mapParams, JobVasInfo.class);
        if (!vasRet.isSucc()) {
          loadingView.setError(handler, vasRet.getAppErrDesc(), true);
          return;
        }

        // Written on the background thread and read later when an item is clicked.
        pushed = vasRet.last_push_time > 0;

        // Job 12 with a top expiry of 500 gives "12500"; a new expiry gives a new id, so the
        // overlap tip is shown again.
        vasRet.tip_id = "" + jobId + vasRet.top_dead_time;//过期时间更新的时候，危险提醒需要重新更新。
        // Views may only be touched on the UI thread, so binding is posted there from the
        // background task.
        post(new Runnable() {
          public void run() {
            topItem.setData(vasRet, VasType.TopVas, new ActionCallback3() {

              @Override
              public void callback() {
                startVasAction(VasType.TopVas);
              }
            }, null, jobStatus);

            refreshItem.setData(vasRet, VasType.RefreshVas, new ActionCallback3() {

              @Override
              public void callback() {
                // While top placement is still active (server time not past its expiry) and the
                // tip for this tip_id hasn't been dismissed, the first tap only shows the warning
                // and stores the flag as "false"; the next tap goes on to the purchase.
                if (vasRet.top_dead_time > 0) {
                  long serverTime = GlobalState.getServerTime();
                  if (serverTime <= vasRet.top_dead_time && UserPrefs.isShowPaidTips(mContext, vasRet.tip_id)) {
                    new ConfirmV2(mContext, "确定", "你好，本岗位处于置顶效果中。与刷新的效果有一定的重复，推荐您使用‘推送’功能。");
                    UserPrefs.setShowPaidTips(mContext, "false", vasRet.tip_id);
                    return;
                  }
                }
                startVasAction(VasType.RefreshVas);
              }
            }, null, jobStatus);

            pushItem.setData(vasRet, VasType.PushVas, new ActionCallback3() {

              @Override
              public void callback() {
                startVasAction(VasType.PushVas);
              }
            }, new ActionCallback3() {

              @Override
              public void callback() {
                RouteUtils.openRoute(mContext, "/m/jobPushOrderList/" + jobId);
              }
            }, jobStatus);

          }
        });

        // Called with no message after a successful load, the same call the no-job path makes.
        loadingView.setError(handler, null);
      }

      @Override
      public void onError(String ex) throws Exception {
        showMsg(ex);
      }

      @Override
      public void onPostExecute() throws Exception {
      }
    });
  }
}
