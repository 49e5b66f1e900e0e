/*
 * Fetches one personal-service job by the service_personal_job_id in the Intent and shows its
 * details, with a share action and an apply button. onCreate reads the id and calls initView,
 * which binds the views and starts loadJobDetail. The request runs in doInBackground through
 * executeReq, and bindJobInfo posts the view updates. jobInfo holds the loaded job and is shared
 * by the share and apply handlers, which both do nothing until it is set.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.PriceUnit;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.bean.ShareInfo;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.ServiceType;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import org.json.JSONObject;

public class ServicePersonalJobDetailActivity extends BaseActivity implements View.OnClickListener {

	LineTop topBar;
	private LineLoading loadingView;
	private TextView titleView ;
	LinearLayout salaryLayout;
	TextView salaryView;
	private TextView inviteCountView,acceptCountView,platformCountView,typeView,workPlaceView
	,dateView,timeView,descView;
	private TextView applyButton;
	private long jobId;
	ServicePersonaJobInfo jobInfo;

	/**
	 * showLoading only adds a 500 ms delay before the request, and the retry path passes true. The
	 * loading indicator is shown in every case by onPreExecute.
	 */
	private void loadJobDetail(final boolean showLoading){
		this.executeReq(new AsyncTaskCallback() {
			@Override
			public void onPreExecute() throws Exception {
				loadingView.setShowLoadding();
			}

			@Override
			public void doInBackground() throws Exception {
				if(showLoading){
					Thread.sleep(500);
				}
				JSONObject param = new JSONObject();
				param.put("service_personal_job_id", jobId);
				ReturnEntity result = executeReq("shijianke_getServicePersonalJobDetail", param,
						ReturnEntity.class);
				// On success the job is stored, the loading view is cleared and the fields are
				// bound. On failure the server's error description is shown with the retry flag
				// set to true.
				if(result.isSucc()){
					jobInfo = result.service_personal_job;
					showLoadError(null,false);
					bindJobInfo(jobInfo);
				}else{
					showLoadError(result.getAppErrDesc(),true);
				}
			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String error) throws Exception {
				showMsg(error);
			}
		});
	}
	
	private void showLoadError(final String message,final boolean isError){
		loadingView.setError(handler, message, isError);
	}
	
	private void bindJobInfo(final ServicePersonaJobInfo obj){
		// Called from doInBackground; the view updates run inside the posted Runnable rather than
		// directly.
		post(new Runnable() {
			@Override
			public void run() {
				titleView.setText(obj.service_title);
				if(obj.salary != null){
					// Formats ¥ followed by the value and the SalaryUnit description; for example,
					// a value of 100 gives ¥100 followed by that unit's text. With no salary, the
					// whole salary row is hidden.
					salaryView.setText(String.format("¥%s%s",obj.salary.value + "",SalaryUnit.valueOf(obj.salary.unit).getDesc()));
					salaryLayout.setVisibility(View.VISIBLE);
				}else{
					salaryLayout.setVisibility(View.GONE);
				}
				// The share icon is set only once a job is bound, so it appears after the first
				// successful load.
				topBar.setTopRightStyle(R.drawable.join_share_bitmap);
				inviteCountView.setText("已邀约" + obj.invite_num + "人");
				acceptCountView.setText(obj.accept_invite_num + "人接单");
				platformCountView.setText("平台推荐" + obj.platform_invite_accept_num + "人");
				String typeDesc = "服务类型：" + ServiceType.valueOf(obj.service_type).getDesc();
				if(StringUtils.isNotEmpty(obj.service_type_classify_name)){
					typeDesc = typeDesc + " - " + obj.service_type_classify_name;
				}
				typeView.setText(typeDesc);
				workPlaceView.setText("工作地点：" + obj.working_place);
				String startDate = AppUtils.formatTime(obj.working_time_start_date, "yyyy/MM/dd");
				String endDate = AppUtils.formatTime(obj.working_time_end_date, "yyyy/MM/dd");
				dateView.setText("工作日期：" + startDate + " 至 " + endDate);
				// Up to three periods are joined. Each is included when its start is non-null and
				// is followed by a comma, and the last comma is cut off: 09:00 - 12:00 and 14:00 -
				// 18:00 become "09:00 - 12:00,14:00 - 18:00". The row is hidden when there is no
				// period object or no period has a start.
				if(obj.working_time_period != null){
					String desc = "";
					if(obj.working_time_period.f_start != null){
						desc = AppUtils.formatTime(obj.working_time_period.f_start, "HH:mm") + " - " + AppUtils.formatTime(obj.working_time_period.f_end, "HH:mm") + ",";
					}
					if(obj.working_time_period.s_start != null){
						desc = desc + AppUtils.formatTime(obj.working_time_period.s_start, "HH:mm") + " - " + AppUtils.formatTime(obj.working_time_period.s_end, "HH:mm") + ",";
					}
					if(obj.working_time_period.t_start != null){
						desc = desc + AppUtils.formatTime(obj.working_time_period.t_start, "HH:mm") + " - " + AppUtils.formatTime(obj.working_time_period.t_end, "HH:mm") + ",";
					}
					if(StringUtils.isNotEmpty(desc)){
						desc = desc.substring(0,desc.length() - 1);
						timeView.setText("时间段：" + desc);
						timeView.setVisibility(View.VISIBLE);
					}else{
						timeView.setVisibility(View.GONE);
					}
				}else{
					timeView.setVisibility(View.GONE);
				}
				descView.setText(obj.service_desc);
				// Status 2 turns the button into a gray "已结束" label and removes its listener, so
				// onClick stops receiving taps from it.
				if(obj.status == 2){
					applyButton.setText("已结束");
					applyButton.setBackgroundResource(R.drawable.person_group_btn_gray);
					applyButton.setOnClickListener(null);
				}
                showLoadError(null,false);
			}
		});
	}

	private void initView(){
		topBar = (LineTop)findViewById(R.id.lt_job);
		topBar.setRightPadding(mContext,12);
		topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                ServicePersonalJobDetailActivity.this.finish();
            }

            @Override
            public void rightClick() {
				ServicePersonaJobInfo job = jobInfo;
				if(job == null)
					return;
				// The share text is built from the service type, the optional classify name, the
				// salary with its PriceUnit description, the working place and a fixed closing
				// phrase, separated by spaces.
				String desc = ServiceType.valueOf(job.service_type).getDesc();
				if(StringUtils.isNotEmpty(jobInfo.service_type_classify_name)){
					desc = desc + " - " + jobInfo.service_type_classify_name;
				}
				if(jobInfo.salary != null){

					desc = desc +  " " + String.format("¥%s%s", jobInfo.salary.value + "", PriceUnit.valueOf(jobInfo.salary.unit).getDesc());
				}
                desc = desc + " " + jobInfo.working_place + " 再不报名就没机会了~";

				ShareInfo share = new ShareInfo();
				share.share_title = "我在兼客上发现了一个不错的订单，你也赶紧来看看吧~";
				share.share_content = desc;
				share.share_img_url = UserPrefs.getShareUrl(mContext);
                // The shared link is the web detail page for this job, built from
                // RouteUtils.getBaseUrl() with the job id and is_share=1.
                share.share_url = RouteUtils.getBaseUrl() + "/m/servicePersonal/toServicePersonalJobDetailPage?service_personal_job_id=" +
						jobInfo.service_personal_job_id + "&is_share=1";
				ShareDialog sharDialog = new ShareDialog(mContext, handler,false);
				sharDialog.setShareInfo(share);
				sharDialog.show();
            }
        });

		loadingView = (LineLoading) findViewById(R.id.lLoadingView);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadJobDetail(true);
			}
		});


		titleView = (TextView) findViewById(R.id.tv_title);
		salaryLayout = (LinearLayout) findViewById(R.id.ll_salary);
		salaryView = (TextView) findViewById(R.id.tv_salary);
		inviteCountView = (TextView) findViewById(R.id.tv_invite_num);
		acceptCountView = (TextView) findViewById(R.id.tv_accept_invite_num);
		platformCountView = (TextView) findViewById(R.id.tv_platform_invite_num);
		typeView = (TextView) findViewById(R.id.tv_service_type);
		workPlaceView = (TextView) findViewById(R.id.tv_working_place);
		dateView = (TextView) findViewById(R.id.tv_working_date);
		timeView = (TextView) findViewById(R.id.tv_working_period);
		descView = (TextView) findViewById(R.id.tv_service_desc);
		applyButton = (TextView) findViewById(R.id.bt_apply);
		applyButton.setOnClickListener(this);


		// The first load passes false, so it starts without the 500 ms delay.
		loadJobDetail(false);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_service_personal_job_detail);
		Intent intent = this.getIntent();
		jobId = intent.getLongExtra("service_personal_job_id", 0);

		initView();
	}

	@Override
	public void onClick(View v) {
		// Opens PersonalServiceListActivity with the job's service type, this screen's job id and
		// a title of 找 plus the RoleType description. Taps before the job loads are ignored.
		if(v.getId() == R.id.bt_apply){
			if(jobInfo == null)
				return;
			Intent intent=new Intent(mContext, PersonalServiceListActivity.class);
			intent.putExtra("service_type", jobInfo.service_type);
			intent.putExtra("service_personal_job_id", jobId);
			intent.putExtra("title","找" + RoleType.valueOf(jobInfo.service_type).getDesc());
			startActivity(intent);
		}
	}

	@Override
	protected void refreshMet() {
		
	}
}
