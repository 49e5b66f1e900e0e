/*
 * Lets a user buy an apply-count package for the VIP city passed in the "cityVipInfo" extra and
 * pay for it in PayOnlineActivity. onCreate reads the extra, then initView binds the views, fills
 * the VIP summary and calls loadPackages, which fetches the city's packages through executeReq and
 * preselects the first. Selection changes in the adapter call refreshPriceText, which updates the
 * pay button and selectedPrice. goPay registers a callback that finishes this screen, then opens
 * PayOnlineActivity with the order JSON and that price.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.adapter.VipPackageAdapter;
import com.altato.jiankeyoupin.bean.AccountVipInfo;
import com.altato.jiankeyoupin.bean.VipApplyJobPackageInfo;
import com.altato.jiankeyoupin.bean.VipApplyJobPackageListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.List;

import org.json.JSONObject;

/**
 * 购买报名数
 *
 */
public class EntBuyApplicationsActivity extends BaseActivity implements View.OnClickListener {

	private MyListView listView;
	private LineLoading loadingView;
	private TextView payButton, greetingText;

	private VipPackageAdapter adapter;
	/**
	 * May be null when the extra is missing; then no city_id or vip_order_id is sent and the VIP
	 * text lines keep their layout values.
	 */
	private AccountVipInfo.SingleCityVipInfo cityVipInfo;
	private List<VipApplyJobPackageInfo> packages;
	/**
	 * Price of the selected package in fen, written only by refreshPriceText and passed to payment
	 * as "salary".
	 */
	private int selectedPrice = 0;

	/**
	 * The adapter calls this on selection changes; it recomputes the button text and
	 * selectedPrice.
	 */
	private ResultCallback5 adapterCallback = new ResultCallback5() {
		@Override
		public void callback(Object obj) {
			refreshPriceText();
		}
	};

	private void updateAdapter() {
		handler.postTask(new Runnable() {
			@Override
			public void run() {
				if (adapter == null) {
					adapter = new VipPackageAdapter(mContext, packages, adapterCallback);
					listView.setAdapter(adapter);
				} else
					adapter.setPackages(packages);
			}
		});
	}

	private void loadPackages(final boolean showLoading, final boolean isDelay) {

		executeReq(new AsyncTaskCallback() {

			@Override
			public void onError(String appErrDesc) throws Exception {
				showMsg(appErrDesc);
			}

			@Override
			public void onPostExecute() throws Exception {
				updateAdapter();
			}

			@Override
			public void onPreExecute() throws Exception {
				if (showLoading)
					loadingView.setShowLoadding();
			}

			@Override
			public void doInBackground() throws Exception {
				if (isDelay)
					Thread.sleep(500);
				JSONObject jsonObj = new JSONObject();
				if (cityVipInfo != null)
					jsonObj.put("city_id", cityVipInfo.vip_city_id);
				VipApplyJobPackageListInfo listInfo = executeReq("shijianke_queryVipApplyJobNumPackageList", jsonObj,
						VipApplyJobPackageListInfo.class);
				// Marking the first package selected gives a default choice; refreshPriceText
				// posts its work, so it reads packages after they are assigned here.
				if (listInfo.isSucc()) {
					packages = listInfo.vip_apply_job_package_list;
					if (packages != null && packages.size() >= 1) {
						listInfo.vip_apply_job_package_list.get(0).isSel = true;
						refreshPriceText();
						showPackageError(null, false);
					} else
						loadingView.setError(handler, "暂无数据", false);
				} else
					showPackageError(listInfo.getAppErrDesc(), true);
			}
		});
	}

