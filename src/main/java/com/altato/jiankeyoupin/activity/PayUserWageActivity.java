/*
 * Screen where an employer pays wages to the people on one job, with selection of rows, amounts in
 * cents and an optional single work date. onCreate reads the job from the intent and sets up the
 * views and dates, then loadData fetches page 1 on a worker thread; loadMore appends later pages.
 * After each load, and after an add screen returns, syncAddedPeople puts the locally added people
 * at the top of the shared paySalaryStuInfos list, and refreshList redraws it on the UI thread.
 * Selection changes go through updateSummaryText, which stores the selected count and sum as tags
 * on the pay button. onClick checks those tags before submitPayment builds the JSON that
 * goPayOnline hands to PayOnlineActivity.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.PinyinUtils;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.adapter.PaySalaryStuAdapter;
import com.altato.jiankeyoupin.bean.PayDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuInfo;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuMainInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.BooleanFlag;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DatePickerDialog;
import com.altato.jiankeyoupin.dialog.DatePickerDialog3;
import com.altato.jiankeyoupin.PayTopListener;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.WorkPayTopLabLayout;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayUserWageActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Both pickers are built the first time they are needed and then reused, so their listeners
	 * and the values passed at construction are set only once.
	 */
	DatePickerDialog mWorkDatePicker;
	DatePickerDialog3 mPayWageDatePicker;
	/**
	 * Read from the intent extra "jobId" and sent as job_id in every list request and to the next
	 * screens.
	 */
	int jobId;
	StationDetailV2 job;
	QueryPaySalaryStuMainInfo paySalaryStuMainInfo;
	ListView listView;
	MyRefreshLayout mPullScrollView;
	LineLoading lineLoading;
	Button btnOk;
	LinearLayout payNormalTipLayout;// 发放提示
	MyImageView ckSelAll;
	TextView txtSelAll;
	WorkPayTopLabLayout rlTop;
	View headerView;
	View footerView;
	List<QueryPaySalaryStuInfo> paySalaryStuInfos;
	PaySalaryStuAdapter listAdapter;
	/**
	 * Zero until a non-empty first page arrives; putPageParams sends it with every page request.
	 */
	private long queryTimestamp;
	ImageView imgIsAgreeProtocol;
	private HideTaskRunnable hideTask;
	private TextView txtFloatingTip;
	private WindowManager windowManager;
	/**
	 * Total of the sent rows in cents. submitPayment recomputes it and goToPayOnline passes it as
	 * the "salary" extra.
	 */
	int totalSalary = 0;
	/**
	 * Filled only by initDates, with the local midnight of each day from startTime to endTime.
	 */
	List<Long> workDays = new ArrayList<Long>();
	/**
	 * People returned by the add screens. The list is kept across reloads and put back into each
	 * loaded page. It is set to null after the payment callback, and while it is non-empty,
	 * leaving the screen asks for confirmation.
	 */
	ArrayList<ResumeInfoV200> addGrantPeopleList;
	/**
	 * Starts agreed. Both the checkbox image and the top tip text toggle it, and submitPayment
	 * refuses to run while it is false.
	 */
	boolean isAgreeProtocol = true;
	boolean isSelectAllPayUser = false;
	/**
	 * Taken from job.parttime_job.is_accurate_job in onCreate and false when there is no job
	 * extra. When false, initDates hides the date bar and the footer bar.
	 */
	boolean isAccurateJob;// 是否精准用工

	View layoutFooterBar;
	/**
	 * Working period in milliseconds from the job. Both pickers limit their range to it.
	 */
	long startTime;
	long endTime;
	/**
	 * Zero means all people for the job. Otherwise it is the single work date sent as
	 * on_board_date and used for the add flows.
	 */
	long onBoardDate;
	/**
	 * Date to return to when the top bar switches back from the all-people view.
	 */
	long selectedDate;

	/**
	 * Removes the entries of addGrantPeopleList whose telphone matches an incoming person, then
	 * appends all incoming ones, so a phone keeps only its newest entry. Example: [A 111, B 222]
	 * merged with [B' 222, C 333] gives [A, B', C]. A null or empty input changes nothing.
	 */
	@SuppressLint("UseSparseArrays")
	private void mergeAddedPeople(ArrayList<ResumeInfoV200> list) {
		if (list == null || list.size() < 1)
			return;

		if (addGrantPeopleList == null)
			addGrantPeopleList = new ArrayList<ResumeInfoV200>();
		// Matches are collected first and removed afterwards, because removing from
		// addGrantPeopleList while the loop walks it would throw ConcurrentModificationException.
		List<ResumeInfoV200> newList = new ArrayList<ResumeInfoV200>();
		for (ResumeInfoV200 year : addGrantPeopleList) {
			for (ResumeInfoV200 year2 : list) {
				if (year.telphone.equals(year2.telphone)) {
					newList.add(year);
					break;
				}
			}
		}
		for (ResumeInfoV200 year : newList) {
			addGrantPeopleList.remove(year);
		}
		addGrantPeopleList.addAll(list);
	}

	/**
	 * Flips one flag and copies it onto every row, whatever each row held before. refreshSummary
	 * then updates both the button total and the rows on screen.
	 */
	private void toggleSelectAll() {
		isSelectAllPayUser = !isSelectAllPayUser;
		if (isSelectAllPayUser) {
			ckSelAll.setImageResource(R.drawable.check_yellow);
		} else {
			ckSelAll.setImageResource(R.drawable.check_no);
		}

		if (paySalaryStuInfos != null)
			for(QueryPaySalaryStuInfo u:paySalaryStuInfos)
				u.isSel = isSelectAllPayUser;
		refreshSummary();
	}

	/**
	 * Called by the adapter with the id of the view that was clicked. Only the pay detail button
	 * is handled.
	 */
	ActionListener adapterListener = new ActionListener() {

		@Override
		public void onAction(int actionId, Object value) {
			switch (actionId) {
			case R.id.tv_pay_detail_btn:
				QueryPaySalaryStuInfo paySalaryStuInfo =   (QueryPaySalaryStuInfo) value;
				// Rows without a day-status list do not open the dialog.
				if(paySalaryStuInfo!=null && paySalaryStuInfo.payDayStatusList!=null){
					if (mPayWageDatePicker == null) {
						// The daily salary is read from the response loaded at the time of the
						// first click and is passed only here, when the dialog is built. When the
						// dialog reports a change, both the totals and the rows are refreshed.
						mPayWageDatePicker = new DatePickerDialog3(mContext,
								new ResultCallback6() {
						
									@Override
									public void callback(Object value) {
										refreshSummary();
									}
								}, paySalaryStuMainInfo.job_day_salary);
						mPayWageDatePicker.setStartOrEndTime(startTime, endTime);
					}
					mPayWageDatePicker.show(paySalaryStuInfo,startTime);
				}
				

				break;

			default:
				break;
			}
		}
	};

	/**
	 * Set on the adapter as its change listener. It recomputes only the button text and tags,
	 * without redrawing the rows.
	 */
	ResultCallback3 summaryListener = new ResultCallback3() {

		@Override
		public void callback(Object value) {
			updateSummaryText();
		}
	};

	/**
	 * Posted to the UI thread because the finally blocks of loadData and loadMore call it from
	 * worker threads. If the list is null, it leaves the views as they are.
	 */
	private void refreshList() {
		post(new Runnable() {
			@Override
			public void run() {
				if (paySalaryStuInfos == null)
					return;

				int size = paySalaryStuInfos.size();
				if (size > 0) {
					showEmptyState(null, false, false);
				} else {
					// An empty list shows the tip layout in place of the list.
					showEmptyState("", false, true);
				}
				// The count includes the rows of added people that syncAddedPeople inserted.
				txtSelAll.setText(String.format("全选 (%d)", size));
				// The adapter is created once and given the listeners, and later loads only swap
				// its items. In both paths, the missed-day display is turned on only when a single
				// date is chosen.
				if (listAdapter == null) {
					listAdapter = new PaySalaryStuAdapter(mContext,
							paySalaryStuInfos, paySalaryStuMainInfo,
							adapterListener,isAccurateJob);
					listAdapter.setShowMissed(onBoardDate > 0);
					listView.setAdapter(listAdapter);

					listAdapter.setChangeListener(summaryListener);
				} else {
					listAdapter.setShowMissed(onBoardDate > 0);
					listAdapter.setItems(paySalaryStuInfos);
				}

				updateSummaryText();
			}
		});

	}

	/**
	 * Builds two arrays. payment_list holds people who applied, keyed by apply_job_id.
	 * add_payment_list holds people added in the app, sent by telphone and true_name. Amounts are
	 * app_client_salary_num in cents. Every selected row that is sent counts toward selCount and
	 * totalSalary.
	 */
	private void submitPayment() {
		// Nothing is built or sent until the protocol checkbox is agreed.
		if(!isAgreeProtocol){
			ToastUtils2.showShortAsync(mContext,
					"请先勾选同意《星辰企业服务协议》",handler);
			return;
		}
		int selCount = 0;
		// Reset here so that only the rows sent by this call are counted.
		totalSalary = 0;
		JSONArray arrays = new JSONArray();
		JSONArray arraysAddList = new JSONArray();
		if (paySalaryStuInfos != null)
		for (QueryPaySalaryStuInfo payUserInfo : paySalaryStuInfos) {
			if (!payUserInfo.isSel)
				continue;

			JSONObject mJobj = new JSONObject();
			try {
				// is_app_add_user is set by syncAddedPeople for people who came from the add
				// screens. These people have no apply_job_id, so they are sent by phone and name.
				if(payUserInfo.resume_info!=null && payUserInfo.resume_info.is_app_add_user){
					mJobj.put("telphone", payUserInfo.resume_info.telphone);
					mJobj.put("true_name", payUserInfo.resume_info.true_name);
					mJobj.put("salary_num", payUserInfo.app_client_salary_num);
					// add_date is set only when the screen is filtered to one work date.
					if(onBoardDate>0)
						mJobj.put("add_date",onBoardDate);// 指定确定上班时间
					
					arraysAddList.put(mJobj);
				}else{
					mJobj.put("apply_job_id", payUserInfo.apply_job_id);
					mJobj.put("salary_num", payUserInfo.app_client_salary_num);
					if(onBoardDate>0)
						mJobj.put("on_board_date", new JSONArray("["+onBoardDate+"]"));// 指定确定上班时间
					else if(isAccurateJob){
						JSONArray onBoardDates = new JSONArray();
						for(PayDlgInfo s:payUserInfo.payDayStatusList){
							if(s.isSel && s.on_board_time != null)
								onBoardDates.put(s.on_board_time.on_board_time);
						}
						mJobj.put("on_board_date",onBoardDates );// 指定确定上班时间
					}
					
					arrays.put(mJobj);
				}
			} catch (Exception e) {
				continue;
			}
			selCount++;
			totalSalary += payUserInfo.app_client_salary_num;
		}
		
		

		JSONObject mainObj = new JSONObject();
		try {
			mainObj.put("payment_list", arrays);
			mainObj.put("add_payment_list", arraysAddList);
		} catch (Exception e) {
		}
		// The pay screen opens only if at least one row made it into one of the two arrays.
		if (selCount > 0)
			goToPayOnline(mainObj.toString());
		else
			ToastUtils2.showShortAsync(mContext,
					"请先选择兼客",handler);
	}
	/**
	 * Switches to a new work date. initDates then updates the top bar title and sets selectedDate,
	 * and the list reloads from page 1 with a loading dialog.
	 */
	private void setJobAndDate(int jobId,long onBoardDate){
		this.jobId = jobId;
		this.onBoardDate = onBoardDate;
		initDates();
		loadData(false, false, true);
	}
	/**
	 * Adds a not-focusable, not-touchable overlay window holding an invisible text view. The null
	 * check stops a second view from being added, and onPause removes the view and clears the
	 * field so the next onResume can add it again.
	 */
	private void showFloatingTip() {
		if (txtFloatingTip != null)
			return;

		txtFloatingTip = (TextView) LayoutInflater.from(mContext).inflate(
				R.layout.float_window_small, null);
		txtFloatingTip.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		if (windowManager == null)
			windowManager = (WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(txtFloatingTip, params);
	}

	private void initView() {
		LineTop lineTop = (LineTop) findViewById(R.id.line_top);
		lineTop.setRtxt("发放记录");
		// The right-hand button opens the payment records for this job. The left-hand button goes
		// through the same exit check as the back key.
		lineTop.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
				Intent  intent = new Intent(mContext, PaymentRecordsActivity.class);
				intent.putExtra("job_id", jobId);
				startActivity(intent);
			}

			@Override
			public void leftClick() {
				handleExit();
			}

		});

		rlTop = (WorkPayTopLabLayout) findViewById(R.id.rl_top);
		// Picking the date that is already active does nothing. Any other date reloads through
		// setJobAndDate. The switch either shows everyone (onBoardDate 0) or restores
		// selectedDate, and both branches reload from page 1.
		rlTop.setWorkPayTopInterface(new PayTopListener() {

			@Override
			public void onDateClick() {
				if (mWorkDatePicker == null) {
					mWorkDatePicker = new DatePickerDialog(mContext,
							"选择工作时间",false);
					mWorkDatePicker.setDialogListener(new DateCallbackListener() {

						@Override
						public void callback(Object result,
								Object returnValue2) {
							Date date = (Date) result;
							long newTime = date.getTime();
							if (onBoardDate == newTime)
								return;

							setJobAndDate(jobId, newTime);
						}
					}, false);
				}
				mWorkDatePicker.setStartOrEndTime(startTime, endTime);
				mWorkDatePicker.show(startTime);
			}

			@Override
			public void onSwitchAll(boolean isReTop) {
				if (isReTop) {
					// 切换为全部兼客
					onBoardDate = 0;
					loadData(false, false, true);

				} else {
					// 恢复被选择的日期兼客
					onBoardDate = selectedDate;
					loadData(false, false, true);
				}
			}
		});

		layoutFooterBar = findViewById(R.id.layout_footer_bar);
		headerView = findViewById(R.id.layout_header_bar);
		footerView = findViewById(R.id.layout_footer);

		findViewById(R.id.txt_add).setOnClickListener(this);
		ckSelAll = (MyImageView) findViewById(R.id.ck_sel_all);
		ckSelAll.setOnClickListener(this);
		txtSelAll = (TextView) findViewById(R.id.txt_sel_all);
		txtSelAll.setOnClickListener(this);

		findViewById(R.id.txt_pay_top_tip1).setOnClickListener(this);

		// 底部发放协议
		findViewById(R.id.txt_protocol).setOnClickListener(this);
		
		imgIsAgreeProtocol = (ImageView) findViewById(R.id.img_is_agree_protocol);
		imgIsAgreeProtocol.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listView1);
		btnOk = (Button) findViewById(R.id.btn_ok);
		btnOk.setOnClickListener(this);

		payNormalTipLayout = (LinearLayout) findViewById(R.id.layout_empty);
		payNormalTipLayout.setVisibility(View.GONE);

		findViewById(R.id.img_add_pay_tip).setOnClickListener(this);

		mPullScrollView = (MyRefreshLayout) findViewById(R.id.activity_my_refreshview);
		// Load-more starts off. loadData turns it on only when a full page arrives.
		mPullScrollView.setIsOkLoading(false);
		mPullScrollView.setAutoLoad(false);
		mPullScrollView
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// The refresh gesture is disabled while the reload runs, and the reload
						// waits one second before it sends the request.
						mPullScrollView.setEnabled(false);
						loadData(false, true, false);
					}
				});
		mPullScrollView.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMore();
			}
		});
		lineLoading = (LineLoading) findViewById(R.id.line_loading);
		lineLoading.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				// Retrying from the error view shows the loading text while the reload runs.
				loadData(true, true, false);
			}

		});
	}

	/**
	 * Only for accurate jobs. It clamps the server time to the working period and truncates it to
	 * local midnight only when it falls inside. Example: with startTime 100 and endTime 200, a
	 * current time of 50 gives 100 unchanged.
	 */
	private void updateSelectedDate() {
		if (!isAccurateJob)
			return;

		long current = GlobalState.getServerTime();
		if (current < startTime)
			selectedDate = startTime;
		else if (current > endTime)
			selectedDate = endTime;
		else {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(current);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			selectedDate = calendar.getTimeInMillis();
		}
		rlTop.setTitle(false, DateUtils.formatDate(selectedDate));
	}

	/**
	 * Applies addGrantPeopleList to the loaded rows. loadData and loadMore call it after each
	 * page, and onActivityResult calls it after an add screen returns. An added person whose phone
	 * belongs to an applied row is skipped, so no duplicate row appears. Earlier rows of added
	 * people are taken out and put back at the top.
	 */
	private void syncAddedPeople() {
		if (addGrantPeopleList == null)
			addGrantPeopleList = new ArrayList<ResumeInfoV200>();
		if (paySalaryStuInfos == null)
			paySalaryStuInfos = new ArrayList<QueryPaySalaryStuInfo>();
		
		List<QueryPaySalaryStuInfo> payUserInfoRs = new ArrayList<QueryPaySalaryStuInfo>();
		List<String> needAddUserPhones = new ArrayList<String>();
		for (ResumeInfoV200 newItem : addGrantPeopleList) {
			for (QueryPaySalaryStuInfo payUserInfo : paySalaryStuInfos) {
				// Rows without resume_info are not matched.
				if(payUserInfo.resume_info==null){
					continue;
				}else if(payUserInfo.resume_info.is_app_add_user && payUserInfo.resume_info.telphone.equals(newItem.telphone)){
					payUserInfoRs.add(payUserInfo);
				}else if(payUserInfo.resume_info.telphone.equals(newItem.telphone)){
					needAddUserPhones.add(newItem.telphone);
					break;
				}
			}
		}
		// Old rows of added people are removed so that the loop below can put them back at index
		// 0.
		for (QueryPaySalaryStuInfo year : payUserInfoRs) {
			paySalaryStuInfos.remove(year);
		}
		
		// Each row goes to index 0, and a new one starts selected. With added people A then B, the list
		// starts B, A, then the server rows.
		for (ResumeInfoV200 resumeInfo : addGrantPeopleList) {
			if(needAddUserPhones.contains(resumeInfo.telphone))
				continue;
			
			resumeInfo.is_app_add_user = true;
			
			// Fills the sort letter from true_name when it is missing.
			if(StringUtils.isEmpty(resumeInfo.name_first_letter))
				resumeInfo.name_first_letter = PinyinUtils.getFirstLetter(resumeInfo.true_name);
			QueryPaySalaryStuInfo payUserInfo = null;
			for (QueryPaySalaryStuInfo old : payUserInfoRs) {
				if (old.resume_info.telphone.equals(resumeInfo.telphone)) {
					payUserInfo = old;
					break;
				}
			}
			// A reused row keeps its selection and amount. Only a brand-new row is selected by
			// default.
			if (payUserInfo == null) {
				payUserInfo = new QueryPaySalaryStuInfo();
				payUserInfo.isSel = true;
			}
			payUserInfo.resume_info = resumeInfo;
			paySalaryStuInfos.add(0,payUserInfo);
		}
	}

	/**
	 * While added people are still unpaid, the screen shows a confirm dialog and closes only on
	 * its OK button. Otherwise it closes at once.
	 */
	private void handleExit() {
		if (this.hasAddedPeople()) {
			String content = "添加人员的工资还未发放，离开页面将导致添加列表丢失，请及时发放工资。";
			new Confirm(mContext, "果断离开", "留在该页面", content)
					.setBtnOkClick(new Confirm.MyBtnOkClick() {
						@Override
						public void btnOkClickMet() {
							finish();
						}
					});
		} else
			finish();
	}

	/**
	 * Recomputes the button total and, once the adapter exists, redraws the rows.
	 */
	private void refreshSummary() {
		updateSummaryText();
		if(listAdapter!=null){
			listAdapter.refresh();
		}
	}

	/**
	 * Needs rlTop and layoutFooterBar, so it must run after initView.
	 */
	private void initDates() {
		if (!isAccurateJob) {
			rlTop.setVisibility(View.GONE);
			layoutFooterBar.setVisibility(View.GONE);
		} else {
			// The day list is built only while empty, so later calls from setJobAndDate do not
			// repeat its days. Count is DateUtils.daysBetween(endTime, startTime) plus one, so
			// that both ends are included.
			if (workDays == null || workDays.size() < 1) {
				int count = DateUtils.daysBetween(endTime, startTime);
				count++;

				Calendar ca = Calendar.getInstance();
				ca.setTimeInMillis(startTime);
				ca.set(Calendar.HOUR_OF_DAY, 0);
				ca.set(Calendar.MINUTE, 0);
				ca.set(Calendar.SECOND, 0);
				ca.set(Calendar.MILLISECOND, 0);

				for (int i = 0; i < count; i++) {
					if (i > 0)
						ca.add(Calendar.DATE, 1);
					workDays.add(ca.getTimeInMillis());
				}
			}
			// With no single date, the bar shows the all-people style. Otherwise the chosen date
			// becomes selectedDate and is shown as the title.
			if(onBoardDate==0){
				rlTop.setSelStyle(true);
			}else{
				selectedDate = onBoardDate;
				rlTop.setTitle(false, DateUtils.formatDate(selectedDate));
				rlTop.setSelStyle(false);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_is_agree_protocol:
		case R.id.txt_pay_top_tip1:
			isAgreeProtocol = !isAgreeProtocol;
			if(isAgreeProtocol){
				imgIsAgreeProtocol.setImageResource(R.drawable.check_yellow);
			}
			else
				imgIsAgreeProtocol.setImageResource(R.drawable.check_no);
			break;

		case R.id.ck_sel_all:
		case R.id.txt_sel_all:
			toggleSelectAll();
			break;
		// Reads the tags that updateSummaryText wrote. The count is checked before the sum, so two
		// selected rows at 0 cents report a zero amount, and no selection reports that nobody is
		// chosen.
		case R.id.btn_ok:
			int tagSum = AppUtils.toInt(v.getTag());
			int selCount = AppUtils.toInt(v.getTag(R.id.tag_pay_confirm_button_count));
			if(selCount<1)
				ToastUtils2.showShortAsync(mContext, "请先选择兼客",handler);
			else if (tagSum < 1)
				ToastUtils2.showShortAsync(mContext,
						"支付金额不能为0",handler);
			else
				submitPayment();
			break;
		// With no date chosen, the generic add screen opens. With a date, the list-based add
		// screen opens, with the job and the date. Both use request code 67, and txt_add below
		// follows the same path.
		case R.id.img_add_pay_tip:
			if (this.onBoardDate<1L) {
				startActivityForResult(new Intent(mContext,
						AddGrantPeopleActivity.class), 67);
			} else {
				Intent intent = new Intent(mContext,
						AddGrantPeopleListActivity.class);
				intent.putExtra("jobId", jobId);
				intent.putExtra("on_board_date", onBoardDate);
				startActivityForResult(intent, 67);
			}
			break;
		case R.id.txt_protocol:
			// Opens a site-relative page through RouteUtils.
			RouteUtils
					.openWebPage(mContext, "/wap/toEntServiceAgreementPage");
			break;
		case R.id.txt_add:
			if (this.onBoardDate<1L) {
				startActivityForResult(new Intent(mContext,
						AddGrantPeopleActivity.class), 67);
			} else {
				Intent intent = new Intent(mContext,
						AddGrantPeopleListActivity.class);
				intent.putExtra("jobId", jobId);
				intent.putExtra("on_board_date", onBoardDate);
				startActivityForResult(intent, 67);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Acts only on result code 67. It merges the returned "AddGrantPeople" list, applies it to the
	 * current rows and redraws the list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 67) {
			mergeAddedPeople(data.getParcelableArrayListExtra("AddGrantPeople"));
			syncAddedPeople();
			
			refreshList();
		}
	}

	@Override
	public void onBackPressed() {
		this.handleExit();
	}

	/**
	 * initView must run before initDates and updateSelectedDate, because both use rlTop. The first
	 * load shows the loading text and no dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_user_wage_activity);
		jobId = getIntent().getIntExtra("jobId", 0);
		job = (StationDetailV2) getIntent().getSerializableExtra("jobData");
		hideTask = new HideTaskRunnable();
		
		if(job!=null){
			// The numeric flag is mapped through BooleanFlag.valueOf and compared with Yes.
			isAccurateJob =  BooleanFlag.Yes.equals(BooleanFlag.valueOf(Integer.valueOf(job.parttime_job.is_accurate_job)));
			startTime = job.parttime_job.working_time_start_date;
			endTime = job.parttime_job.working_time_end_date;
		}

		initView();
		initDates();
		updateSelectedDate();
		loadData(true, false, false);
	}

	/**
	 * Drops the added people when the screen is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		if (addGrantPeopleList != null) {
			addGrantPeopleList.clear();
			addGrantPeopleList = null;
		}
	}

	/**
	 * Removes the overlay before pausing. Clearing the field lets showFloatingTip add a fresh view
	 * on resume.
	 */
	@Override
	public void onPause() {
		if (txtFloatingTip != null) {
			windowManager.removeView(txtFloatingTip);
			txtFloatingTip = null;
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		showFloatingTip();
	}

	@Override
	protected void refreshMet() {
	}

	/**
	 * Always restarts at page 1. The loading text is posted to the UI thread, and the request runs
	 * in startThread. The finally block always closes the dialog if one was shown, redraws the
	 * list and ends the pull-refresh.
	 */
	public void loadData(final boolean showLoadingText,
			final boolean isLater1Second, final boolean isUseDialog) {
		pageNo = 1;
		post(new Runnable() {

			@Override
			public void run() {
				if (showLoadingText)
					lineLoading.setShowLoadding();
			}
		});
		startThread(new ThreadTask() {
			@Override
			public void execute() throws InterruptedException {
				if (isUseDialog) {
					showLoadDialog("加载中...");
				}
				try {
					if (isLater1Second) {
						Thread.sleep(1000);
					}

					JSONObject jobj = new JSONObject();
					JsonUtil.putPageParams(jobj, pageNo,
							LimitConstants.largeLimit, queryTimestamp);
					jobj.put("job_id", jobId);
					jobj.put("is_need_pagination", 1);
					if(onBoardDate>0)
						jobj.put("on_board_date",
								onBoardDate);
					QueryPaySalaryStuMainInfo info = (QueryPaySalaryStuMainInfo) executeReq(
							"shijianke_entQueryPaySalaryStuList", jobj,
							QueryPaySalaryStuMainInfo.class);
					// On success, the loaded page replaces the whole list. A page of exactly
					// largeLimit rows enables load-more. On failure, the list is set to null and
					// the error is shown.
					if (info.isSucc()) {
						paySalaryStuMainInfo = info;
						if (info.resume_list == null
								|| info.resume_list.size() < 1) {
							// 兼客列表为空
							showEmptyState("", false, true);
						} else {
							// The timestamp is updated only when the page has rows.
							queryTimestamp = info.query_param.timestamp;// 分页时沿用同一时间戳
							showEmptyState(null, false, false);
						}

						if (info.resume_list != null
								&& info.resume_list.size() == LimitConstants.largeLimit)
							mPullScrollView.setIsOkLoading(true);
						else
							mPullScrollView.setIsOkLoading(false);

						paySalaryStuInfos = info.resume_list;
						// The added people are put back at the top after every reload.
						syncAddedPeople();

					} else {
						paySalaryStuInfos = null;
						String desc = info.getAppErrDesc();
						showEmptyState(desc, true, false);
					}
				} catch (Exception e) {
					String desc = e.getMessage();
					ToastUtils2.showShortAsync(mContext, desc,handler);
				} finally {
					if (isUseDialog) {
						closeLoadDialog();
					}
					refreshList();
					mPullScrollView.finishRefresh(handler,true);
				}
			}
		});
	}

	/**
	 * Moves pageNo forward before the request and moves it back on failure or an exception, so the
	 * next attempt asks for the same page.
	 */
	public void loadMore() {
		pageNo++;
		startThread( new ThreadTask() {

			@Override
			public void execute() throws InterruptedException {
				try {
					JSONObject jobj = new JSONObject();
					JsonUtil.putPageParams(jobj, pageNo,
							LimitConstants.largeLimit, queryTimestamp);
					jobj.put("job_id", jobId);
					jobj.put("is_need_pagination", 1);
					if(onBoardDate>0)
						jobj.put("on_board_date",
								onBoardDate);
					QueryPaySalaryStuMainInfo info = (QueryPaySalaryStuMainInfo) executeReq(
							"shijianke_entQueryPaySalaryStuList", jobj,
							QueryPaySalaryStuMainInfo.class);
					if (info.isSucc()) {
						paySalaryStuMainInfo = info;
						if (info.resume_list != null
								&& info.resume_list.size() == LimitConstants.largeLimit)
							mPullScrollView.setIsOkLoading(true);
						else
							mPullScrollView.setIsOkLoading(false);
						
						// New rows are appended, and then syncAddedPeople moves the added people
						// back to the top.
						if(info.resume_list != null && info.resume_list.size()>0)
							paySalaryStuInfos.addAll(info.resume_list);
						syncAddedPeople();
						
					} else {
						pageNo--;
						String desc = info.getAppErrDesc();
						showEmptyState(desc, true, false);
					}
				} catch (Exception e) {
					pageNo--;
					String desc = e.getMessage();
					ToastUtils2.showShortAsync(mContext, desc,handler);
				} finally {
					mPullScrollView.setLoading(handler,false);
					refreshList();
				}
			}
		});
	}

	/**
	 * Sums the amounts of the selected rows in cents and shows them as yuan with two decimals. For
	 * example, 1250 + 300 = 1550, shown as 15.50. The sum is stored as the plain tag and the count
	 * under tag_pay_confirm_button_count, for onClick to read.
	 */
	private void updateSummaryText() {
		int num = 0, sumCent = 0;
		if (paySalaryStuInfos != null) {
			for (QueryPaySalaryStuInfo payUserInfo : paySalaryStuInfos) {
				if (payUserInfo.isSel) {
					num++;
					sumCent += payUserInfo.app_client_salary_num;
				}
			}
		}

		btnOk.setText(String.format("确认支付 ¥%s",
				AppUtils.formatTwoDecimals(sumCent / 100d)));
		btnOk.setTag(sumCent);
		btnOk.setTag(R.id.tag_pay_confirm_button_count, num);
	}

	public boolean hasAddedPeople() {
		return addGrantPeopleList != null && addGrantPeopleList.size() >= 1;
	}

	/**
	 * Sets the overlay text to GONE when the overlay exists.
	 */
	private class HideTaskRunnable implements Runnable {

		@Override
		public void run() {
			if (txtFloatingTip != null)
				txtFloatingTip.setVisibility(View.GONE);
		}

	}

	/**
	 * Posted to the UI thread. With showTipLay, the loading error is cleared and the tip layout is
	 * shown. Otherwise the tip layout is hidden and lineLoading shows msg; a null message with
	 * isError false clears it.
	 */
	private void showEmptyState(String msg, boolean isError, boolean showTipLay) {
		post(new Runnable() {
			@Override
			public void run() {
				if (showTipLay) {
					lineLoading.setError(handler, null, false);
					payNormalTipLayout.setVisibility(View.VISIBLE);
				} else {
					payNormalTipLayout.setVisibility(View.GONE);
					lineLoading.setError(handler, msg, isError);
				}
			}
		});
	}

	/**
	 * The result callback is registered with setActivityInterface before the pay screen starts.
	 * When it fires, the added people are dropped and page 1 reloads with a dialog. The extras
	 * carry the cent total, the job, the JSON built by submitPayment and the PayWage business
	 * code.
	 */
	private void goToPayOnline(String paramsStr) {
		setActivityInterface(PayOnlineActivity.class,
				new ResultCallback2() {

					@Override
					public void callback(Object result) {
						addGrantPeopleList = null;
						loadData(false, false, true);
					}
				}, true);
		Intent it = new Intent(mContext, PayOnlineActivity.class);
		it.putExtra("salary", totalSalary);
		it.putExtra("job_id", jobId);
		it.putExtra("payArrayStr", paramsStr);
		it.putExtra("PayBusinessEnum", PayType.PayWage.getCode());
		startActivity(it);
	}

	/**
	 * One-based page number. loadData resets it to 1, and loadMore moves it.
	 */
	private int pageNo = 1;
}
