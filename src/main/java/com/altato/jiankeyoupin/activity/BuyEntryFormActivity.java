/*
 * Lets the user buy a number of entry forms for their current city. loadPriceInfo fetches the unit
 * price in cents and the minimum count on a worker thread, then fills the price tip and pre-fills
 * the count on the UI thread. A text watcher recomputes the displayed total from price and count
 * on every edit. submitOrder checks the agreement tag and the count, then hands the total and
 * count to PayOnlineActivity and finishes this screen when that flow calls back.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.EnrollFormPriceInfoEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import org.json.JSONObject;

public class BuyEntryFormActivity extends BaseActivity implements View.OnClickListener
{
	private TextView priceTip;
	private EditText countEdit;
	private TextView amountText;
	private TextView submitView;
	private ImageView agreeCheck;
	// price per form, in cents
	private int price;
	/**
	 * Minimum number of forms per order, taken from the same response as price; both stay 0 until
	 * the first successful load.
	 */
	private int minBuyNum;
    private LineLoading loading;

	/**
	 * isWait is true only for a retry from the loading view. isShowLoading is false only for
	 * refreshMet, so a background refresh does not show the loading state.
	 */
	private void loadPriceInfo(final boolean isWait, boolean isShowLoading)
	{
		if(isShowLoading)
		{
			loading.setShowLoadding();
		}

		startThread(new ThreadTask()
		{
			@Override
			public void runTask() throws InterruptedException
			{
				try
				{
					if(isWait)
					{
						Thread.sleep(500);
					}

					JSONObject jsonObject = new JSONObject();
					// The city id is stored as a string, so an empty or non-numeric value throws
					// here and is reported through the catch block below.
					jsonObject.put("city_id", Integer.parseInt(UserPrefs.getUserIndexCityId(mContext)));
					final EnrollFormPriceInfoEntity enrollFormPriceInfoEntity = executeReq("shijianke_queryEnrollFormPriceInfo", jsonObject, EnrollFormPriceInfoEntity.class);
					if(!enrollFormPriceInfoEntity.isSucc())
					{
                        // On a failed response the error text goes to the loading view and price
                        // and minBuyNum keep their previous values.
                        loading.setError(handler, enrollFormPriceInfoEntity.getAppErrDesc(), true);
						return;
					}
                    loading.setError(handler, null, false);

					handler.runOnUi(new Runnable()
					{
						@Override
						public void run()
						{
							// price must be assigned before countEdit.setText below, because
							// setting the text fires the watcher, which computes totals from
							// price. For example, price 150 and min_buy_num 10 show ¥15.0.
							price = enrollFormPriceInfoEntity.enroll_form_price_info.price;
							minBuyNum = enrollFormPriceInfoEntity.enroll_form_price_info.min_buy_num;
							priceTip.setText(String.format("报名单每份%s元，%s份起购。" +
							"建议您成为VIP会员，即刻享受报名单无限量的特权。", price / 100.0, minBuyNum));
							countEdit.setText(String.format("%s", minBuyNum));
							if(StringUtils.isNotEmpty(countEdit.getText()))
							{
								// Puts the cursor after the pre-filled digits so the user can edit
								// from the end.
								countEdit.setSelection(countEdit.getText().length());
							}
						}
					});
				}
				catch(Exception e)
				{
					e.printStackTrace();
					ToastUtils2.showError(mContext, e.getMessage(), handler);
					loading.setError(handler, e.getMessage(), true);
				}
			}
		});
	}

	private void submitOrder()
	{
		// tag 1 means the agreement is accepted
		if((Integer) agreeCheck.getTag() != 1)
		{
			ToastUtils2.show(mContext, "请先同意增值服务协议");
			return;
		}

		String countStr = countEdit.getText().toString();
		if(StringUtils.isEmpty(countStr))
		{
			ToastUtils2.show(mContext, "购买的报名单数不能为空");
			return;
		}

		int count = Integer.parseInt(countStr);

		if(count < minBuyNum)
		{
			ToastUtils2.show(mContext, String.format("请输入≥%s的整数", minBuyNum));
			return;
		}

		// Both values are in cents. For example, 20 forms at a price of 150 give 3000, which is
		// sent as total_amount and as the salary extra.
		final int totalAmount = count * price;
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("total_amount", totalAmount);
			jsonObject.put("enroll_form_num", count);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// The callback is registered before the payment screen starts, so completing payment there
		// finishes this purchase screen too.
		setActivityInterface(PayOnlineActivity.class, new ResultCallback2()
		{
			@Override
			public void callback(Object result)
			{
				finish();
			}
		}, true);

		Intent intent = new Intent(mContext, PayOnlineActivity.class);
		intent.putExtra("salary", totalAmount);
		intent.putExtra("jsonObjectStr", jsonObject.toString());
		intent.putExtra("PayBusinessEnum", PayType.PayEnrollForm.getCode());
		startActivity(intent);
	}

	/**
	 * Entry point for other screens; it needs only a Context because no extras are passed.
	 */
	public static void start(Context context)
	{
		Intent intent = new Intent(context, BuyEntryFormActivity.class);
		context.startActivity(intent);
	}

	private void initView()
	{
		LineTop lineTop = (LineTop) findViewById(R.id.top_bar);
		priceTip = (TextView) findViewById(R.id.price_tip);
		countEdit = (EditText) findViewById(R.id.count_edit);
		amountText = (TextView) findViewById(R.id.amount_text);
		submitView = (TextView) findViewById(R.id.submit_view);
		agreeCheck = (ImageView) findViewById(R.id.agree_check);
		TextView agreementProtocol = (TextView) findViewById(R.id.agreement_protocol);
		TextView membershipPackage = (TextView) findViewById(R.id.membership_package);
        loading = (LineLoading) findViewById(R.id.loading);
        TextView myHiTip = (TextView) findViewById(R.id.my_hi_tip);

        loading.setLineLoadingClick(new LoadingClickListener()
        {
            @Override
            public void onClick()
            {
                loadPriceInfo(true, true);
            }
        });

		lineTop.setLOrRClick(new TopBarClickListener()
		{
			@Override
			public void leftClick()
			{
				finish();
			}

			@Override
			public void rightClick()
			{

			}
		});

		// Greets by the enterprise's true_name when one is available and falls back to a generic
		// greeting otherwise.
		if(GlobalState.enterpriseInfo != null && StringUtils.hasText(GlobalState.enterpriseInfo.true_name))
		{
			myHiTip.setText(String.format("您好，%s", GlobalState.enterpriseInfo.true_name));
		}
		else
		{
			myHiTip.setText("您好!");
		}

		agreementProtocol.setText(Html.fromHtml("已阅读并同意<u>《增值服务协议》</u>"));
		agreeCheck.setImageResource(R.mipmap.img_check_xqy);
		// The agreement starts accepted. The tag, not the image, is what submitOrder and the
		// toggle in onClick read.
		agreeCheck.setTag(1);
		agreementProtocol.setOnClickListener(this);
		agreeCheck.setOnClickListener(this);
		submitView.setOnClickListener(this);
		membershipPackage.setOnClickListener(this);

		countEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				int count = 0;
				if(StringUtils.isNotEmpty(editable))
				{
					// An empty field counts as 0, so the totals show ¥0.0 while the user clears
					// the field.
					count = Integer.parseInt(editable.toString());
				}

				submitView.setText(String.format("去付款 ¥%s", price * count / 100.0));
				amountText.setText(String.format("¥%s", count * price / 100.0));
			}
		});

		// Runs last so that the watcher is already attached when the load fills in the count, and
		// the totals are therefore drawn.
		loadPriceInfo(false, true);
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();

		switch(id)
		{
			case R.id.submit_view:
			{
				submitOrder();
				break;
			}
			case R.id.membership_package:
			{
				startActivity(new Intent(mContext, MembershipPackageActivity.class));
				break;
			}
			case R.id.agreement_protocol:
			{
				RouteUtils.openPage(mContext, "/m/toValueAddServiceAgreementPage");
				break;
			}
			case R.id.agree_check:
			{
				// Flips the tag between 1 and 0 and swaps the image to match, keeping the two in
				// step.
				if((Integer) agreeCheck.getTag() == 1)
				{
					agreeCheck.setImageResource(R.mipmap.img_uncheck_xqy);
					agreeCheck.setTag(0);
				}
				else
				{
					agreeCheck.setImageResource(R.mipmap.img_check_xqy);
					agreeCheck.setTag(1);
				}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.al_buy_entry_form);
		initView();
	}

	@Override
	protected void refreshMet()
	{
		// Reloads without a delay or loading indicator.
		loadPriceInfo(false, false);
	}
}
