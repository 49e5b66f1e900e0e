/*
 * Shows one page-by-page list of talent resumes, either the ones contacted or the ones collected,
 * chosen by the boolean "isContacted" argument. initView wires pull-to-refresh to loadList and
 * load-more to loadMore, puts a LineLoading header above the rows for loading, empty, login and
 * error states, then loads the first page. loadList and loadMore run their requests on a worker
 * thread and share resumeList, pageNum and timestamp; refreshAdapter then pushes resumeList to the
 * adapter on the UI thread. Row buttons reach actionListener, which opens the contact dialog, asks
 * before cancelling a collection, starts a chat or dials. The parent fragment is cast to
 * MyTalentFragment to update its badge and summary.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.KeyValCallback;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.TalentListType;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.adapter.TalentListAdapter;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeListBean;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ContactCenterDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContactedTalentFragment extends BaseFragment
		implements View.OnClickListener {
	private View contentView;
	/**
	 * Read from the arguments in onCreateView; it picks the request name, the adapter page type
	 * and the empty-list message.
	 */
	private boolean isContacted;
	/**
	 * Taken from the query_param of a successful first-page response and sent with every loadMore
	 * request; loadMore itself never changes it.
	 */
	private long timestamp;
	/**
	 * loadList resets this to 1. loadMore increments it before its request and decrements it again
	 * when the server reports failure or the request throws.
	 */
	private int pageNum = 1;
	private MyRefreshLayout refreshLayout;
	private ListView listView;
	private LineLoading loadingView;

	private TalentListAdapter adapter;

	/**
	 * Replaced by loadList on the worker thread, appended to by loadMore on the UI thread, and
	 * shortened by cancelCollect.
	 */
	private List<ResumeInfoV200> resumeList;//收藏或联系过的人才

	/**
	 * Dispatches on the id of the clicked view inside a row; the item is always cast to
	 * ResumeInfoV200.
	 */
	private ActionListener actionListener = new ActionListener() {

		@Override
		public void onAction(int type, Object item) {
			final ResumeInfoV200 resumeInfo = (ResumeInfoV200)item;
			switch (type) {
				case R.id.btn_contact://联系
					showContactDialog(resumeInfo);
					break;
				case R.id.btn_collect://取消收藏
					// The cancel request is only sent once the user confirms in this dialog.
					new Confirm(mContext, "确定", "取消", "确定取消收藏此兼客吗？", "提示")
							.setBtnOkClick(new Confirm.MyBtnOkClick() {
								@Override
								public void btnOkClickMet() {
									cancelCollect(resumeInfo);
								}
							});
					break;
				case R.id.iv_talk://在线聊天
					AdHelper.startChat(getContext(), resumeInfo.account_id);
					break;
				case R.id.item_call://点击直接电话
					// A null or empty phone number gets a toast instead of a dial attempt.
					if(TextUtils.isEmpty(resumeInfo.telphone)) {
						ToastUtils2.showShort(mContext, "此用户没留手机号");
					}else{
						AppUtils.dialPhone(mContext, resumeInfo.telphone);
					}
					break;
			}
		}
	};
	
	/**
	 * 取消收藏人才
	 */
	private void cancelCollect(final ResumeInfoV200 resumeInfo) {
		// Shows a loading dialog, sends the cancel request with the talent's account_id, and on
		// success removes the item locally instead of reloading the page.
		executeReq(new AsyncTaskCallback() {
			@Override
			public void onPreExecute() throws Exception {
				showLoadDialog("正在取消…");
			}
			
			@Override
			public void onError(String error) throws Exception {
			
			}
			
			@Override
			public void doInBackground() throws Exception {
				JSONObject param = new JSONObject();
				param.put("stu_account_id", resumeInfo.account_id);
				ReturnEntity result = executeReq("shijianke_cancelCollectedStudent", 
						param, ReturnEntity.class);
				// Closed right after the request returns, before the result is checked, so both
				// the failure and success paths leave it closed.
				closeLoadDialog();
				
				if(!result.isSucc()) {
					ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(), 
							handler);
					return;
				}
				
				ToastUtils2.showShortAsync(mContext, "成功取消收藏", handler);
				
				// The list is changed on the UI thread; when the last item goes, the header
				// changes from loading to the empty message for the current list type, with no
				// reload button.
				handler.runOnUi(new Runnable() {

					@Override
					public void run() {
						resumeList.remove(resumeInfo);
						if(resumeList.size() < 1) {
							loadingView.setShowLoadding();
							showError(isContacted?"您还没有联系过的兼客哦":"您还没有收藏的兼客哦", false);
						}
					}
				});
				
				refreshAdapter();
			}
			
			@Override
			public void onPostExecute() throws Exception {

			}
		});
	}

	/**
	 * Can be called from any thread because the work is posted through handler. The first call
	 * builds the adapter with the page type from isContacted and attaches actionListener; later
	 * calls hand over the current resumeList, which loadList may have replaced.
	 */
	private void refreshAdapter() {
		handler.runOnUi(new Runnable() {

			@Override
			public void run() {
				if(adapter == null) {
					adapter = new TalentListAdapter(mContext, resumeList, 
							isContacted? TalentListType.MyContactedTalentPage:
							TalentListType.MyCollectionTalentPage);

					adapter.setClickListener(actionListener);

					listView.setAdapter(adapter);
				}else{
					adapter.setResumeList(resumeList);
				}
			}
		});
	}
	
	/**
	 * showLoading turns on the header spinner; delay waits 500 ms on the worker thread before the
	 * request (the header's retry click uses both). Load-more is disabled first, so it stays off
	 * until a full page comes back.
	 */
	private void loadList(final boolean showLoading, final boolean delay) {
		refreshLayout.setIsOkLoading(false);
		// With no login no request is sent: the badge is turned off, a login prompt with a button
		// that opens CLoginActivity is shown, and refreshing is stopped.
		if(isNotLogin) {
			MyTalentFragment fg = (MyTalentFragment) this.getParentFragment();
			fg.updateBadge(false);

			loadingView.setImgAndError(this.handler, "您还没登录啦",
					"登录后解锁更多惊喜！", R.drawable.job_wait, 100, 100, false);
			loadingView.setLoginBtnHideOrShow(true, new ResultCallback6() {

				@Override
				public void callback(Object result) {
					Intent loginIt = new Intent(mContext, CLoginActivity.class);
					loginIt.putExtra("MustLogin", true);
					startActivity(loginIt);
				}
			});

			refreshAdapter();
			refreshLayout.stopRefreshing(handler);
			return ;
		}else {

			MyTalentFragment fg = (MyTalentFragment) this.getParentFragment();
			fg.updateBadge(true);
		}
		
		loadingView.setLoginBtnHideOrShow(false, null);
		
		// Reset on the calling thread before the worker starts, so the request always asks for
		// page 1.
		pageNum = 1;
		if (showLoading) {
			loadingView.setShowLoadding();
		}
		
		startThread(new ThreadTask() {

			@Override
			public void doTask() throws InterruptedException {
				try {
					if (delay) {
						Thread.sleep(500);
					}
					
					JSONObject root = new JSONObject();
					JSONObject queryParam = new JSONObject();
					queryParam.put("page_size", LimitConstants.PAGE_SIZE);
					queryParam.put("page_num", pageNum);
					root.put("query_param", queryParam);
					
					ResumeListBean resumeListBean;

					if(isContacted) {
						resumeListBean = executeReq(
								"shijianke_entQueryContactResumeList", root, ResumeListBean.class);
					}else {
						resumeListBean = executeReq("shijianke_getCollectedStudentList", root, ResumeListBean.class);

					}
					if (resumeListBean.isSucc()) {
						resumeList = resumeListBean.resume_list;
						
						QueryParamEntity queryParamEntity = resumeListBean.query_param;
						if(queryParamEntity != null)
							timestamp = queryParamEntity.timestamp;

						// An empty or null list shows the empty message without a reload button;
						// showError(null, false) clears any earlier message.
						if (resumeList == null || resumeList.size() < 1){
							showError(isContacted?"您还没有联系过的兼客哦":"您还没有收藏的兼客哦", false);
						}else {

							showError(null, false);

						}

						MyTalentFragment fg = (MyTalentFragment) ContactedTalentFragment.this.getParentFragment();
						fg.updateSummary(resumeListBean.left_resume_num, resumeListBean.total_resume_count, buildExpiredTip(resumeListBean));

						// Load-more stays on only when exactly a full page came back: with a page
						// size of 20, 20 items enable it and 19 mean the last page.
						if (resumeList == null || resumeList.size() != LimitConstants.PAGE_SIZE) {
							refreshLayout.setIsOkLoading(false);
						} else {
							refreshLayout.setIsOkLoading(true);
						}
					} else {
						// On a server failure the old rows are cleared and the error text is shown
						// with a reload button.
						if (resumeList != null)
							resumeList.clear();
						showError(resumeListBean.getAppErrDesc(), true);
					}
				} catch (Exception e) {
					// A thrown exception only shows a toast; the finally block still refreshes the
					// adapter and stops the refresh spinner.
					ToastUtils2.showShortAsync(mContext, e.getMessage(),
							handler);
				} finally {
					refreshAdapter();
					refreshLayout.stopRefreshing(handler);
				}
			}
		});

	}

	/**
	 * 构建到期提示内容
	 * @param resumeListV200
	 */
	private CharSequence buildExpiredTip(ResumeListBean resumeListV200) {
		// Returns an empty string when the response or its soon-to-expire array is null or empty,
		// so the summary gets no tip.
		if(resumeListV200 == null || resumeListV200.soon_expired_resume_num_arr == null || resumeListV200.soon_expired_resume_num_arr.size() < 1) {
			return "";
		}
		String tip = "";
		// Each entry adds "N份在<date>到期；" with the count and date colored; for two entries with
		// counts 3 and 5 the segments are joined and only the last "；" is cut off by the substring
		// below.
		for(ResumeListBean.SoonExpiredResumeNumBean expiredResumeNum:resumeListV200.soon_expired_resume_num_arr) {
			tip += "<font color='#ff618e'>" + expiredResumeNum.soon_expired_num + "</font>份在<font color='#ff618e'>"+ DateUtils.format(expiredResumeNum.soon_expired_time, "yyyy/M/d")+"</font>到期；";
		}
		tip = tip.substring(0, tip.length() -1);
		return AppUtils.fromHtml(tip);
	}

	/**
	 * pageNum is raised before the thread starts, and the request sends the first page's timestamp
	 * with it.
	 */
	private void loadMore() {
		pageNum++;
		
		startThread(new ThreadTask() {

			@Override
			public void doTask() throws InterruptedException {
				try {
					JSONObject root = new JSONObject();
					JSONObject queryParam = new JSONObject();
					queryParam.put("timestamp", timestamp);
					queryParam.put("page_size", LimitConstants.PAGE_SIZE);
					queryParam.put("page_num", pageNum);
					root.put("query_param", queryParam);

					ResumeListBean resumeListBean;
					
					if(isContacted) {
						resumeListBean = executeReq(
								"shijianke_entQueryContactResumeList", root, 
								ResumeListBean.class);
					}else {
						resumeListBean = executeReq(
								"shijianke_getCollectedStudentList", root, 
								ResumeListBean.class);
					}

					if (resumeListBean.isSucc()) {
						// Same rule as loadList: only a full page keeps load-more on.
						if (resumeListBean.resume_list.size() == LimitConstants.PAGE_SIZE) {
							refreshLayout.setIsOkLoading(true);
						} else {
							refreshLayout.setIsOkLoading(false);
						}

						// New rows are appended on the UI thread, and only when the page is not
						// empty.
						if (resumeListBean.resume_list.size() > 0) {
							final List<ResumeInfoV200> moreList = resumeListBean.resume_list;
							handler.runOnUi(new Runnable() {

								@Override
								public void run() {
									resumeList.addAll(moreList);
								}
							});
						}
					} else {
						ToastUtils2.showShortAsync(mContext, resumeListBean.getAppErrDesc(), handler);
						// Rolled back so that the next load-more asks for the same page again; the
						// catch block below does the same.
						pageNum--;
					}
				} catch (Exception e) {
					System.out.println(e.getMessage() + "");
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
					pageNum--;
				} finally {
					// Always ends the load-more indicator and refreshes the adapter, whatever the
					// outcome.
					refreshLayout.setLoading(handler, false);
					refreshAdapter();
				}

			}
		});
	}

	/**
	 * Reused by showContactDialog, which clears it on each call so that old options do not stay.
	 */
	private List<KeyValEntity> contactMethods = new ArrayList<>();

	/**
	 * Offers id 1 (phone) only when the global config allows resume contact, and id 2 (chat) only
	 * when chat is available; with neither it shows a toast and opens no dialog. The callback
	 * switches on the chosen id.
	 */
	private void showContactDialog(final ResumeInfoV200 resumeInfo) {
		contactMethods.clear();
		if (GlobalState.globalConfig != null && GlobalState.globalConfig.isCanEntResumeContactCommunicate()){
			contactMethods.add(new KeyValEntity(1, "电话联系"));
		}
		if (MyApplication.isNimAvailable())
			contactMethods.add(new KeyValEntity(2, "在线聊天"));
		if (contactMethods.size() == 0){
			ToastUtils2.showToastShort(mContext, "暂无联系方式");
			return;
		}

		new ContactCenterDialog.Builder()
				.setData(contactMethods)
				.setReturnMet(new KeyValCallback() {
					@Override
					public void callback(Object result) {
						KeyValEntity keyValEntity = (KeyValEntity) result;
						switch (keyValEntity.getId()) {
							case 1:
								if (TextUtils.isEmpty(resumeInfo.telphone)) {
									ToastUtils2.showShort(mContext, "此用户没留手机号");
								} else {
									AppUtils.dialPhone(mContext, resumeInfo.telphone);
								}
								break;
							case 2:
								AdHelper.startChat(getContext(), resumeInfo.account_id);
								break;
						}
					}
				})
				.build()
				.show(getChildFragmentManager(), "dialog_contact");
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.collect_talent_fragment, null);

		// getArguments must not be null here; a missing key reads as false, meaning the collected
		// list.
		this.isContacted = this.getArguments().getBoolean("isContacted");
		
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView needs contentView from onCreateView, which runs earlier in the lifecycle.
		this.initView();
	}

	@Override
	protected void refreshMet() {
		// Reloads page 1 with no header spinner and no delay.
		loadList(false, false);
	}


	@Override
	public void initView() {
		refreshLayout = (MyRefreshLayout) contentView
				.findViewById(R.id.swipe_container);
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Swiping is disabled before the reload starts.
				refreshLayout.setEnabled(false);
				loadList(false, false);
			}
		});

		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadMore();
			}
		});

		listView = (ListView) contentView.findViewById(R.id.listView);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item is read from the row's tag rather than by position, because the header
				// added below shifts positions by one; rows without that tag are ignored.
				ResumeInfoV200 resumeInfo = (ResumeInfoV200) view.getTag(R.id.tag_first);
				if(resumeInfo == null) {
					return;
				}

				// 状态为3的账号不打开简历
				if(resumeInfo.stu_account_status == 3) {
					return;
				}
				
				UserResumeActivityNew.start(mContext, resumeInfo.resume_id, 1, 0, 0);
			}
		});

		loadingView = new LineLoading(mContext);
		// The header fills the screen height minus 200 dp, and clicking it retries with the
		// spinner and the 500 ms delay.
		loadingView.setMainHeight(AppUtils.getScreenHeight(mContext)
				- AppUtils.dpToPx(mContext, 200));
		loadingView.setPadingTop(mContext, 60);
		loadingView.setBackgroundResource(R.color.white);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			
			@Override
			public void onClick() {
				loadList(true, true);
			}
		});

		listView.addHeaderView(loadingView);
		
		// The first load shows the spinner and has no delay.
		loadList(true, false);
	}

	private void showError(String error, boolean isShowReloadBtn){
		// Passing null as the error, as loadList does on success, clears the header message.
		loadingView.setError(handler, error, isShowReloadBtn);
	}

	@Override
	public void onClick(View v) {

		
	}

}