	/**
	 * 获取请求订单的JSON string
	 */
	private String getOrderJsonStr() {
		// With no selected package this returns "{}"; a JSON error is printed and whatever fields
		// were already put are returned.
		JSONObject jsonObject = new JSONObject();
		try {
			VipApplyJobPackageInfo sel = getSelectedPackage();
			if (sel != null) {
				jsonObject.put("total_amount", sel.price);// 套餐价格（分)
				jsonObject.put("package_id", sel.id);
				if (cityVipInfo != null) {
					// vip订单标识
					if (cityVipInfo.vip_apply_job_num_obj != null) {
						jsonObject.put("vip_order_id", cityVipInfo.vip_apply_job_num_obj.vip_order_id);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * 获取当前被选择的套餐
	 */
	private VipApplyJobPackageInfo getSelectedPackage() {
		// Returns the first package with isSel set; null for a null or empty list or when none is
		// selected.
		if (packages == null || packages.size() < 1)
			return null;
		for (VipApplyJobPackageInfo info : packages) {
			if (info.isSel)
				return info;
		}
		return null;
	}

	private void showPackageError(String errDesc, boolean isAdd) {
		loadingView.setError(handler, errDesc, isAdd);
	}

	/**
	 * 去付款
	 *
	 * @param orderJsonStr
	 */
	private void goPay(final String orderJsonStr) {
		// The callback is registered before the activity starts, so it is in place when
		// PayOnlineActivity calls back.
		setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
			@Override
			public void callback(Object successResult) {
				finish();
			}
		}, true);

		Intent intent = new Intent(mContext, PayOnlineActivity.class);
		// selectedPrice is the price last written by refreshPriceText, which runs asynchronously
		// after a selection.
		intent.putExtra("salary", selectedPrice);
		intent.putExtra("jsonObjectStr", orderJsonStr);
		intent.putExtra("PayBusinessEnum", PayType.PayApplicationsNum.getCode());
		startActivity(intent);
	}

	private void initView() {
		LineTop lineTop = findViewById(R.id.lineTop);
		lineTop.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				finish();
			}
		});

		payButton = findViewById(R.id.payBtn);
		payButton.setOnClickListener(this);

		greetingText = findViewById(R.id.greeting_body);
		if (GlobalState.enterpriseInfo != null&& StringUtils.isNotEmpty(GlobalState.enterpriseInfo.true_name)) {
			greetingText.setText(String.format("您好，%s", GlobalState.enterpriseInfo.true_name));
		}else
			greetingText.setText("您好!");


		TextView serverAgreementText = findViewById(R.id.buy_applications_pay_server_agreement);
		serverAgreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		serverAgreementText.setOnClickListener(this);

		TextView vipLevelText = findViewById(R.id.vip_level_value);
		TextView vipCityText = findViewById(R.id.vip_city_value);
		TextView vipCityLeftNumText = findViewById(R.id.vip_card_left_num_value);
		if (cityVipInfo != null) {
			vipLevelText.setVisibility(View.VISIBLE);
			vipCityText.setVisibility(View.VISIBLE);
			vipCityLeftNumText.setVisibility(View.VISIBLE);

			vipLevelText.setText(String.format("当前VIP套餐：%s", cityVipInfo.vip_package_name));
			vipCityText.setText(String.format("当前VIP服务城市：%s", cityVipInfo.vip_city_name));
			if (cityVipInfo.vip_apply_job_num_obj != null)
				vipCityLeftNumText.setText(String.format("当前VIP套餐剩余报名数：%s个", cityVipInfo.vip_apply_job_num_obj.left_apply_job_num));
			// At 15 or fewer remaining the count is redrawn in colour: 15 is highlighted, while 16
			// keeps the plain text set just above.
			if (cityVipInfo.vip_apply_job_num_obj != null && (cityVipInfo.vip_apply_job_num_obj.left_apply_job_num <= 15)){

				String tips = "<font color='#ff618e'>"+cityVipInfo.vip_apply_job_num_obj.left_apply_job_num+"个</font>";

				vipCityLeftNumText.setText(Html.fromHtml("当前VIP套餐剩余报名数："+tips));
			}

		}

		listView = findViewById(R.id.listView);
		loadingView = findViewById(R.id.loadingView);
		loadingView.setLineLoadingClick(new LoadingClickListener() {

			@Override
			public void onClick() {
				loadPackages(true, true);
			}
		});

		loadPackages(true, false);
	}

	/**
	 * The button text is reset first, so it reads "去付款" alone when nothing is selected, and
	 * selectedPrice then keeps its old value. A price of 1990 fen becomes 19.9 before formatting.
	 */
	private void refreshPriceText() {
		post(new Runnable() {
			@Override
			public void run() {
				payButton.setText("去付款");
				if (packages == null || packages.size() < 1)
					return;
				for (VipApplyJobPackageInfo info : packages) {
					if (info.isSel) {
						payButton.setText(String.format("去付款 ¥%s", AppUtils.formatTwoDecimals(info.price / 100.0)));
						selectedPrice = info.price;
						break;
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_applications_pay_server_agreement:
				RouteUtils.openPage(mContext, "/m/toValueAddServiceAgreementPage");
				break;
			case R.id.payBtn:
				// Without a selection no order is built and a prompt is shown instead.
				if (getSelectedPackage() == null) {
					showMsg("请选择套餐");
					break;
				}
				goPay(getOrderJsonStr());
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ent_buy_applications_activity);

		// Must be read before initView, which uses it to fill the VIP lines and the package
		// request.
		cityVipInfo = (AccountVipInfo.SingleCityVipInfo) getIntent().getSerializableExtra("cityVipInfo");

		initView();
	}

	@Override
	protected void refreshMet() {
	}
}
