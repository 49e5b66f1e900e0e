/*
 * Shows the account balance, an optional advance amount and a paged list of account transactions,
 * and allows withdrawal only after the latest real-name verification reports success. onCreate
 * builds the views, then starts the first page load and the verification fetch, which both run off
 * the main thread and post UI work back through handler. loadTradeDetails keeps its paging state
 * in queryParam, replacing it with the server's echoed query_param after each successful response.
 * It then replaces or appends tradeItems before refreshTradeList rebinds the adapter. Both the
 * top-bar back button and the system back go through navigateBackToSource, which picks where to go
 * from the PayBusinessEnumCode extra.
 */
package com.altato.jiankeyoupin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.TradeItemCallback;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.adapter.TradeAdapter;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.TradeIList;
import com.altato.jiankeyoupin.bean.TradeItem;
import com.altato.jiankeyoupin.bean.VerifyInfoEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.PaypwdDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UnicornUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.json.JSONObject;

@Route(path = "/other/MyWalletActivity")
public class PWalletActivity extends BaseActivity implements View.OnClickListener {
	private LineLoading loadingView;
	/**
	 * Stays null until getResumeDetail succeeds, and the withdrawal button does nothing while it
	 * is null.
	 */
	private VerifyInfoEntity verifyInfo;

	/**
	 * Created lazily with page_size set to largeLimit; after each successful response it is
	 * replaced by the server's query_param.
	 */
	private QueryParamEntity queryParam;
	private List<TradeItem> tradeItems;
	private TextView balanceText;
	private TextView advanceText;
	private ListView listView;
	private TradeAdapter tradeAdapter;
	private MyRefreshLayout refreshLayout;
	/**
	 * Held in hundredths of the shown amount: for example 12345 is displayed as 123.45 and passed
	 * to withdrawal as 123.45f.
	 */
	private int balance;
	/**
	 * Set in onCreate before initView, which reads the cached balance through it.
	 */
	private Activity hostActivity;

