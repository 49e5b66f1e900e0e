/*
 * Shows a paged list of trade detail items for the detail_list_id passed in the Intent, and lets
 * the user withdraw an item or change its recipient. onCreate reads the extras, initView wires the
 * top bar, pull-to-refresh, load-more and the retry view, then loadFirstPage fetches page one.
 * Requests run off the UI thread. Their results land in the shared fields page, queryTimestamp and
 * tradeDetails, and updateAdapter pushes tradeDetails into the ListView on the UI thread. A
 * successful withdraw or recipient change reloads page one.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.PayrollListAdapter;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.TradeDetaiList;
import com.altato.jiankeyoupin.bean.TradeDetailtem;
import com.altato.jiankeyoupin.dialog.ConfirmDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.List;

import org.json.JSONObject;

public class PWalletDetailActivity extends BaseActivity implements View.OnClickListener{		
	@Override
	protected void refreshMet() {
		
	}
	
	/**
	 * Read from the "isFormPayWage" extra. When true, leaving by the back key or the top-left
	 * button first starts PWalletActivity, then finishes this screen.
	 */
	private boolean fromPayWage;
	private String title;
		 
	@Override
	public void onBackPressed(){		
		if(fromPayWage){
			startActivity(new Intent(mContext,PWalletActivity.class));
		}
		finish();
	}
	 
	@Override
	public void onClick(View v) {
		switch(v.getId()) {			
		  
		}
		
	}
	
	private LineTop topBar;	 
	private ListView listView;
	private MyRefreshLayout refreshLayout;
	private LineLoading loadingView;
	 
	private PayrollListAdapter adapter;
	/**
	 * 1-based page number. loadFirstPage resets it to 1. loadNextPage increments it before the
	 * request and steps it back if the server rejects the request, so the next load-more asks for
	 * the same page again.
	 */
	private int page = 1;
	/**
	 * Shared with the adapter through updateAdapter. A first page that has items replaces it, and
	 * each later page appends to it.
	 */
	private List<TradeDetailtem> tradeDetails;
	private long detailListId;
	/**
	 * Only loadFirstPage changes this, and only when its response has items. loadNextPage sends
	 * the stored value unchanged.
	 */
	private long queryTimestamp;// 分页查询的参考时间戳
	
	/**
	 * Handed to the adapter in updateAdapter. A tapped item opens a ConfirmDialog prefilled with
	 * its name and phone. The dialog's withdraw and modify hooks call withdrawItem and
	 * modifyRecipient with that same item, and a null item opens nothing.
	 */
	ResultCallback3 itemCallback = new ResultCallback3() {
		
		@Override
		public void callback(Object o) {
			 final TradeDetailtem item = (TradeDetailtem) o;
			 if (item == null) { 
				 return;
			 }
			 final ConfirmDialog.ObjReturnConfirmMet objReturnConfirmMet = new ConfirmDialog.ObjReturnConfirmMet() {
					
					@Override
					public void withdraw() {
						withdrawItem(item);
					}
					
					@Override
					public void modify(String compname, String telphone) {
						modifyRecipient(item, compname, telphone);
					}
			 };
             
			 
			 new ConfirmDialog(mContext, objReturnConfirmMet, item.payroll_check_name,
					 item.telphone,
					 "姓名或手机号填写有误，可重新修改，原先的工资不会被冒领，系统会将工资转移至修改后的人员账号中，您也可以直接撤回工资到钱袋子。",
					 handler);
		}
	};
	
	
	/**
	 * Runs on a worker thread and sends item_id to the cancel endpoint. A server error shows its
	 * description in a toast. On success it toasts and reloads page one without the loading view
	 * or delay.
	 */
	private void withdrawItem(final TradeDetailtem item){
		startThread(new ThreadTask() {
			
			@Override
			public void run() throws InterruptedException {
				try {
					if (item == null) {
						return;
					}
					showLoadDialog("撤回中...");
					
					JSONObject jobDirect = new JSONObject();
					jobDirect.put("item_id", item.item_id);
					ReturnEntity resp = executeReq("shijianke_entCancelUnConfirmStuSalary",
							jobDirect, ReturnEntity.class);
					closeLoadDialog();
					if (!resp.isSucc()) {
						ToastUtils2.showShortAsync(mContext, resp.getAppErrDesc(),
								handler);
						return;
					}
					ToastUtils2.showLongAsync(mContext, "撤回成功", handler);
					
					
					// Posted through handler so that the reload starts on the UI thread, not on
					// this worker thread.
					handler.runOnUi(new Runnable() {
						
						@Override
						public void run() {
							loadFirstPage(false,false);
						}
					});
					
				} catch (Exception ex) {
					// Closing the dialog here means a thrown JSON or request error does not leave
					// "撤回中..." on screen.
					closeLoadDialog();
					ToastUtils2.showShortAsync(mContext, "撤回失败，请稍后重试", handler);
				}
			}
		});
	}
	
	/**
	 * Creates the adapter and attaches itemCallback on the first call. Later calls only pass the
	 * current tradeDetails to setItems. The work is posted through handler, so background callers
	 * reach the views on the UI thread.
	 */
	private void updateAdapter() {
		handler.runOnUi(new Runnable() {
			
			@Override
			public void run() {
				if (adapter == null) {
					adapter = new PayrollListAdapter(mContext, tradeDetails);
					listView.setAdapter(adapter);
					
					adapter.setItemCallback(itemCallback);
				} else {
					adapter.setItems(tradeDetails);
				}				
			}
		});
	}
	
	 
	
	/**
	 * Checks run in this order on a worker thread: name not empty, name at least 2 characters,
	 * phone not empty, then phone exactly 11 characters and accepted by isPhoneNumber. The first
	 * failed check shows a toast and sends no request. For example, a one-character name stops at
	 * the length check.
	 */
	private void modifyRecipient(final TradeDetailtem item,final String compname,final String telphone){
		startThread(new ThreadTask() {
			
			@Override
			public void run() throws InterruptedException {
				try {
					if (item == null) {
						return;
					}
					if(StringUtils.isEmpty(compname)){
						ToastUtils2.showLongAsync(mContext, "姓名不能为空", handler);
						return;
					}						
					if(compname.length()<2){
						ToastUtils2.showLongAsync(mContext, "请输入2-12位姓名 ", handler);
						return;
					}
					if(StringUtils.isEmpty(telphone)){
						ToastUtils2.showLongAsync(mContext, "手机号码 不能为空", handler);
						return;
					}
					// A phone of 10 or 12 characters skips the request and falls to the else
					// branch's toast.
					if(telphone.length()==11&&StringUtils.isPhoneNumber(telphone)){
						
						showLoadDialog(" 修改中...");	
						
						JSONObject jobDirect = new JSONObject();
						jobDirect.put("item_id", item.item_id);
						jobDirect.put("telphone", telphone);
						jobDirect.put("true_name", compname);
						ReturnEntity resp = executeReq("shijianke_entChangeSalaryUnConfirmStu",
								jobDirect, ReturnEntity.class);
						// Closed before checking the result, so both the error toast and the
						// success toast appear without the loading dialog.
						closeLoadDialog();
						if (!resp.isSucc()) {
							ToastUtils2.showShortAsync(mContext, resp.getAppErrDesc(),
									handler);
							return;
						}
						
						ToastUtils2.showLongAsync(mContext, "修改成功", handler);
						handler.runOnUi(new Runnable() {
							
							@Override
							public void run() {
								loadFirstPage(false,false);
							}
						});
						
					}else{
						ToastUtils2.showShortAsync(mContext," 请填写1"+ "1位正确手机号码", handler);
						return;
					}					
				} catch (Exception ex) {
					closeLoadDialog();
					ToastUtils2.showShortAsync(mContext, "修改失败，请稍后重试", handler);
				}
			}
		});
	}
	
	
	
	 
	 
	 
	private void initView() {
		topBar = findViewById(R.id.topBar);
		topBar.setTopStyle(title);
		topBar.setRtxtGone();
		// The left button repeats onBackPressed's behaviour; the right button does nothing.
		topBar.setLOrRClick(new TopBarClickListener() {
			
			@Override
			public void rightClick() {				
			}
			
			@Override
			public void leftClick() {
				if(fromPayWage){
					startActivity(new Intent(mContext,PWalletActivity.class));
				}
				finish();
			}
		});	
		
		listView  = findViewById(R.id.listview);
		refreshLayout = findViewById(R.id.rfl_refresh_all);
		// Load-more stays off until a first page comes back full.
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// Swipe is disabled before the reload, which runs without the loading view or
				// delay.
				refreshLayout.setEnabled(false);
				loadFirstPage(false,false);
			}
		});
		
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
			
			@Override
			public void onLoad() {
				loadNextPage();
			}
		});
		
		loadingView = findViewById(R.id.line_loading);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			
			@Override
			public void onClick() {
				// Retry from the loading view shows the spinner and sleeps 500 ms in the
				// background before requesting.
				loadFirstPage(true,true);
			}
		});
	}
	
	/**
	 * A failed response shows the server message on the loading view. An empty or null list shows
	 * "暂无交易记录" and keeps the old tradeDetails, so updateAdapter shows the previous list again.
	 * Otherwise tradeDetails and queryTimestamp are replaced. onPostExecute then refreshes the
	 * adapter and ends the pull-to-refresh indicator.
	 */
	public void loadFirstPage(final boolean showLoading,final boolean timeOut) {
		page = 1;
		if (showLoading) {
			loadingView.setShowLoadding();
		}
		
		executeReq(new AsyncTaskCallback() {

			@Override
			public void doInBackground() throws Exception {
				                  
				if (timeOut) {
	                Thread.sleep(500);
	            }
	            JSONObject jobDirect = new JSONObject();
	            jobDirect.put("detail_list_id", detailListId);   
	            // 写入分页参数：页码、每页条数、参考时间戳
	            JsonUtil.putPageParams(jobDirect, page, LimitConstants.PAGE_SIZE, queryTimestamp);
	            TradeDetaiList resp = executeReq("shijianke_queryAcctDetailItem_v3", jobDirect,
	                      TradeDetaiList.class);
	            if (!resp.isSucc()) {
	            	 loadingView.setError(handler, resp.getAppErrDesc(), true);
	                  return;
	            }

	            if (resp.stu_list == null || resp.stu_list.size()<1) {
	            	loadingView.setError(handler, "暂无交易记录", false);
	            } else {
	            	 queryTimestamp = resp.query_param.timestamp;
	            	tradeDetails = resp.stu_list;
	            	loadingView.setError(handler, null);
	            }
		             
	            // Load-more is enabled only when exactly PAGE_SIZE items came back. With a page
	            // size of 20, 20 items enable it, while 19 items or a null list disable it.
	            if (resp.stu_list != null ){
	                if (resp.stu_list.size() == LimitConstants.PAGE_SIZE) {
	                	refreshLayout.setIsOkLoading(true);
	                } else {
	                	refreshLayout.setIsOkLoading(false);
	                }
	            } else {
	            	refreshLayout.setIsOkLoading(false); 
	            }				
			}
			@Override
			public void onPreExecute() throws Exception {				
			}
			@Override
			public void onPostExecute() throws Exception {
				updateAdapter();
				refreshLayout.finishRefresh(handler);
			}
			@Override
			public void onError(String errStr) throws Exception {
				 showMsg(errStr);
			}
		});
	}	
	
	/**
	 * Sends the same request as loadFirstPage with the incremented page and the stored
	 * queryTimestamp. A server error also produces a message and leaves the list unchanged.
	 */
	public void loadNextPage() {
		page++;
		
		executeReq(new AsyncTaskCallback() {

			@Override
			public void doInBackground() throws Exception {
				           
	            JSONObject jobDirect = new JSONObject();
	            jobDirect.put("detail_list_id", detailListId); 
	            JsonUtil.putPageParams(jobDirect, page, LimitConstants.PAGE_SIZE, queryTimestamp);
	            TradeDetaiList resp = executeReq("shijianke_queryAcctDetailItem_v3", jobDirect,
	                      TradeDetaiList.class);
	            if (!resp.isSucc()) {
	            	// Undoing the increment keeps page equal to the last page that loaded
	            	// successfully.
	            	page--;
	                showMsg(resp.getAppErrDesc());
	                return;
	            }

	            if (resp.stu_list != null ){
	                if (resp.stu_list.size() == LimitConstants.PAGE_SIZE) {
	                	refreshLayout.setIsOkLoading(true);
	                } else {
	                	refreshLayout.setIsOkLoading(false);	                  
	                }
	            } else {
	            	refreshLayout.setIsOkLoading(false);  	            
	            } 

	            // New items are appended only when present. An empty page changes nothing, and the
	            // load-more flag was already cleared above.
	            if (resp.stu_list != null && resp.stu_list.size() > 0) {
	                  tradeDetails.addAll(resp.stu_list);
	            }			
			}
			@Override
			public void onPreExecute() throws Exception {				
			}
			@Override
			public void onPostExecute() throws Exception {
				// The load-more indicator is stopped before the list is refreshed.
				refreshLayout.setLoading(handler, false);
				updateAdapter();
			}
			@Override
			public void onError(String errStr) throws Exception {
				 showMsg(errStr);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p_wallet_detaillist);
		// detail_list_id defaults to 0 when the extra is missing, and that value is sent as-is.
		detailListId = getIntent().getLongExtra("detail_list_id",0);
		fromPayWage = getIntent().getBooleanExtra("isFormPayWage",false);
		title = getIntent().getStringExtra("pTitle");
		
		initView();
		
		// The first load shows the loading view with no added delay.
		loadFirstPage(true,false);
	}
	 
}
