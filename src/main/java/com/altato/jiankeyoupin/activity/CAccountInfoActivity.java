/*
 * Account-settings screen with entries for changing the phone number, changing the password and
 * resetting a forgotten password. The two "_package" entries open the same password screens with
 * the boolean extra isPackage set to true. The current login phone is shown only when the user is
 * logged in.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;

public class CAccountInfoActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Must run after setContentView, because every view is looked up from the inflated layout.
	 */
	public void init()
	{
		LineTop top = findViewById(R.id.line_top);
		top.setTopStyle("账号信息");
		top.applyStyle();
		top.setLOrRClick(new TopBarClickListener()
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

		findViewById(R.id.txt_update_phone).setOnClickListener(this);
		findViewById(R.id.txt_update_pass).setOnClickListener(this);
		findViewById(R.id.txt_forget_pass).setOnClickListener(this);
		findViewById(R.id.txt_update_pass_package).setOnClickListener(this);
		findViewById(R.id.txt_forget_pass_package).setOnClickListener(this);

		// isNotLogin comes from BaseActivity. When it is set, the phone line is removed from the
		// layout instead of showing an empty account.
		if(isNotLogin)
		{
			findViewById(R.id.txt_current_phone).setVisibility(View.GONE);
		}
		else
		{
			((TextView) findViewById(R.id.txt_current_phone)).setText(String.format("当前登录账号：%s", UserPrefs.getUserPhone(mContext)));
			findViewById(R.id.txt_current_phone).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.txt_update_phone:
				// This is the only entry started for a result, and it uses request code 6.
				startActivityForResult(new Intent(CAccountInfoActivity.this, CUpdatePhoneActivity.class), 6);
				break;
			case R.id.txt_update_pass:
				startActivity(new Intent(CAccountInfoActivity.this, CUpdatePassActivity.class));
				break;
			case R.id.txt_forget_pass:
				startActivity(new Intent(CAccountInfoActivity.this, CForgetPassActivity.class));
				break;
			case R.id.txt_update_pass_package:
			{
				Intent intent = new Intent(CAccountInfoActivity.this, CUpdatePassActivity.class);
				intent.putExtra("isPackage", true);
				startActivity(intent);
				break;
			}
			case R.id.txt_forget_pass_package:
			{
				Intent intent = new Intent(CAccountInfoActivity.this, CForgetPassActivity.class);
				intent.putExtra("isPackage", true);
				startActivity(intent);
				break;
			}
		}
	}

	@Override
	protected void refreshMet()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clinet_account_info);
		init();
	}
}