	private PayType payBusinessType;
	private int jobId;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			@Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 46 reloads the verification info, so a finished authentication can unlock
		// withdrawal without reopening the wallet.
		if (resultCode == 46) {
			getResumeDetail();
		}
	}

	/**
	 * The loading dialog is closed before success is checked. A failed response shows its error on
	 * loadingView with the retry flag, while an exception only produces a toast.
	 */
	private void getResumeDetail() {
		showLoadDialog("加载中...");
		startThread(new ThreadTask() {
			@Override
			public void execute() throws InterruptedException {
				try {
					JSONObject req = new JSONObject();
					VerifyInfoEntity verifyInfo = executeReq("shijianke_getLatestVerifyInfo", req, VerifyInfoEntity.class);
					closeLoadDialog();
					if (!verifyInfo.isSucc()) {
						loadingView.setError(handler, verifyInfo.getAppErrDesc(), true);
						return;
					}
					loadingView.setError(handler, null);
					PWalletActivity.this.verifyInfo = verifyInfo;
				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext,e.getMessage(), handler);
				}
			}
		});
	}

	int initialPage = 1;

	/**
	 * Drops the timestamp echoed back by the previous response before asking for page 1;
	 * refreshMet and the other reload paths keep it.
	 */
	private void reloadFirstPage() {
		if (queryParam != null) {
			queryParam.timestamp = null;
		}
		loadTradeDetails(false, false);
	}

	/**
	 * loadMore true requests the next page number and appends the results; false resets to page 1
	 * and replaces the list. isDelye adds a 500 ms wait, which only the retry tap uses.
	 */
	private void loadTradeDetails(boolean loadMore, boolean isDelye) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (isDelye) {
						Thread.sleep(500);
					}
					JSONObject req = new JSONObject();
					if (queryParam == null) {
						queryParam = new QueryParamEntity();
						queryParam.page_size = LimitConstants.largeLimit;
					}
					if (loadMore) {
						queryParam.page_num++;
					} else {
						queryParam.page_num = 1;
					}
					String queryParamStr = JsonUtil.toJson(queryParam);
					req.put("query_param", new JSONObject(queryParamStr));
					ApiRequest aReq = new ApiRequest();
					TradeIList list = (TradeIList) aReq.request(mContext,
							"shijianke_queryAcctDetail_v2", req,
							TradeIList.class, handler);
					if (list == null) {
						if (loadMore) {
							// Rolls the page back on failure, so after page 3 fails the number
							// returns to 2 and the next load-more asks for page 3 again.
							queryParam.page_num--;
						}
						loadingView.setError(handler, aReq.getErrMsg(), true);
						return;
					}

					// The server's echoed parameters become the new state, so the next load-more
					// increments the page_num it returned.
					queryParam = list.query_param;
					balance = list.acct_amount;
					// The balance is cached so that initView can show the last known amount before
					// the first response arrives.
					UserPrefs.setAcctAmount(mContext,"" + balance);
					handler.postRunnable(new Runnable() {

						@Override
						public void run() {
							balanceText.setText((AppUtils
									.formatTwoDecimals(list.acct_amount / 100.0))
									+ "");
							if (list.advance_amount > 0) {
								advanceText.setVisibility(View.VISIBLE);
								advanceText
										.setText("预付款："
												+ (AppUtils
														.formatTwoDecimals(list.advance_amount / 100.0)));
							} else {
								advanceText.setVisibility(View.GONE);
							}
							// The pay-password dialog opens after every successful load while the
							// server still reports no password set.
							if (list.has_set_bag_pwd == 0) {
								PaypwdDialog.openDlg(hostActivity,mContext,
										handler);
							}
						}
					});
					// Returning here still runs the finally block, so the refresh or load
					// indicator is always stopped.
					if (list.detail_list == null) {
						return;
					}
					// A full page means more records may exist, so load-more is enabled; a shorter
					// page is treated as the last one.
					if (list.detail_list.size() >= LimitConstants.largeLimit) {
						refreshLayout.setIsOkLoading(true);
					} else {
						refreshLayout.setIsOkLoading(false);
					}
					AppUtils.cancelListViewTouch(handler,listView);
					// The list is replaced on a first-page load, or when nothing was loaded yet,
					// and appended to on load-more.
					if (tradeItems == null || !loadMore) {
						tradeItems = list.detail_list;
					} else {
						tradeItems.addAll(list.detail_list);
					}
					handler.postRunnable(new Runnable() {

						@Override
						public void run() {
							refreshTradeList();
						}
					});

				} catch (Exception e) {
					// Any exception, including JSON building or parsing errors, is reported as the
					// generic network error with retry enabled.
					loadingView.setError(handler, mContext.getString(R.string.str_currnetwork_err),true);
				} finally {
					LoadingDialogUtils.dismissLoadingOnMainThread(handler);
					// Only the indicator that started this load is stopped: the footer loader for
					// load-more, the pull-to-refresh spinner otherwise.
					if (loadMore) {
						refreshLayout.setLoading(handler, false);
					} else {
						refreshLayout.stopRefresh(handler);
					}
				}
			}
		}).start();
	}

	private void initView() {
		Intent data = getIntent();
		// A missing extra falls back to code 0 before the code is mapped to a PayType.
		payBusinessType = PayType.valueOf(data.getIntExtra("PayBusinessEnumCode", 0));
		jobId = data.getIntExtra("job_id",0);
		balanceText = (TextView) findViewById(R.id.money);
		balance = UserPrefs.getAcctAmount(hostActivity);
		balanceText.setText(AppUtils.formatTwoDecimals(((double) balance) / 100) + "");
		listView = (ListView) findViewById(R.id.listview);
		advanceText = (TextView) findViewById(R.id.advance_text);
		findViewById(R.id.btn_title_left).setOnClickListener(this);
		LineTop top = findViewById(R.id.lineTop);
		top.setTopStyle(getResources().getString(R.string.str_my_purse), getResources().getString(R.string.str_customer_service));
		top.setLOrRClick(new TopBarClickListener() {
			@Override
			public void rightClick() {
				UnicornUtils.openServiceChat(mContext,"jkyp/wallet","钱包页");
			}

			@Override
			public void leftClick() {
				navigateBackToSource();
			}
		});
		findViewById(R.id.payhistory).setOnClickListener(this);
		findViewById(R.id.cash_withdrawal).setOnClickListener(this);
		refreshLayout = (MyRefreshLayout) findViewById(R.id.scrollview);
		refreshLayout.setIsOkLoading(false);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Further pull gestures are blocked while the reload runs.
				refreshLayout.setEnabled(false);
				reloadFirstPage();
			}
		});
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				loadTradeDetails(true, false);
			}
		});
		loadingView = (LineLoading) findViewById(R.id.line_loading);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadTradeDetails(false, true);
			}
		});
	}

	/**
	 * Clears the item's red dot locally and redraws the list. Types 4, 6 and 13 each open their
	 * own detail screen with the item's detail id; any other type only clears the dot.
	 */
	TradeItemCallback tradeItemClickListener = new TradeItemCallback() {

		@Override
		public void onTradeItem(TradeItem item) {
			if (item.small_red_point > 0) {
				item.small_red_point = 0;
				tradeAdapter.notifyDataSetChanged();
			}
			if (item.money_detail_type == 4) {
				Intent data = new Intent(mContext, PWalletDetailActivity.class);
				data.putExtra("detail_list_id",
						item.account_money_detail_list_id);
				data.putExtra("pTitle", "支付列表");
				startActivity(data);
			}
			if (item.money_detail_type == 6) {
				Intent data = new Intent(mContext,
						MoneyRewardActivity.class);
				data.putExtra("account_money_detail_id",
						item.account_money_detail_list_id);
				startActivity(data);
			}
			if (item.money_detail_type == 13) {
				Intent data = new Intent(mContext,
						InsuranceDetailActivity.class);
				data.putExtra("account_money_detail_list_id",
						item.account_money_detail_list_id);
				startActivity(data);
			}
		}
	};

	/**
	 * The adapter is created on the first call and fed new data afterwards. An empty list shows
	 * the no-records text, and the list container is made visible in either case.
	 */
	private void refreshTradeList() {
		if (tradeAdapter == null) {
			tradeAdapter = new TradeAdapter(mContext, tradeItems);
			listView.setAdapter(tradeAdapter);
			tradeAdapter.setListener(tradeItemClickListener);
		} else {
			tradeAdapter.updateData(tradeItems);
		}
		if (tradeItems.size() != 0) {
			loadingView.setError(handler, null);
		} else {
			loadingView.setError(handler, "暂无交易记录");
		}

		findViewById(R.id.rl_trade_list).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pwallet);
		hostActivity = this;

		initView();
		// The first page and the verification info load at the same time on separate threads.
		loadTradeDetails(false, false);
		getResumeDetail();
	}

	@Override
	protected void refreshMet() {
		// Reloads page 1 but keeps queryParam's timestamp, unlike reloadFirstPage.
		loadTradeDetails(false, false);
	}

	/**
	 * Chooses a screen to open based on how the wallet was reached; finish runs for every type,
	 * including types with no destination.
	 */
	private void navigateBackToSource() {
		if (payBusinessType == PayType.PayWage) {
			Intent intent = new Intent(mContext, PartTimeManagementActivityNew.class);
			// CLEAR_TOP brings an existing management screen forward instead of stacking a new
			// one.
			intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (payBusinessType == PayType.PayDaifa) {
			Intent intent = new Intent(mContext, PaymentRecordsActivity.class);
			intent.putExtra("job_id", jobId);
			intent.putExtra("isDaifaJob", true);
			startActivity(intent);
		} else if (payBusinessType == PayType.PayZaiZhao) {
			Intent intentCheck = new Intent(mContext, JobPostDetailNumActivity.class);
			startActivity(intentCheck);
			setPageRefresh(YouPinMainFragment.class);
		} else if (payBusinessType == PayType.PayEnrollForm) {
			setPageRefresh(YouPinMainFragment.class);
			setPageRefresh(EntMeFragment.class);
            setPageRefresh(EnrollFormActivity.class);
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		navigateBackToSource();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_left:
			RouteUtils.openWebPage(mContext,"/wap/toMoneyBagTipPage");
			break;
		case R.id.cash_withdrawal:
			if (verifyInfo == null) {
				return;
			}
			// The status string is parsed into an int before being mapped; a non-numeric value
			// throws here.
			VerifyStatus verifyStatus = VerifyStatus
					.valueOf(Integer.valueOf(verifyInfo.account_info.id_card_verify_status));
			if (verifyStatus != VerifyStatus.AuthenticatedOk) {
				Confirm dialog = new Confirm(mContext, "立即认证", "稍后认证",
						"先完成实名认证才能提现呦~", "提示");
				dialog.setBtnOkClick(new com.altato.jiankeyoupin.dialog.Confirm.MyBtnOkClick() {
					@Override
					public void btnOkClickMet() {
						// 实名认证
						Intent intent = new Intent(mContext, UserAuthenticationActivity.class);
						// Request code 46 is used for the authentication screen.
						startActivityForResult(intent, 46);
					}
				});
				return;
			}
			// A balance of exactly 0 blocks withdrawal with a toast.
			if (balance == 0) {
				com.ralvonia.utillibrary.ToastUtils2.showShort(
						hostActivity, "抱歉，账户余额为0无法取现!");
				return;
			}
			Intent data = new Intent(mContext, TakeMoneyActivity.class);
			data.putExtra("Ballance", (float) (balance / 100.0));
			startActivity(data);
			break;
		case R.id.payhistory:
			// Registers a callback tied to PayOnlineActivity that reloads the first page when it
			// is invoked, then opens that screen in recharge mode.
			setActivityInterface(PayOnlineActivity.class,
					new ResultCallback2() {
						@Override
						public void callback(Object ret) {
							loadTradeDetails(false, false);
						}
					}, true);
			Intent data1 = new Intent(mContext, PayOnlineActivity.class);
			data1.putExtra("PayBusinessEnum", PayType.Recharge.getCode());
			startActivity(data1);
			break;
		default:
			break;
		}

	}

}
