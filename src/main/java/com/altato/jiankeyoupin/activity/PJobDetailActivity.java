/*
 * Shows one part-time job's detail inside a two-page ViewFlipper and offers the poster actions on
 * it. Loading goes through executeReq: getJobData fetches the detail off the UI thread, and for
 * non-enterprise users it also fetches a guess-you-like list. The result is stored in jobDetail
 * and jobId, and refreshViews then runs on the UI thread, derives the status fields and binds the
 * data to currentLibrary. When a jobIdList is passed in, a pull loads the neighbouring id, swaps
 * currentLibrary to the other page and flips to it. The action dialog's choices depend on the
 * status set in loadJobState, so a load must finish first.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.JobStatus;
import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.JobCloseReason;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.JobPostType;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.PullScrollListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.bean.JobConditionEntity;
import com.altato.jiankeyoupin.bean.JobListEntity;
import com.altato.jiankeyoupin.bean.JobPostDetailNumInfo;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.PullScrollView;
import com.altato.jiankeyoupin.lib.StationdetailMainLib;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PJobDetailActivity extends BaseActivity implements
		OnClickListener {
	private LineLoading loadingView;
	/**
	 * Id of the job on screen. It is 0 until the first load, and each successful load replaces it
	 * with the id the server returned, so sliding and reloads follow the loaded job.
	 */
	private int jobId = 0;
	/**
	 * Used only by reloadJob alongside jobId; getJobData sends it only when it is non-empty.
	 */
	private String jobUuid;
	/**
	 * Set from the intent; when true, leaving the page reopens the main activity instead of only
	 * finishing.
	 */
	private boolean isByLoading;
	/**
	 * Ordered job ids used for sliding; when null or empty, sliding is turned off and only one
	 * page is created.
	 */
	private int[] jobIdList;
	/**
	 * Latest successful detail response; null until the first load succeeds, and most click
	 * handlers dereference it without a check.
	 */
	private StationDetailV2 jobDetail;
	private ImageView dealButton;
	private JobPostType jobType;
	/**
	 * Derived in loadJobState and read by showDealDialog to choose the actions; null before the
	 * first load.
	 */
	private JobStatus status;
	private JobCloseReason closeReason;
	private TradeLoopStatus tradeLoopStatus;
	private FinishType tradeLoopFinishType;
	/**
	 * Filled by getJobData only for non-enterprise users, and set to null when the guess request
	 * fails.
	 */
	private List<StationV2> guessJobList;
	/**
	 * Replaced on each loadJobState with the conditions of the loaded job.
	 */
	private List<JobConditionEntity> conditions = new ArrayList<JobConditionEntity>();
	/**
	 * Two page views that alternate in the flipper; secondLibrary exists only when jobIdList has
	 * at least one entry.
	 */
	private StationdetailMainLib firstLibrary;
	private StationdetailMainLib secondLibrary;
	private ViewFlipper flipper;
	/**
	 * The page that loads bind into and whose refresh indicator is stopped; swapLibraryView
	 * toggles it between the two pages.
	 */
	private StationdetailMainLib currentLibrary;

	/**
	 * Pull handlers for the current page. Pull down steps toward index 0 of jobIdList and pull up
	 * toward its end; for example, with [7, 5, 3] on job 5, down loads 7 and up loads 3.
	 */
	private PullScrollListener pullListener = new PullScrollListener() {
		@Override
		public void onPullUp(final PullScrollView view) {
			final int adjacentId = findAdjacentJobId(jobId, false);
			// No neighbour (last entry, unknown id or no list): after a one-second delay, show a
			// message and stop the refresh indicator, leaving the page unchanged.
			if (adjacentId < 1) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showMsg("暂无更多岗位");
						currentLibrary.setRefreshing(false);
					}

				}, 1000);
				return;
			}

			loadJobDetail(adjacentId, new ResultCallback5() {
				@Override
				public void callback(Object param) {
					// Swap first so that refreshViews binds the new job into the off-screen page,
					// then flip to it; with two children, showNext and showPrevious both reach the
					// other page and differ only in animation.
					swapLibraryView();
					refreshViews();
					flipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.my_push_down_in));
					flipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.my_push_down_out));
					flipper.showNext();
				}
			});
		}

		@Override
		public void onPullDown(final PullScrollView view) {
			// Pulling down asks for the entry before the current one.
			final int adjacentId = findAdjacentJobId(jobId, true);
			if (adjacentId < 1) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showMsg("已是最新岗位");
						currentLibrary.setRefreshing(false);
					}

				}, 1000);

				return;
			}

			loadJobDetail(adjacentId, new ResultCallback5() {
				@Override
				public void callback(Object param) {
					swapLibraryView();
					refreshViews();
					flipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.my_push_up_in));
					flipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.my_push_up_out));
					flipper.showPrevious();
				}
			});
		}
	};

	/**
	 * Runs on the UI thread after every successful load: it binds the data, may prompt about
	 * closure, then clears any error state and shows the flipper.
	 */
	private void refreshViews() {
		loadJobState();
		showCloseReasonDialog();
		showErrorState(null, false);
	}

	private void loadJobState() {
		// Every field is read from parttime_job of the latest detail, so jobDetail must be set
		// before this runs.
		status = JobStatus.valueOf(jobDetail.parttime_job.status);

		// Opens the social activist intro only for a non-enterprise user, a flagged job, published
		// status and no stored marker; the marker is stored before the intro opens, so later loads
		// skip it.
		if (!LoginUtils.isEnterpriseUser(mContext)
				&& jobDetail.parttime_job.is_social_activist_job == 1
				&& status == JobStatus.PUBLISHED
				&& StringUtils
						.isEmpty(UserPrefs.getFirstInGw(mContext))) {
			UserPrefs.setFirstInGw(mContext, "false");
			startActivity(new Intent(mContext,
					JobSocialActivistActivity.class));
		}
		jobType = JobPostType.valueOf(jobDetail.parttime_job.job_type);
		closeReason = JobCloseReason
				.valueOf(jobDetail.parttime_job.job_close_reason);
		tradeLoopStatus = TradeLoopStatus
				.valueOf(jobDetail.parttime_job.trade_loop_status);
		tradeLoopFinishType = FinishType
				.valueOf(jobDetail.parttime_job.trade_loop_finish_type);

		conditions = AppUtils.getJobConditions(jobDetail.parttime_job);

		dealButton.setVisibility(View.VISIBLE);

		// Binding into currentLibrary is what lets a slide show the new job on the swapped-in
		// page.
		currentLibrary.bindStationDetail(jobDetail, guessJobList, pullListener,
				false);
	}

	/**
	 * Prompts only for ended jobs closed as UN_PASS or UN_SHELVES; any other status or reason
	 * returns without a dialog.
	 */
	private void showCloseReasonDialog() {
		if (jobDetail == null || jobDetail.parttime_job == null) {
			return;
		}

		if (JobStatus.valueOf(jobDetail.parttime_job.status) != JobStatus.END) {
			return;
		}

		JobCloseReason closeReason = JobCloseReason
				.valueOf(jobDetail.parttime_job.job_close_reason);
		String msg = "";
		String title = "";
		switch (closeReason) {
		case UN_PASS:
			title = "审核失败原因";
			msg = jobDetail.parttime_job.revoke_reason;
			break;
		// Enterprise users see the stored revoke reason; other users get a fixed message.
		case UN_SHELVES:
			if (LoginUtils.isEnterpriseUser(mContext)) {
				title = "岗位已下架";
				msg = jobDetail.parttime_job.revoke_reason;
			} else {
				title = "岗位下架原因";
				msg = "对不起，该岗位已下架，看看其他合适的岗位吧！";
			}
			break;
		default:
			return;
		}

		ConfirmV2 confirm = new ConfirmV2(mContext, "确定", title, msg);
		confirm.setMyBtnOkClick(new ResultCallback3() {
			@Override
			public void callback(Object model) {
				// Only RalvoNia users are taken off the page after confirming.
				if (LoginUtils.isRalvoNiaUser(mContext))
					finish();
			}
		});
	}

	/**
	 * Loads the job with the given id in the background for sliding. On failure it shows the error
	 * and stops the refresh indicator. On success it sets jobDetail and jobId before posting
	 * mLoadJobSuccess to the UI thread, so the callback sees the new job.
	 */
	private void loadJobDetail(final int pJobId,
			final ResultCallback5 mLoadJobSuccess) {
		executeReq(new AsyncTaskCallback() {
			@Override
			public void doInBackground() throws Exception {
				StationDetailV2 detailEntity = getJobData(pJobId, null);
				if (!detailEntity.isSucc()) {
					showMsg(detailEntity.getAppErrDesc());
					currentLibrary.setRefreshing(false);
					return;
				}

				jobDetail = detailEntity;
				jobId = jobDetail.parttime_job.job_id;

				post(new Runnable() {
					@Override
					public void run() {
						mLoadJobSuccess.callback(null);
					}
				});
			}

			@Override
			public void onError(String message) throws Exception {
				showMsg(message);
				post(new Runnable() {
					@Override
					public void run() {
						currentLibrary.setRefreshing(false);
					}
				});
			}

			@Override
			public void onPostExecute() throws Exception {
			}

			@Override
			public void onPreExecute() throws Exception {
			}
		});

	}

	/**
	 * Without share_info_not_sms, only a toast is shown. Enterprise users get an extra listener:
	 * the RESUME_LIBRARY result shares the job to the talent pool, and any other non-empty result
	 * opens group sharing.
	 */
	private void OpenShareDialog() {
		if (jobDetail.parttime_job.share_info_not_sms == null) {
			ToastUtils2
					.showShortAsync(mContext, "暂时没有分享信息", handler);
		} else {
			ShareDialog sharedialog = null;
			if (LoginUtils.isEnterpriseUser(mContext)) {// 是企业登陆的
				sharedialog = new ShareDialog(mContext, handler, true);
				sharedialog
						.setResumeLibListener(new ResultCallback3() {
							@Override
							public void callback(Object param) {
								if (StringUtils.isEmpty(param.toString()))
									return;
								// 如果是要发布到人才库
								if ((param.toString())
										.equals("RESUME_LIBRARY")) {
									new JobOperator(mContext, handler)
											.shareJobToTalentPool(jobId,
													0,
													jobDetail.parttime_job);

								} else {
									ShareToGroupActivity.launch(mContext,
											jobDetail.parttime_job);
								}
							}
						});

			} else {
				sharedialog = new ShareDialog(mContext, handler, true);
			}

			sharedialog.setShareInfo(jobDetail.parttime_job
					.share_info_not_sms);
			sharedialog.setPageName("岗位详情分享");
			sharedialog.show();
		}
	}

	/**
	 * Runs on a background thread inside executeReq callbacks. job_id is sent only when positive
	 * and job_uuid only when non-empty, so jobId 0 with a uuid set sends just job_uuid. On success
	 * for non-enterprise users it also requests a guess-you-like list for the job, adding lat and
	 * lng only when a latitude is stored.
	 */
	private StationDetailV2 getJobData(int pJobId, String pJobUuid)
			throws JSONException {
		org.json.JSONObject reqParams = new org.json.JSONObject();
		if (pJobId > 0) {
			reqParams.put("job_id", pJobId);
		}
		if (AppUtils.isNotEmpty(pJobUuid)) {
			reqParams.put("job_uuid", pJobUuid);
		}

		reqParams.put("from_social_activist_broadcast", 0);
		reqParams.put("push_id",
				UserPrefs.getJiGuangPushId(mContext));

		reqParams.put("account_type", 1);
		StationDetailV2 detailEntity = executeReq("shijianke_getJobDetail",
				reqParams, StationDetailV2.class);
		if (detailEntity.isSucc()) {
			if (!LoginUtils.isEnterpriseUser(mContext)) {
				JSONObject params = new JSONObject();
				params.put("job_id", detailEntity.parttime_job.job_id);
				params.put("city_id",
						UserPrefs.getUserIndexCityId(mContext));
				if (AppUtils
						.isNotEmpty(UserPrefs.getLatitude(mContext)))
				{
					params.put("lat",
							UserPrefs.getLatitude(mContext));
					params.put("lng",
							UserPrefs.getLongitude(mContext));
				}
				JobListEntity guessJobResult = executeReq(
						"shijianke_getJobListGuessYouLike", params,
						JobListEntity.class);

				// A failed guess request clears the list but does not fail the detail load.
				if (!guessJobResult.isSucc())
					guessJobList = null;
				else
					guessJobList = guessJobResult.job_list;
			}
		}

		return detailEntity;
	}

	@Override
	protected void refreshMet() {

	}

	/**
	 * Always creates the first page and creates the second only when jobIdList is non-empty.
	 * swapLibraryView depends on this: it is reached only when a neighbour id exists, and that
	 * needs a non-empty list.
	 */
	private void initView() {
		flipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		firstLibrary = new StationdetailMainLib(mContext, handler);
		currentLibrary = firstLibrary;
		flipper.addView(firstLibrary);
		if (jobIdList != null && jobIdList.length >= 1) {
			this.firstLibrary.setAllowSlide(true);
			secondLibrary = new StationdetailMainLib(mContext, handler);
			this.secondLibrary.setAllowSlide(true);
			flipper.addView(secondLibrary);
		} else
			currentLibrary.setAllowSlide(false);

		loadingView = (LineLoading) findViewById(R.id.line_loading);
		// The loading view's retry reloads with the half-second delay.
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				reloadJob(true);
			}
		});

		ImageView backView = (ImageView) findViewById(R.id.detail_ivHead);
		backView.setOnClickListener(this);

		dealButton = (ImageView) findViewById(R.id.detail_relAction);
		dealButton.setOnClickListener(this);
	}

	/**
	 * Closes the job only on confirm, and only for a positive id.
	 */
	private void showEndRecruitConfirm(final int id) {
		// 结束发布
		Confirm confirm = new Confirm(mContext, "确定", "取消",
				"确定结束该岗位招聘?");
		confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
			@Override
			public void btnOkClickMet() {
				if (id > 0)
					closeJob(id);
			}
		});
	}

	/**
	 * On success it shows a toast, flags the main list fragment for refresh and reloads this page
	 * to pick up the new status.
	 */
	private void closeJob(int jobId) {
		JobActionRequester requester = new JobActionRequester(mContext,
				handler);
		requester.setCallback(new ResultCallback3() {

			@Override
			public void callback(Object param) {
				ToastUtils2
						.showShortAsync(mContext,
								"岗位关闭成功", handler);
				setPageRefresh(YouPinMainFragment.class);
				reloadJob(false);
			}
		});

		requester.closeJob(jobId);
	}

	/**
	 * Called from a background callback, so the dialog is built inside post on the UI thread.
	 */
	private void showBuyRecruitNumDialog(final StationV2 prePublishJob,
			final JobPostDetailNumInfo data) {
		post(new Runnable() {
			@Override
			public void run() {
				Confirm confirm = new Confirm(mContext,
						"购买在招岗位数",
						"让顾问联系我",
						String.format("您在%s已经发布%d个在招岗位，如果要上架该岗位，请关闭%s地区其他岗岗位。或升级VIP、购买在招岗位数获取更多权限。购买VIP请点击【让顾问联系我】",
								prePublishJob.city_name,
								data.all_recruit_job_num,
								prePublishJob.city_name), "提示");
				confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {

					@Override
					public void btnOkClickMet() {
						// Confirm opens the recharge page preset to one recruit slot for one month
						// in the job's city.
						Intent buyVip = new Intent(mContext,
								JobRechargeRecruitJobNumActivity.class);
						buyVip.putExtra("recruit_job_num", 1);
						buyVip.putExtra("recruit_keep_months", 1);
						buyVip.putExtra("recruit_city_id",
								prePublishJob.city_id);
						startActivity(buyVip);
					}
				});

				confirm.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
					@Override
					public void btnCancelClickMet() {
						// Cancel submits a sales clue with the job's city id as its first
						// argument, then shows a toast.
						String mobile = prePublishJob.city_id + "";
						String subject = "发布岗位无权限弹窗-让顾问联系我";
						ApiCalls.postSaleClue(mobile, subject, 0, handler,
								mContext);
						ToastUtils2.showShortAsync(mContext,
								"信息已提交，请耐心等待顾问联系~", handler);
					}
				});
			}
		});
	}

	// 确认上架岗位
	final void submitAudit(final StationV2 item) {
		// Package-private so that RepostConfirmListener can submit the job for listing. The
		// loading dialog opens in onPreExecute and is closed in doInBackground before the result
		// is checked; on success the page reloads and the main list fragment is flagged for
		// refresh.
		executeReq(new AsyncTaskCallback() {
			@Override
			public void doInBackground() throws Exception {
				JSONObject params = new JSONObject();
				params.put("parttime_job_id", item.job_id);
				ReturnEntity response = executeReq(
						"shijianke_entJobSubmitAudit", params,
						ReturnEntity.class);

				closeLoadDialog();

				if (!response.isSucc()) {
					ToastUtils2
							.showShortAsync(mContext, response.getAppErrDesc(),
									handler);
					return;
				}

				ToastUtils2.showShortAsync(mContext, "上架成功！", handler);

				reloadJob(false);

				setPageRefresh(YouPinMainFragment.class);
			}

			@Override
			public void onPreExecute() throws Exception {
				showLoadDialog("正在提交中…");
			}

			@Override
			public void onError(String message) throws Exception {
				closeLoadDialog();
				showMsg(message);
			}

			@Override
			public void onPostExecute() throws Exception {
			}
		});
	}

	/**
	 * Package-private so the repost helpers can trigger it. It fetches by jobId and jobUuid. A
	 * failed response shows its error in the loading view and hides the flipper; a successful one
	 * replaces jobDetail and jobId and refreshes the views on the UI thread.
	 */
	final void reloadJob(final boolean showLoading) {
		executeReq(new AsyncTaskCallback() {
			@Override
			public void doInBackground() throws Exception {
				// Only retries from the loading view pass true, which delays the request by 500
				// ms.
				if (showLoading) {
					java.lang.Thread.sleep(500);
				}

				StationDetailV2 detailEntity = getJobData(jobId, jobUuid);
				if (!detailEntity.isSucc()) {
					final String errDesc = detailEntity.getAppErrDesc();
					post(new Runnable() {
						@Override
						public void run() {
							showErrorState(errDesc, true);
						}
					});
					return;
				}

				jobDetail = detailEntity;
				jobId = jobDetail.parttime_job.job_id;

				post(new Runnable() {
					@Override
					public void run() {
						refreshViews();
					}
				});
			}

			@Override
			public void onError(String message) throws Exception {
				showMsg(message);
			}

			@Override
			public void onPostExecute() throws Exception {
			}

			@Override
			public void onPreExecute() throws Exception {
				loadingView.setShowLoadding();
			}

		});
	}

	/**
	 * Returns the id before pJobId in jobIdList (next true) or after it (next false). It returns 0
	 * when there is no list, pJobId is absent or pJobId sits at that end, and callers treat
	 * anything below 1 as no neighbour. For example, with [7, 5, 3], (7, true) gives 0 and (7,
	 * false) gives 5.
	 */
	private int findAdjacentJobId(int pJobId, boolean next) {
		if (jobIdList == null || jobIdList.length < 1)
			return 0;

		for (int i = 0; i < jobIdList.length; i++) {
			if (jobIdList[i] == pJobId) {
				if (next && i - 1 >= 0)
					return jobIdList[i - 1];

				if (!next && i + 1 <= jobIdList.length - 1)
					return jobIdList[i + 1];

				return 0;
			}
		}

		return 0;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reads the intent extras before initView so that it knows whether to build the second page,
	 * then starts the first load without the retry delay.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pjob_detail);
		isByLoading = getIntent().getBooleanExtra("isByLoading", false);
		jobId = getIntent().getIntExtra("jobId", 0);
		jobUuid = getIntent().getStringExtra("job_uuid");
		jobIdList = getIntent().getIntArrayExtra("jobIdList");
		initView();
		reloadJob(false);
	}

	@Override
	protected void setStatusBar() {
		setDefaultDarkStatusBarColor();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (flipper != null) {
			flipper.clearAnimation();
			flipper.destroyDrawingCache();
		}
	}

	@Override
	public void onBackPressed() {
		exitPage();
	}

	/**
	 * When opened with isByLoading, the main activity is started with CLEAR_TOP and NEW_TASK
	 * before this page finishes; otherwise the page only finishes.
	 */
	private void exitPage() {
		if (isByLoading) {
			Intent intent = new Intent(mContext, MainAppActivityNew.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			return;
		}

		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.detail_ivHead:
				exitPage();
				break;
			case R.id.detail_relAction:
				showDealDialog();

				break;
			default:
				break;
		}
	}

	/**
	 * Builds the action list from status, so a load must have completed. For example, a published
	 * job with guarantee_amount_status 0 and job_type 5 gets PayDeposit, ShareJob and
	 * EndRecruitment; a status outside the four handled gives an empty list.
	 */
	private void showDealDialog() {
		List<PhotoSourceType> items = new ArrayList<PhotoSourceType>();
		if (this.status == JobStatus.PUBLISHED) {
			if (jobDetail.parttime_job.guarantee_amount_status == 0)
				items.add(PhotoSourceType.PayDeposit);
			items.add(PhotoSourceType.ShareJob);
			if (jobDetail.parttime_job.job_type != 5) {
				items.add(PhotoSourceType.TopVas);
				items.add(PhotoSourceType.RefeshJob);
				items.add(PhotoSourceType.PayPush);
			}
			items.add(PhotoSourceType.EndRecruitment);
		} else if (this.status == JobStatus.NotSubmitted) {
			items.add(PhotoSourceType.EditPost);
			items.add(PhotoSourceType.ShelvesPosts);
		} else if (this.status == JobStatus.PENDING) {
			items.add(PhotoSourceType.EndRecruitment);
		} else if (this.status == JobStatus.END) {
			items.add(PhotoSourceType.QuickRelease);
		}
		DealDialog dialog = new DealDialog(mContext, items, 12, 20, 180, 53);

		dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
			@Override
			public void OnDialogClickLisner(PhotoSourceType photoSourceType) {
				switch (photoSourceType) {
					case PayPush: // 点击付费推送
						Intent payPushIntent = new Intent(mContext,
								JobVaServiceActivity.class);
						payPushIntent.putExtra("jobVasType",
								VasType.PushVas.getCode());
						payPushIntent.putExtra("job_id",
								jobDetail.parttime_job.job_id);
						payPushIntent.putExtra("job_title",
								jobDetail.parttime_job.job_title);
						startActivity(payPushIntent);
						break;
					case TopVas:
						// Only an unpinned job (stick 0) opens the pinning service. The callback
						// registered for PayOnlineActivity marks the job pinned locally and flags
						// the main list for refresh.
						if (jobDetail.parttime_job.stick == 0) {
							setActivityInterface(PayOnlineActivity.class,
									new ResultCallback2() {
										@Override
										public void callback(Object data) {
											jobDetail.parttime_job.stick = 1;
											setPageRefresh(YouPinMainFragment.class);

										}
									}, true);
							Intent topVasIntent = new Intent(mContext,
									JobVaServiceActivity.class);
							topVasIntent.putExtra("jobVasType",
									VasType.TopVas.getCode());
							topVasIntent.putExtra("job_id",
									jobDetail.parttime_job.job_id);
							topVasIntent.putExtra("job_title",
									jobDetail.parttime_job.job_title);
							startActivity(topVasIntent);
						} else {
							ToastUtils2.showLongAsync(mContext,
									"岗位已处于置顶状态", handler);
						}
						break;
					case ShareJob:
						OpenShareDialog();
						break;
					case EndRecruitment:
						showEndRecruitConfirm(jobDetail.parttime_job.job_id);
						break;
					case EditPost:
						// Registers a reload callback for the release page before opening it in
						// edit mode, so edits made there show here on return.
						setActivityInterface(StationReleaseActivity.class,
								new ResultCallback2() {
									@Override
									public void callback(Object data) {
										reloadJob(false);
									}
								}, true);
						Intent editIntent = new Intent(mContext,
								StationReleaseActivity.class);
						editIntent.putExtra("editStationInfo",
								jobDetail.parttime_job);
						editIntent.putExtra("pIsEditStation", true);
						startActivity(editIntent);
						break;
					case ShelvesPosts:
						checkPublishQuota(jobDetail.parttime_job);
						break;
					case QuickRelease:
						// Same as editing but without pIsEditStation, so the release page gets the
						// job's data without the edit flag.
						setActivityInterface(StationReleaseActivity.class,
								new ResultCallback2() {
									@Override
									public void callback(Object data) {
										reloadJob(false);
									}
								}, true);
						Intent releaseIntent = new Intent(mContext,
								StationReleaseActivity.class);
						releaseIntent.putExtra("editStationInfo",
								jobDetail.parttime_job);

						startActivity(releaseIntent);
						break;
					// 付款质保金
					case PayDeposit:
						// When payment reports back through the registered callback, the page
						// reloads to show the new deposit status.
						setActivityInterface(PayOnlineActivity.class,
								new ResultCallback2() {
									@Override
									public void callback(Object data) {
										reloadJob(false);
									}
								}, true);
						Intent guarantee = new Intent(mContext,
								PayOnlineActivity.class);
						guarantee.putExtra("job_id",
								jobDetail.parttime_job.job_id);
						guarantee.putExtra("salary",
								jobDetail.parttime_job.guarante_amount_pay_money);
						guarantee.putExtra("PayBusinessEnum",
								PayType.PayDeposit.getCode());
						startActivity(guarantee);
						break;
					case RefeshJob:
						// 刷新岗位
						Intent refreshvasintent = new Intent(mContext,
								JobVaServiceActivity.class);
						refreshvasintent.putExtra("jobVasType",
								VasType.RefreshVas.getCode());
						refreshvasintent.putExtra("job_id",
								jobDetail.parttime_job.job_id);
						refreshvasintent.putExtra("job_title",
								jobDetail.parttime_job.job_title);
						startActivity(refreshvasintent);
						break;
					default:
						break;
				}
			}
		});
		dialog.show();
	}

	/**
	 * Decides whether the job may be relisted. With no cached quota, this call only starts
	 * loadRecruitNumInfo and returns, so the check runs on a later tap.
	 */
	private void checkPublishQuota(final StationV2 station) {
		if (GlobalState.jobPostDetailNumInfo == null) {
			loadRecruitNumInfo();
			return;
		}

		executeReq(new AsyncTaskCallback() {
			JobPostDetailNumInfo data;

			@Override
			public void doInBackground() throws Exception {
				// VIP service cities use the recruit slot quota. The cached info is reused only
				// when the job's city matches the user's index city, the city loadRecruitNumInfo
				// queried. For example, using 3 of 3 slots opens the buy dialog.
				if (ApiCalls.isVipServiceCity(mContext, station.city_id
						+ "")) {
					// 查询剩余发布岗位数量
					if (UserPrefs
							.getUserIndexCityId(mContext)
							.equals(station.city_id + "")) {
						data = GlobalState.jobPostDetailNumInfo;
						closeLoadDialog();
					} else {
						org.json.JSONObject reqParams = new org.json.JSONObject();
						reqParams.put("city_id", station.city_id);
						data = executeReq("shijianke_entQueryRecruitJobNumInfo",
								reqParams, JobPostDetailNumInfo.class);

						closeLoadDialog();

						if (!data.isSucc()) {
							showMsg(data.getAppErrDesc());
							return;
						}
					}

					AppUtils.logError("currentVipCityNumInfo.userd_recruit_job_num："
							+ data.userd_recruit_job_num);
					AppUtils.logError("currentVipCityNumInfo.all_recruit_job_num:"
							+ data.all_recruit_job_num);

					if (data.userd_recruit_job_num >= data.all_recruit_job_num) {
						showBuyRecruitNumDialog(station, data);
						return;
					}
				} else {
					// Other cities are limited by today's publishing count from the cache; for
					// example, 5 published with a limit of 5 opens the limit dialog.
					data = GlobalState.jobPostDetailNumInfo;
					if (data.authenticated_publish_job_num >= data.max_published_today) {
						showPublishLimitDialog();
						return;
					}
				}

				// The quota allows relisting, so control passes to RepostCheckTask on the UI
				// thread.
				showRepostConfirm(station);
			}

			@Override
			public void onPreExecute() throws Exception {
				showLoadDialog("加载中…");
			}

			@Override
			public void onError(String message) throws Exception {
				closeLoadDialog();
				showMsg(message);
			}

			@Override
			public void onPostExecute() throws Exception {
				closeLoadDialog();
			}
		});
	}

	/**
	 * Does nothing when the user is not logged in. It fills GlobalState.jobPostDetailNumInfo with
	 * the recruit quota for the user's index city, then overwrites its two daily fields from a
	 * second request. If that second request fails, the first response's values stay.
	 */
	private void loadRecruitNumInfo() {
		if (isNotLogin)
			return;

		executeReq(new AsyncTaskCallback() {
			JobPostDetailNumInfo data;

			@Override
			public void doInBackground() throws Exception {
				org.json.JSONObject reqParams = new org.json.JSONObject();
				reqParams.put("city_id", UserPrefs
						.getUserIndexCityId(mContext));
				data = executeReq("shijianke_entQueryRecruitJobNumInfo",
						reqParams, JobPostDetailNumInfo.class);

				// A failed quota request leaves the cache null, so the next relist tap loads it
				// again.
				if (!data.isSucc()) {
					showMsg(data.getAppErrDesc());
					return;
				}

				GlobalState.jobPostDetailNumInfo = data;

				data = executeReq("shijianke_getTodayPublishedJobNum",
						new org.json.JSONObject(), JobPostDetailNumInfo.class);

				if (!data.isSucc()) {
					return;
				}

				GlobalState.jobPostDetailNumInfo.max_published_today = data.max_published_today;
				GlobalState.jobPostDetailNumInfo.authenticated_publish_job_num = data.authenticated_publish_job_num;
			}

			@Override
			public void onPreExecute() throws Exception {
			}

			@Override
			public void onError(String message) throws Exception {
				showMsg(message);
			}

			@Override
			public void onPostExecute() throws Exception {
				closeLoadDialog();
			}
		});
	}

	/**
	 * post moves the date check and its dialogs to the UI thread, since this is called from a
	 * background callback.
	 */
	private void showRepostConfirm(StationV2 prePublishJob) {
		post(new RepostCheckTask(this, prePublishJob));
	}

	private void showPublishLimitDialog() {
		post(new Runnable() {
			@Override
			public void run() {
				ConfirmV2 confirm = new ConfirmV2(mContext,
						"知道了", "提示", "今天您已经发布够多岗位，该岗位暂不上架显示招聘，等明天再来上架岗位吧");
			}
		});
	}

	/**
	 * An empty message shows the flipper and any other message hides it; the loading view gets the
	 * message and whether to show the error.
	 */
	private void showErrorState(String message, boolean showError) {
		if (StringUtils.isEmpty(message))
			flipper.setVisibility(View.VISIBLE);
		else
			flipper.setVisibility(View.GONE);

		loadingView.setError(handler, message, showError);
	}

	/**
	 * Stops both refresh indicators and makes the other page current. It is only called after a
	 * neighbour id was found, which means secondLibrary exists.
	 */
	private void swapLibraryView() {
		firstLibrary.setRefreshing(false);
		secondLibrary.setRefreshing(false);
		if (currentLibrary == firstLibrary)
			currentLibrary = secondLibrary;
		else
			currentLibrary = firstLibrary;
	}
}
