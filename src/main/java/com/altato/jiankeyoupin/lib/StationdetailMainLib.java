/*
 * Renders the detail page of one part-time job inside a pull-to-refresh scroll view and handles
 * the page's taps. A caller builds it with a MainThreadExecutor, then calls bindStationDetail,
 * which stores the job, fills each row, starts loading the job's Q&A on a worker thread and posts
 * the related station list. Asking, replying, complaining and Q&A loading run API calls on new
 * threads and hand view changes back through uiHandler. The fields jobId, stationDetail and
 * answerList are written by binding or loading and read by those threads and by onClick. Views
 * exist only when the host context is a PJobDetailActivity; otherwise initView inflates nothing
 * and binding returns at once.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AnswerReplyListener;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.BooleanFlag;
import com.altato.jiankeyoupin.JobPostType;
import com.altato.jiankeyoupin.PayType2;
import com.altato.jiankeyoupin.PullScrollListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RecruitStatus;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.SettlementType;
import com.altato.jiankeyoupin.StudentApplyStatus;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.VerifyStatus2;
import com.altato.jiankeyoupin.activity.CompanyDetailActivity;
import com.altato.jiankeyoupin.activity.EntAnswerQActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.QueryBusActivity;
import com.altato.jiankeyoupin.activity.UserChatActivity;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.bean.JobConditionEntity;
import com.altato.jiankeyoupin.bean.JobWelfareEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.ComplaintDialog;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StationdetailMainLib extends PullScrollView implements View.OnClickListener{
	/**
	 * Stays 0 until bindStationDetail copies the bound job's id; the question, reply and Q&A calls
	 * all send this value.
	 */
	private int jobId = 0;
	private JobPostType jobType;
	private BooleanFlag filledStatus;
	private RecruitStatus jobStatus;
	private StudentApplyStatus studentApplyStatus;
	private MainThreadExecutor uiHandler;
	private PullScrollListener loader;
	private List<StationV2> stations;
	private List<JobConditionEntity> conditions = new ArrayList<JobConditionEntity>();
	private Context context;
	private PJobDetailActivity activity;
	private JobDescLayout jobDescLayout;
	private TextView askButton;
	/**
	 * Set by initView; when false no layout was inflated, so bindStationDetail must not touch any
	 * view and returns early.
	 */
	private boolean inPJobDetail;
	private ListView stationListView;
	private JobListAdapter stationAdapter;
	private EntAnswerLayout entAnswerLayout;

	private RelativeLayout feedbackLayout;

	private boolean refreshable;
	private RelativeLayout contactLayout;
	private ScrollView scrollView;
	private LinearLayout answerListLayout;
	private ImageView verifiedIcon;
	/**
	 * The last bound detail. The complaint callback, the Q&A launcher and most onClick branches
	 * read it, so they expect a bind to have happened first.
	 */
	private StationDetailV2 stationDetail;
	private ImageView verifiedImage;
	private TextView publishInfoText;
	/**
	 * Written by loadAnswers on a worker thread and read in the Runnable it posts; null after a
	 * failed query.
	 */
	private EntAnswerListEntity answerList;
	private TextView salaryText;
	/**
	 * Posts its work to uiHandler, so it can be called from any thread. The adapter is created
	 * once and then only given new data, and the list height is recomputed after every change. A
	 * null or empty station list hides answer_list_layout, the container of this list.
	 */
	private synchronized void refreshStationList()
	{
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if(stations !=null && stations.size()>=1)
				{
					answerListLayout.setVisibility(VISIBLE);
					if(stationAdapter == null) {
						stationAdapter = new JobListAdapter(context, stations, false);
						stationListView.setAdapter(stationAdapter);
					}
					else
						stationAdapter.setStations(stations);
					AppUtils.setListViewHeight(stationListView, stationAdapter);
				}
				else {
					answerListLayout.setVisibility(GONE);
				}
			}
		});
	}

	/**
	 * Runs the complaint request on a new thread. On success it marks the job as complained about
	 * and hides the feedback row on the main thread, then shows a toast. Any failure, whether a
	 * null response or an exception, shows its message instead, and the finally block always
	 * dismisses the loading dialog.
	 */
	private void submitComplaint(final int jobId, final String desc, final StationV2 station)
	{
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					activity.showLoadDialog("请稍等...");
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("desc", desc);
					jsonObject.put("feedback_type", 3);
					jsonObject.put("job_id", jobId);
					ApiRequest request = new ApiRequest();
					ReturnEntity returnEntity = request.call(context, "shijianke_submitFeedback_v2", jsonObject, ReturnEntity.class, uiHandler);
					if(returnEntity != null) {
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								// Done inside a posted Runnable because it hides a view, and views
								// may only change on the main thread.
								stationDetail.is_complainted = 1;
								hideFeedbackLayout();
							}
						});

						ToastUtils2.showShortAsync(context, "投诉成功", uiHandler);
					}
					else
					{
						ToastUtils2.showShortAsync(context, request.getErrorMsg(), uiHandler);
					}
				}
				catch (Exception ex) {
					ToastUtils2.showShortAsync(context, ex.getMessage(), uiHandler);
				}
				finally {
					LoadingDialogUtils.dismissLoadingOnMainThread(uiHandler);
				}
			}
		}).start();
	}

	/**
	 * Reads the StationV2 that bindStationDetail stored as the feedback row's tag, so this only
	 * works after a bind. Both a preset reason and free text typed through the dialog's
	 * other-reason path lead to the same submitComplaint call.
	 */
	private void showComplaintDialog(View view)
	{
		final StationV2 station = (StationV2) view.getTag();
		final int jobId = station.job_id;
		String[] desList = new String[]{
				"岗位已过期",
				"收费/虚假信息",
				"到岗却不予录用"};
		ComplaintDialog dialog = new ComplaintDialog(context, "请选择举报原因",
				"请选择举报原因。经查证如不属实将影响您的信用度！ ", desList, uiHandler);
		dialog.setIsShowMM(true);
		dialog.setClickListener(new ResultCallback3() {
			@Override
			public void callback(Object result) {
				String complaintDesc = (String) result;
				submitComplaint(jobId, complaintDesc, station);
			}
		});
		dialog.setOtherClickListener(new ComplaintDialog.OtherClickListener() {
			@Override
			public void Onclick(String text) {
				submitComplaint(jobId, text, station);
			}
		});
		dialog.show();
	}

	/** The settlement description, e.g. 日结; "" when unset. */
	public static String getSalaryDesc(StationV2 item) {
		int st = item.salary.settlement;
		return st == 0 ? "" : SettlementType.valueOf(st).getDesc();
	}

	/**
	 * Builds the address line from working_place plus either area name or city. With area "A" and
	 * place "B" the result is "A  B", keeping both spaces. With only city "C" and place "D E", it
	 * first builds "C  D E" and then strips every space, giving "CDE". An empty working place
	 * falls back to the city alone, or "" when that is empty too.
	 */
	public static String formatAddress(StationV2 item){
		if(item == null){
			return "";
		}
		String addressDetail = "";
		if(TextUtils.isEmpty(item.working_place)){
			if(!TextUtils.isEmpty(item.city_name)){
				addressDetail = item.city_name;
			}
		}else {
			if(!TextUtils.isEmpty(item.address_area_name)){
				addressDetail = item.address_area_name + "  " + item.working_place;
			}else{
				if(!TextUtils.isEmpty(item.city_name)){
					addressDetail = item.city_name + "  " + item.working_place;
				}else{
					addressDetail = item.working_place;
				}
				// Strips every space, including any inside working_place; this runs only in the
				// branch without an area name.
				addressDetail = addressDetail.replace(" ","");
			}
		}
		return addressDetail;
	}
	/**
	 * Blocks on ApiCalls.queryJobQa, so it must run off the main thread; the bind, reply and
	 * question paths all call it from worker threads. It expects a non-null REntity and treats any
	 * non-success result as no answers.
	 */
	private void loadAnswers()
	{
		REntity entity = ApiCalls.queryJobQa(context, uiHandler, jobId);
		if(entity.isSucc)
		{
			answerList = (EntAnswerListEntity) entity.oData;
		}
		else
			answerList = null;

		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				// A null answerList clears the layout by passing null, so an earlier list is not
				// left on screen after a failed reload.
				if(answerList != null)
				{
					entAnswerLayout.setData(answerList.list);
				}
				else
					entAnswerLayout.setData(null);
			}
		});
	}

	/**
	 * Only a PJobDetailActivity host gets a layout. The cast is kept in activity because the
	 * loading dialog and the activity launches go through it.
	 */
	private void initView(Context context, MainThreadExecutor uiHandler)
	{
		this.context = context;
		this.uiHandler = uiHandler;
		if(!(this.context instanceof PJobDetailActivity))
		{
			inPJobDetail = false;
			return;
		}

		inPJobDetail = true;
		activity = (PJobDetailActivity) context;
		LayoutInflater.from(context).inflate(R.layout.stationdetail_main_view, this);
		// Inflating children into this view from code does not trigger its own onFinishInflate, so
		// the parent's version is called by hand before the child views are looked up.
		super.onFinishInflate();
		bindViews();
	}

	/**
	 * Neither this nor the XML constructor calls initView, so inPJobDetail stays false and
	 * bindStationDetail does nothing for views built this way.
	 */
	public StationdetailMainLib(Context arg0){
		super(arg0);
	}

	public StationdetailMainLib(Context arg0, AttributeSet arg1){
		super(arg0, arg1);
	}
	
	/**
	 * The only constructor that wires the executor and inflates the layout.
	 */
	public StationdetailMainLib(Context context, MainThreadExecutor uiHandler) {
		super(context);
		initView(context, uiHandler);
	}
	
	private void bindViews()
	{
		answerListLayout = (LinearLayout)this.findViewById(R.id.answer_list_layout);
		stationListView = (ListView)findViewById(R.id.job_list);
		// Pull-down and pull-up are passed on to the loader that the caller gave to
		// bindStationDetail; before any bind, or with a null loader, the gestures do nothing.
		this.setOnRefreshListener(new PullScrollView.OnRefreshListener() {
			@Override
			public void onPullDown() {
				if(loader == null) return;
				loader.onPullDown(StationdetailMainLib.this);
			}

			@Override
			public void refresh() {
				if(loader == null) return;
				loader.onPullUp(StationdetailMainLib.this);
			}
		});
		entAnswerLayout = (EntAnswerLayout) findViewById(R.id.ent_answer_layout);
		// A reply typed into an answer row is sent with that answer's id through submitAnswer.
		entAnswerLayout.setOnEntAnswerClickLisner(new AnswerReplyListener() {
			@Override
			public void onReply(long answerId, String reply) {
				submitAnswer(reply, answerId);
			}
		});
		askButton = (TextView) findViewById(R.id.ask_button);
		askButton.setOnClickListener(this);
		scrollView = (ScrollView) findViewById(R.id.profile_scroll_view);
		feedbackLayout = (RelativeLayout) findViewById(R.id.feedback);
		feedbackLayout.setOnClickListener(this);

		verifiedImage = (ImageView)findViewById(R.id.verified_image);
		publishInfoText = (TextView)findViewById(R.id.job_publish_info);
		verifiedIcon = (ImageView) findViewById(R.id.verified_icon);
		contactLayout = (RelativeLayout) findViewById(R.id.contact_layout);
		contactLayout.setOnClickListener(this);
		salaryText = (TextView) findViewById(R.id.txt_social_activist_salary);
		findViewById(R.id.txt_detail_social_activist).setOnClickListener(this);
	}

	private void hideFeedbackLayout()
	{
		feedbackLayout.setVisibility(GONE);
	}

	//处理客户问答
	private void submitAnswer(final String reply,final long answerId)
	{
		// On success it reloads the Q&A list on this same worker thread before hiding the keyboard
		// and showing a toast, so the new reply shows without a separate refresh.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					activity.showLoadDialog("回复中...");
					REntity entity = ApiCalls.submitJobAnswer(context, uiHandler, jobId, answerId, reply);
					if(entity.isSucc)
					{
						loadAnswers();
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								AppUtils.hideKeyboard(context);
							}
						});
						ToastUtils2.showShortAsync(context, "回复成功", uiHandler);
					}
					else
					{
						ToastUtils2.showShortAsync(context, entity.err, uiHandler);
					}
				} catch (Exception e) {
					ToastUtils2.showShortAsync(context, e.getMessage(), uiHandler);
				}
				finally {
					// Closed in finally so the dialog goes away on success, on an error result and
					// on an exception.
					activity.closeLoadDialog();
				}
			}
			
		}).start();
	}
	//提问
	private void askQuestion(final String content)
	{
		// Sends the question with the current jobId. A non-null response counts as success and
		// triggers the same reload-then-toast sequence used for replies; a null response shows the
		// request's error message.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					activity.showLoadDialog("提问中...");
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("job_id", jobId);
					jsonObject.put("question", content);

					ApiRequest request = new ApiRequest();
					ReturnEntity returnEntity = request.call(context, "shijianke_stuJobQuestion", jsonObject, ReturnEntity.class, uiHandler);
					if (returnEntity != null) {
						loadAnswers();
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								AppUtils.hideKeyboard(context);
							}
						});

						ToastUtils2.showShortAsync(context, "提问成功", uiHandler);
					}
					else
						ToastUtils2.showShortAsync(context, request.getErrorMsg(), uiHandler);
				}
				catch (Exception ex) {
					ToastUtils2.showShortAsync(context, ex.getMessage(), uiHandler);
				}
				finally {
					activity.closeLoadDialog();
				}
			}
		}).start();
	}
	
	/*
	 * 格式化福利标签
	 */
	public String formatWelfare(List<JobWelfareEntity> list){
		// Each tag becomes 「title」 followed by a tab after the "提供  " prefix, so ["A","B"] gives
		// "提供  「A」\t「B」\t", trailing tab included. An empty list returns just the prefix; the
		// binder only calls this for a non-empty list.
		if(list == null){
			return "";
		}
		String label = "提供  ";
		for(JobWelfareEntity item : list){
			label = label + "「" + item.tag_title + "」\t";
		}
		return label;
	}
	/*
	 * 绑定岗位信息
	 */
	public void bindStationDetail(
			final StationDetailV2 stationDetail,
			final List<StationV2> stations,
			PullScrollListener loader,
			boolean refreshable) {
		// The station list, loader and refresh flag are stored before the null check, so a null
		// detail still updates them but leaves every view and jobId as they were.
		if(!inPJobDetail)
			return;

		this.stations = stations;
		this.loader = loader;
		this.refreshable = refreshable;
		if(stationDetail == null)
			return;

		this.stationDetail = stationDetail;
		final StationV2 parttime_job = stationDetail.parttime_job;
		// jobId and the status fields below must be set before the Q&A load, which reads jobId, is
		// started further down.
		jobId = parttime_job.job_id;

		jobType = JobPostType.valueOf(parttime_job.job_type);
		this.filledStatus = BooleanFlag.valueOf(this.stationDetail.parttime_job.has_been_filled);
		jobStatus = RecruitStatus.valueOf(this.stationDetail.parttime_job.status);
		studentApplyStatus = StudentApplyStatus.valueOf(this.stationDetail.parttime_job.student_applay_status);

		if(this.stationDetail.parttime_job.is_social_activist_job==1){
			findViewById(R.id.txt_detail_social_activist).setVisibility(VISIBLE);
			String salary="";
			if(this.stationDetail.parttime_job.social_activist_reward_unit==1){
				// The reward is divided by 100 before formatting, so a stored 1250 is passed as
				// 12.5. Unit code 1 appends "元/人"; any other code appends "元/人/天".
				salary = AppUtils.formatTwoDecimals(this.stationDetail.parttime_job.social_activist_reward/100.0) + "元/人";
			}else{
				//最小单位：人/天
				salary = AppUtils.formatTwoDecimals(this.stationDetail.parttime_job.social_activist_reward/100.0) + "元/人/天";
			}
			salaryText.setText(salary);
		}else{
			findViewById(R.id.txt_detail_social_activist).setVisibility(GONE);
		}

		// Stores the job as the feedback row's tag; showComplaintDialog reads it back from the
		// clicked view.
		feedbackLayout.setTag(this.stationDetail.parttime_job);
		//企业用户隐藏提问按钮
		LinearLayout line3 = (LinearLayout) this.findViewById(R.id.line3_layout);
		// For enterprise users this whole branch is skipped, so the contact, phone and
		// employer-page listeners are never attached for them.
		if(LoginUtils.isEnterpriseUser(context)){
			askButton.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
		}else{
			askButton.setVisibility(View.VISIBLE);
			line3.setVisibility(View.VISIBLE);

			JobTextLayout nameLayout = (JobTextLayout) this.findViewById(R.id.name_layout);
			JobTextLayout enterpriseLayout = (JobTextLayout) this.findViewById(R.id.enterprise_layout);
			// The condition tests enterprise_info.true_name, but the text written is contact.name.
			if(StringUtils.isNotEmpty(this.stationDetail.parttime_job.enterprise_info.true_name)){
				nameLayout.setText(this.stationDetail.parttime_job.contact.name);
			}
			// For source 1 the chat and phone buttons are hidden and get no listeners; the Q&A
			// block below is hidden under the same condition.
			if(this.stationDetail.parttime_job.source == 1){
				findViewById(R.id.img_job_contact).setVisibility(GONE);
				findViewById(R.id.btn_job_phone).setVisibility(GONE);
			}else{
				findViewById(R.id.img_job_contact).setVisibility(VISIBLE);
				findViewById(R.id.btn_job_phone).setVisibility(VISIBLE);
				findViewById(R.id.img_job_contact).setOnClickListener(this);
				findViewById(R.id.btn_job_phone).setOnClickListener(this);
			}
			if(StringUtils.isNotEmpty(this.stationDetail.parttime_job.enterprise_info.enterprise_name)){
				findViewById(R.id.img_remark_to_enterprise).setVisibility(View.VISIBLE);
				findViewById(R.id.enterprise_arrow).setVisibility(View.VISIBLE);
				enterpriseLayout.setText(this.stationDetail.parttime_job.enterprise_info.enterprise_name);
				// The click listener that opens the employer page is attached only when the verify
				// status maps to VERIFY_SUCCESS.
				if(VerifyStatus2.valueOf(this.stationDetail.parttime_job.enterprise_info.verifiy_status) == VerifyStatus2.VERIFY_SUCCESS) {
					findViewById(R.id.img_remark_to_icon).setVisibility(VISIBLE);
					findViewById(R.id.img_remark_to_enterprise).setOnClickListener(this);
				}else{
					findViewById(R.id.img_remark_to_icon).setVisibility(GONE);
				}

			}else{
				findViewById(R.id.img_remark_to_enterprise).setVisibility(View.GONE);
				findViewById(R.id.enterprise_arrow).setVisibility(View.GONE);
			}
		}

		JobTextLayout readResumeLayout = (JobTextLayout) this.findViewById(R.id.read_resume_avg_layout);
		if(StringUtils.isNotEmpty(this.stationDetail.parttime_job.enterprise_info.deal_resume_used_time_avg_desc))
		{
			findViewById(R.id.read_resume_status_layout).setVisibility(View.VISIBLE);
			readResumeLayout.setVisibility(VISIBLE);
			readResumeLayout.setText(this.stationDetail.parttime_job.enterprise_info.deal_resume_used_time_avg_desc);
		}
		else {
			readResumeLayout.setVisibility(View.GONE);
			findViewById(R.id.read_resume_status_layout).setVisibility(View.GONE);
		}

		JobTextLayout lastReadResumeTime = (JobTextLayout) this.findViewById(R.id.last_read_resume_time);
		if(StringUtils.isNotEmpty(this.stationDetail.parttime_job.enterprise_info.last_read_resume_time_desc))
		{
			lastReadResumeTime.setVisibility(VISIBLE);
			lastReadResumeTime.setText(this.stationDetail.parttime_job.enterprise_info.last_read_resume_time_desc);
		}else{
			lastReadResumeTime.setVisibility(View.GONE);
		}

		hideFeedbackLayout();
		// This badge uses VerifyStatus and AuthenticatedOk, a separate mapping from the
		// VerifyStatus2 check above, though both read the same verifiy_status field.
		if(VerifyStatus.valueOf(this.stationDetail.parttime_job.enterprise_info.verifiy_status) == VerifyStatus.AuthenticatedOk)
		{
			verifiedIcon.setVisibility(VISIBLE);
		}
		else {
			verifiedIcon.setVisibility(View.GONE);
		}

		TextView jobTitleText = (TextView) this.findViewById(R.id.name_text);
		jobTitleText.setText(this.stationDetail.parttime_job.job_title);

		TextView addressText = (TextView) this.findViewById(R.id.address_text);
		addressText.setText(formatAddress(this.stationDetail.parttime_job));
		
		TextView salaryText = (TextView)this.findViewById(R.id.salary_text);
		// The %S conversion upper-cases the salary string, so any Latin letters in it are shown as
		// capitals.
		salaryText.setText(String.format("%S", this.stationDetail.parttime_job.salary.salaryStr));

		JobTextLayout recruiterCountLayout = (JobTextLayout) this.findViewById(R.id.recruiter_count_layout);
		recruiterCountLayout.setText("共" + this.stationDetail.parttime_job.recruitment_num + "人");
		
		JobTextLayout payTypeLayout = (JobTextLayout) this.findViewById(R.id.pay_type_layout);
		final int pt = this.stationDetail.parttime_job.salary.pay_type;
		// A pay type of 0 is treated as unset and hides the row instead of calling
		// PayType2.valueOf.
		if(pt != 0){
			PayType2 pay_type = PayType2.valueOf(pt);
			payTypeLayout.setText(pay_type.getDesc());
			payTypeLayout.setVisibility(View.VISIBLE);
		}
		else
			payTypeLayout.setVisibility(View.GONE);
		
		JobTextLayout settlementLayout = (JobTextLayout) this.findViewById(R.id.pay_cycle_layout);
		final int st = this.stationDetail.parttime_job.salary.settlement;
		if(st != 0){
			SettlementType ft = SettlementType.valueOf(st);
			settlementLayout.setText(ft.getDesc());
			settlementLayout.setVisibility(View.VISIBLE);
		}
		else
			settlementLayout.setVisibility(View.GONE);

		JobTextLayout conditionLayout = (JobTextLayout) this.findViewById(R.id.condition_title_layout);
		// Each entry adds a full-width comma and the last one is cut off. The values "男" and "女"
		// are wrapped as "限…生", so ["男","X"] gives "限男生，X".
		conditions = AppUtils.getJobConditions(this.stationDetail.parttime_job);
		if(conditions != null && conditions.size() > 0){
			conditionLayout.setVisibility(View.VISIBLE);
			String condition = "";
			for(int i = 0; i < conditions.size(); i++){
				if("男".equals(conditions.get(i).content) || "女".equals(conditions.get(i).content)) {
					condition += "限" + conditions.get(i).content + "生，";
				}else{
					condition += conditions.get(i).content + "，";
				}
			}
			conditionLayout.setText(condition.substring(0, condition.length() - 1));
		}else{
			conditionLayout.setVisibility(View.GONE);
		}

		JobTextLayout welfareTaglabel = (JobTextLayout) this.findViewById(R.id.jobwelfaretag_label);
		List<JobWelfareEntity> welfareEntities = this.stationDetail.parttime_job.job_tags;
		if(welfareEntities != null && welfareEntities.size() > 0){
			welfareTaglabel.setVisibility(View.VISIBLE);
			welfareTaglabel.setText(formatWelfare(this.stationDetail.parttime_job.job_tags));
		}else{
			welfareTaglabel.setVisibility(View.GONE);
		}
		
		JobTextLayout startAndEndDateLayout = (JobTextLayout) this.findViewById(R.id.start_and_end_date_layout);
		String sd = AppUtils.formatTime(this.stationDetail.parttime_job.working_time_start_date, "MM/dd");
		String ed = AppUtils.formatTime(this.stationDetail.parttime_job.working_time_end_date, "MM/dd");
		// Shown as "MM/dd\t至\tMM/dd"; both dates pass through AppUtils.formatTime with the same
		// pattern.
		startAndEndDateLayout.setText(sd + "\t至\t" + ed);
		//添加每日工作时段
		JobTextLayout workTimeLayout = (JobTextLayout) this.findViewById(R.id.workTime_layout);
		if(StringUtils.isNotEmpty(this.stationDetail.parttime_job.work_start_end_hours_str)){
			workTimeLayout.setText(this.stationDetail.parttime_job.work_start_end_hours_str);
		}else {
			// Only hidden here and never set back to VISIBLE, so once a job without hours is bound
			// the row stays hidden for later binds.
			workTimeLayout.setVisibility(GONE);
		}

		// The settlementLayout variable is reused here to hold the apply-deadline row.
		settlementLayout = (JobTextLayout) this.findViewById(R.id.signup_date_limit_layout);
		String signdate = AppUtils.formatTime(this.stationDetail.parttime_job.apply_dead_time, "MM/dd");
		settlementLayout.setText(signdate + "日");
		
		jobDescLayout = (JobDescLayout) this.findViewById(R.id.job_desc_layout);
		jobDescLayout.setJobDesc(this.stationDetail);
		
		TextView publishInfo = (TextView)this.findViewById(R.id.publish_info);
		String createDate = AppUtils.formatTime(this.stationDetail.parttime_job.create_time, "MM/dd");
		publishInfo.setText(createDate + "日\t发布" + "\t\t\t\t" + this.stationDetail.parttime_job.view_count + "次 浏览");
		
		if(this.stationDetail.parttime_job.source == 1) {
			entAnswerLayout.setVisibility(View.GONE);
		}else {
			entAnswerLayout.setVisibility(View.VISIBLE);
			entAnswerLayout.setReturnMet(new ActionCallback3() {
				@Override
				public void callback() {
					Intent intent = new Intent(activity, EntAnswerQActivity.class);
					intent.putExtra("jobId", StationdetailMainLib.this.stationDetail.parttime_job.job_id);
					activity.startActivity(intent);
				}
			});

			// Clears the old answers at once, and a new thread fills them in later, because
			// loadAnswers blocks.
			entAnswerLayout.setData(null);
			new Thread(new Runnable() {
				@Override
				public void run() {
					loadAnswers();
				}
			}).start();
		}

		// Posts the station list refresh. The scroll reset below is queued after it with a 50 ms
		// delay, so the page returns to the top once the new list is in place.
		refreshStationList();

		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		}, 50L);
	}

	@Override
	public void setRefreshing(final boolean refreshing)
	{
		if(refreshing) {
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					StationdetailMainLib.super.setRefreshing(true);
				}
			}, 500L);
		}

		uiHandler.post(new Runnable() {
			@Override
			public void run()
			{
				StationdetailMainLib.super.setRefreshing(refreshing);
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId())
		{
		case R.id.img_job_contact:
			{
				// The chat, phone and ask branches all check LoginUtils.isRalvoNiaUser first; a
				// user who fails it is sent through runWithLogin and the tap does nothing more.
				if(!LoginUtils.isRalvoNiaUser(context))
				{
					LoginUtils.runWithLogin(uiHandler, context);
					return;
				}
				if(stationDetail != null) {
					// An account_id of 0 gets a toast instead of a chat; any other id is passed as
					// a string along with the job title and id.
					if (stationDetail.account_id != 0) {
						UserChatActivity.startChat(context, uiHandler, null, stationDetail.account_id + "", ChatType.Ent, stationDetail.parttime_job.job_title, stationDetail.parttime_job.job_id);
					} else
						ToastUtils2.showShortAsync(context, "您还未开通IM", uiHandler);
				}
			}
			break;

		case R.id.btn_job_phone:
			if(!LoginUtils.isRalvoNiaUser(context))
			{
				LoginUtils.runWithLogin(uiHandler, context);
				return;
			}
			// The free call goes from the saved user phone to the contact's number only when
			// student_applay_status is 1.
			if(this.stationDetail.parttime_job.student_applay_status == 1){
				String myPhone = UserPrefs.getUserPhone(context);
				ApiCalls.callFreePhone(context, myPhone, this.stationDetail.parttime_job.contact.phone_num,uiHandler, true, false);
			}else{
				ConfirmV2 confirm = new ConfirmV2(context, "我知道了", "报名后，才可拨打雇主电话");
			}
			break;

		case R.id.contact_layout:
			// Passes the raw working_place, not the formatted address, to the bus query screen.
			Intent intent = new Intent(activity, QueryBusActivity.class);
			intent.putExtra("address", stationDetail.parttime_job.working_place);
			activity.startActivity(intent);
			break;

		case R.id.ask_button: //提问
			{
				if (!LoginUtils.isRalvoNiaUser(context)) {
					LoginUtils.runWithLogin(uiHandler, context);
					return;
				}

				UserFillInfoDialog dialog = new UserFillInfoDialog(context, "提问", "提问内容不能为空！");
				dialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {
					@Override
					public void clickCallback(boolean isConfirm, String inputContent) {
						AppUtils.hideKeyboard(context);
						if (isConfirm) {
							askQuestion(inputContent);
						}
					}
				});
				dialog.show();
			}
			break;
		case R.id.img_remark_to_enterprise: //查看雇主
			// Reachable only when the enterprise was verified, since the listener is attached only
			// in that case during binding.
			int enterpriseInfoId = this.stationDetail.parttime_job.enterprise_info_id;
			CompanyDetailActivity.launch(context, enterpriseInfoId, "" , false);
			break;
		case R.id.txt_detail_social_activist:
			RouteUtils.openWebPage(context, "/m/toSocialActivistIntro");
			break;
		case R.id.feedback: //投诉举报
			// The clicked view is the feedback row, whose tag holds the bound job that the
			// complaint dialog needs.
			showComplaintDialog(view);
			break;
		default:

		}
	}
}
