/*
 * Shows the question-and-answer list for the job whose id comes from the "jobId" intent extra, in
 * a pull-to-refresh list that loads further pages on demand, and posts new questions and replies.
 * onCreate runs init() to bind views and listeners, then loadData, which resets to page 1 on a
 * background thread, stores the list and the server timestamp, and hands the list to
 * refreshAdapter on the handler. loadMore requests the next page with that timestamp and appends
 * the rows to a new list. A successful question or reply reloads page 1 without the loading view.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.EntAnswerAdapter;
import com.altato.jiankeyoupin.AnswerReplyListener;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity.EntAnswerEntity;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EntAnswerQActivity extends BaseActivity implements View.OnClickListener {

	EntAnswerAdapter adapter;
	ListView answerListView;
	MyRefreshLayout refreshLayout;
	LineLoading loadingView;
	LineTop topBar;

	/**
	 * Replaced whole by loadData, replaced by a merged copy in loadMore, and read by
	 * refreshAdapter on the handler thread.
	 */
	List<EntAnswerEntity> answers;
	int jobId = 0;
	/**
	 * 当前第几页，默认第一页<br>
	 */
	int pageNum = 1;

	/**
	 * Taken from the query_param of the last page-1 response and kept unchanged when that is null;
	 * only loadMore sends it back.
	 */
	long timestamp;

	/**
	 * The adapter calls this; it forwards to reply with the two arguments in the opposite order.
	 */
	AnswerReplyListener replyCallback = new AnswerReplyListener() {

		@Override
		public void onReply(long questionId, String questionInfo) {
			reply(questionInfo, questionId);
		}
	};

	/**
	 * Runs on a background thread; on isSucc the keyboard is hidden and page 1 reloaded on the
	 * handler, otherwise entity.err is toasted. The finally block closes the dialog on every
	 * outcome, including exceptions.
	 */
	private void reply(final String questionInfo, final long questionId) {
		startThread(new Runnable() {

			@Override
			public void run() {
				try {
					showLoadDialog("回复中...");
					REntity entity = ApiCalls.submitJobAnswer(mContext, handler, jobId, questionId, questionInfo);
					if (entity.isSucc) {
						handler.postTask(new Runnable() {

							@Override
							public void run() {
								AppUtils.hideKeyboard(mContext);
								loadData(false, false);
							}
						});
						ToastUtils2.showShortAsync(mContext, "回复成功", handler);
					} else {
						ToastUtils2.showShortAsync(mContext, entity.err, handler);
					}
				} catch (Exception ex) {
					ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
				} finally {
					closeLoadDialog();
				}
			}
		});
	}

	/**
	 * Sends job_id and question to "shijianke_stuJobQuestion"; any non-null result counts as
	 * success, and null means the request failed, with the reason read from jp.getErrMsg().
	 */
	private void submitQuestion(final String questioninfo) {
		startThread(new Runnable() {

			@Override
			public void run() {
				try {
					showLoadDialog("提问中...");
					JSONObject jsonObj = new JSONObject();
					jsonObj.put("job_id", jobId);
					jsonObj.put("question", questioninfo);
					ApiRequest jp = new ApiRequest();
					ReturnEntity entity = jp.request(mContext, "shijianke_stuJobQuestion", jsonObj, ReturnEntity.class, handler);
					if (entity != null) {
						handler.postTask(new Runnable() {

							@Override
							public void run() {
								AppUtils.hideKeyboard(mContext);
								loadData(false, false);
							}
						});
						ToastUtils2.showShortAsync(mContext, "提问成功", handler);
					} else
						ToastUtils2.showShortAsync(mContext, jp.getErrMsg(), handler);
				} catch (Exception ex) {
					ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
				} finally {
					closeLoadDialog();
				}
			}
		});
	}

	/**
	 * The first call creates the adapter with replyCallback; later calls only hand it the current
	 * answers.
	 */
	private void refreshAdapter() {
		handler.postTask(new Runnable() {

			@Override
			public void run() {
				if (adapter == null) {
					adapter = new EntAnswerAdapter(mContext, answers, replyCallback);
					answerListView.setAdapter(adapter);
				} else
					adapter.setAnswers(answers);
			}
		});
	}

	/**
	 * showLoading shows the loading view before the thread starts; isDelay adds a 500 ms sleep,
	 * used by the retry click. pageNum is reset here so a later loadMore asks for page 2.
	 */
	private void loadData(final boolean showLoading, final boolean isDelay) {
		if (showLoading)
			loadingView.setShowLoadding();
		pageNum = 1;
		startThread(new Runnable() {

			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public void run() {
				try {
					if (isDelay)
						Thread.sleep(500);
					ApiRequest jp = new ApiRequest();
					JSONObject jsonObj = new JSONObject();
					JSONObject queryParamObj = new JSONObject();
					queryParamObj.put("page_size", LimitConstants.PAGE_SIZE);
					queryParamObj.put("page_num", pageNum);
					jsonObj.put("query_param", queryParamObj);
					jsonObj.put("job_id", jobId);
					EntAnswerListEntity entity = jp.request(mContext, "shijianke_queryJobQA", jsonObj, EntAnswerListEntity.class, handler);
					// Called whether or not the request returned a result.
					AppUtils.cancelListViewTouch(handler, answerListView);

					if (entity != null) {
						answers = entity.list;
						QueryParamEntity queryParamEntity = entity.query_param;
						if (queryParamEntity != null)
							timestamp = queryParamEntity.timestamp;
						// A null or empty list shows the empty message with isError false; only a
						// failed request passes true.
						if (answers != null && answers.size() >= 1) {
							showError(null, false);
						} else {
							showError("暂时还没有答疑哦~", false);
						}
						// Loading more stays on only for a full page: with a page size of 10, 10
						// rows enable it and 7 rows disable it.
						if (answers != null && answers.size() == LimitConstants.PAGE_SIZE) {
							refreshLayout.setIsOkLoading(true);
						} else
							refreshLayout.setIsOkLoading(false);
					} else
						showError(jp.getErrMsg(), true);
				} catch (Exception ex) {
					ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
				} finally {
					// Runs even after an exception; when the request fails, answers keeps its
					// previous contents and the adapter is handed those.
					refreshAdapter();
					refreshLayout.stopRefresh(handler);
				}
			}
		});
	}

	/**
	 * pageNum is incremented before the request and decremented on a null result or an exception,
	 * so the next attempt asks for the same page.
	 */
	private void loadMore() {
		pageNum++;
		Thread thread = new Thread(new Runnable() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public void run() {
				try {
					ApiRequest jp = new ApiRequest();
					JSONObject jsonObj = new JSONObject();
					JSONObject queryParamObj = new JSONObject();
					queryParamObj.put("page_size", LimitConstants.PAGE_SIZE);
					queryParamObj.put("page_num", pageNum);
					queryParamObj.put("timestamp", timestamp);
					jsonObj.put("query_param", queryParamObj);
					jsonObj.put("job_id", jobId);
					EntAnswerListEntity entity = jp.request(mContext, "shijianke_queryJobQA", jsonObj, EntAnswerListEntity.class, handler);
					if (entity != null) {
						AppUtils.cancelListViewTouch(handler, answerListView);
						List<EntAnswerEntity> tempList = entity.list;
						if (tempList != null && tempList.size() == LimitConstants.PAGE_SIZE) {
							refreshLayout.setIsOkLoading(true);
						} else
							refreshLayout.setIsOkLoading(false);

						if (tempList != null && tempList.size() > 0) {
							// The list held in answers is not modified; answers is pointed at the
							// merged copy.
							List<EntAnswerEntity> merged = new ArrayList<EntAnswerEntity>(answers);
							merged.addAll(tempList);
							answers = merged;
						}
					} else {
						ToastUtils2.showShortAsync(mContext, jp.getErrMsg(), handler);
						pageNum--;
					}
				} catch (Exception ex) {
					ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
					pageNum--;
				} finally {
					// On every outcome the loading footer is cleared and the adapter refreshed.
					refreshLayout.setLoading(handler, false);
					refreshAdapter();
				}
			}
		});
		thread.start();
	}

	private void showError(String errorMsg, boolean isError) {
		loadingView.setError(handler, errorMsg, isError);
	}

	public void init() {
		topBar = findViewById(R.id.topBar);
		topBar.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				finish();
			}
		});

		// Defaults to 0 when the extra is missing; every request sends this value.
		jobId = getIntent().getIntExtra("jobId", 0);
		answerListView = findViewById(R.id.answerListView);
		// A blank 10 dp header gives spacing above the rows; it is added here, before
		// refreshAdapter sets the adapter.
		TextView tempText = new TextView(mContext);
		tempText.setHeight(AppUtils.dpToPx(mContext, 10.0F));
		answerListView.addHeaderView(tempText);
		findViewById(R.id.submitQuestionBtn).setOnClickListener(this);

		// Enterprise users get the bottom layout hidden; everyone else sees it.
		if (LoginUtils.isEnterpriseUser(mContext)) {
			findViewById(R.id.bottomLayout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.bottomLayout).setVisibility(View.VISIBLE);
		}
		refreshLayout = findViewById(R.id.refreshLayout);
		// Loading more stays off until a first page comes back full.
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// The layout is disabled while the pull-down reload runs.
				refreshLayout.setEnabled(false);
				loadData(false, false);
			}
		});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMore();
			}
		});

		loadingView = findViewById(R.id.loadingView);
		loadingView.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				// Retry reloads with the loading view and the 500 ms delay.
				loadData(true, true);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submitQuestionBtn) {
			// Users who are not RalvoNia users are sent to login instead of the question dialog.
			if (!LoginUtils.isRalvoNiaUser(mContext)) {
				LoginUtils.runWithLogin(handler, mContext);
				return;
			}

			// The callback submits only when isStar is true; the keyboard is hidden either way.
			UserFillInfoDialog infoDialog = new UserFillInfoDialog(mContext, "提问", "提问内容不能为空！");
			infoDialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {
				@Override
				public void clickCallback(boolean isStar, String evaluateContent) {
					AppUtils.hideKeyboard(mContext);
					if (isStar)
						submitQuestion(evaluateContent);
				}
			});
			infoDialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ent_answer_q_activity);
		init();
		// Must follow init(), because loadData uses loadingView and refreshLayout.
		loadData(true, false);
	}

	@Override
	protected void refreshMet() {
	}
}
