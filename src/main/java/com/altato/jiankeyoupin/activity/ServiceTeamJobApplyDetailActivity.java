/*
 * Shows one service-team job application. onCreate reads the apply id from the launching intent
 * and calls initView, which binds the views and starts loadDetail. loadDetail sends that id as
 * service_team_job_apply_id in the shijianke_getServiceTeamJobApplyDetail request. On success it
 * clears the loading view's error state and hands the nested service_team_job_apply object to
 * bindDetail, which fills the views through a posted Runnable; on failure the loading view shows
 * the server's error text. Tapping the loading view retries with a 500 ms delay, and tapping the
 * phone row dials the number kept in that view's tag.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

public class ServiceTeamJobApplyDetailActivity extends BaseActivity
    implements View.OnClickListener {

  /**
   * Taken from the intent extra, and 0 when the launching intent carries none; loadDetail sends it
   * unchanged in each detail request.
   */
  private long applyId;
  private LineLoading loadingView;

  private TextView titleView;
  private LinearLayout contactLayout;
  private TextView budgetView;
  private TextView dateView;
  private TextView cityView;
  private TextView recruitNumView;
  TextView enterpriseNameView;
  private TextView contactNameView;
  private TextView phoneView;
  private TextView descView;

  /**
   * delay is true only for a retry started by tapping the loading view; the first load from
   * initView passes false.
   */
  private void loadDetail(final boolean delay) {
    executeReq(new AsyncTaskCallback() {

      @Override
      public void doInBackground()
          throws Exception {
        if (delay)
          Thread.sleep(500);

        JSONObject jo = new JSONObject();
        jo.put("service_team_job_apply_id", applyId);

        ReturnEntity ret = (ReturnEntity)executeReq(
            "shijianke_getServiceTeamJobApplyDetail", jo, ReturnEntity.class);

        // A failed response shows the server's error text in the loading view and returns before
        // bindDetail, so no field is updated.
        if (!ret.isSucc()) {
          showLoadError(ret.getAppErrDesc(), true);
          return;
        }
        // Passing null text with isError false is how a successful load clears the loading view
        // before the data is bound.
        showLoadError(null, false);

        bindDetail(ret.service_team_job_apply);
      }

      @Override
      public void onPreExecute()
          throws Exception {
        // Puts the loading view into its loading state; showLoadError later replaces it with
        // either the error state or the cleared state.
        loadingView.setShowLoadding();
      }

      @Override
      public void onPostExecute()
          throws Exception {
      }

      @Override
      public void onError(String errMsg)
          throws Exception {
        // Errors reported through onError are shown only as a message through showMsg.
        showMsg(errMsg);
      }

    });
  }

  private void showLoadError(String errMsg, boolean isError) {
    // Passes the activity's handler to LineLoading together with the text and the error flag.
    loadingView.setError(handler, errMsg, isError);
  }

  /**
   * The view updates are wrapped in post. If apply, its orderer_basic_info or its service_team_job
   * is null, every view keeps its current content.
   */
  private void bindDetail(final erviceTeamJobApplyinfo apply) {
    post(new Runnable() {

      @Override
      public void run() {
        if (apply == null || apply.orderer_basic_info == null
            || apply.service_team_job == null)
          return;
        // An empty title falls back to the classify name, and the fallback is written back into
        // the bean before the title view is set.
        if (StringUtils.isEmpty(apply.service_team_job.service_title))
          apply.service_team_job.service_title = apply.service_team_job.service_classify_name;
        titleView.setText(apply.service_team_job.service_title);
        // Concatenating with an empty string turns the amount into text before it reaches setText.
        budgetView.setText(apply.service_team_job.budget_amount + "");
        // Both ends of the range are formatted as month/day only, so the year is not shown.
        String startDate = AppUtils.formatTime(
            apply.service_team_job.working_time_start_date, "MM/dd");
        String endDate = AppUtils.formatTime(
            apply.service_team_job.working_time_end_date, "MM/dd");
        dateView.setText("用人日期：" + startDate + " 至 " + endDate);
        cityView.setText("所在城市：" + apply.service_team_job.city_name);
        recruitNumView.setText("招聘人数："
            + apply.service_team_job.recruitment_num);

        enterpriseNameView
            .setText(apply.orderer_basic_info.enterprise_name);

        // The description text and its title row are shown or hidden together, depending only on
        // whether desc is non-empty.
        if (StringUtils.isNotEmpty(apply.orderer_basic_info.desc)) {
          descView.setText(apply.orderer_basic_info.desc);
          descView.setVisibility(View.VISIBLE);
          findViewById(R.id.descTitleView).setVisibility(View.VISIBLE);
        } else {
          descView.setVisibility(View.GONE);
          findViewById(R.id.descTitleView).setVisibility(View.GONE);
        }
        // The contact block is shown only when true_name is non-empty; the phone row is filled
        // from telphone in the same branch.
        if (StringUtils.isNotEmpty(apply.orderer_basic_info.true_name)) {
          contactLayout.setVisibility(View.VISIBLE);
          contactNameView.setText("负责人："
              + apply.orderer_basic_info.true_name);
          // phone
          phoneView.setText("\t" + apply.orderer_basic_info.telphone);
          // setFlags replaces all of the paint's flags with just the underline flag, so the next
          // line turns anti-aliasing back on.
          phoneView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
          phoneView.getPaint().setAntiAlias(true);//抗锯齿
          // The shown text starts with a tab, so the plain number goes into the tag; onClick dials
          // the tag value rather than the text.
          phoneView.setTag(apply.orderer_basic_info.telphone);
        } else {
          contactLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  private void initView() {
    LineTop lineTop = (LineTop)findViewById(R.id.lineTop);
    // The left button closes the screen; the right button does nothing.
    lineTop.setLOrRClick(new TopBarClickListener() {

      @Override
      public void rightClick() {
      }

      @Override
      public void leftClick() {
        finish();
      }
    });

    loadingView = (LineLoading)findViewById(R.id.lineloadingView);
    // Tapping the loading view reloads with the 500 ms delay.
    loadingView.setLineLoadingClick(new LoadingClickListener() {

      @Override
      public void onClick() {
        loadDetail(true);
      }
    });

    titleView = (TextView)findViewById(R.id.titleView);
    budgetView = (TextView)findViewById(R.id.budgetView);
    contactLayout = (LinearLayout)findViewById(R.id.contactLayout);
    dateView = (TextView)findViewById(R.id.dateView);
    cityView = (TextView)findViewById(R.id.cityView);
    recruitNumView = (TextView)findViewById(R.id.recruitNumView);

    contactNameView = (TextView)findViewById(R.id.contactNameView);
    phoneView = (TextView)findViewById(R.id.phoneView);
    // The phone row is the only view registered with this activity's onClick.
    phoneView.setOnClickListener(this);
    enterpriseNameView = (TextView)findViewById(R.id.enterpriseNameView);
    descView = (TextView)findViewById(R.id.descView);

    // The first load runs as soon as the views are bound, with no delay.
    loadDetail(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_team_job_apply_detail);

    applyId = getIntent().getLongExtra("service_team_job_apply_id", 0);
    initView();
  }

  @Override
  public void onClick(View v) {
    final String phone;

    switch (v.getId()) {
    case R.id.phoneView:
      // A missing tag gives a null phone, and a null or empty phone skips dialing.
      phone = v.getTag() == null ? null : v.getTag().toString();
      if (StringUtils.isNotEmpty(phone))
        AppUtils.dialPhoneAsync(mContext, phone, handler);
      break;
    }
  }

  /**
   * Overrides BaseActivity's hook with no action; this screen reloads only through loadDetail.
   */
  @Override
  protected void refreshMet() {
  }

}
