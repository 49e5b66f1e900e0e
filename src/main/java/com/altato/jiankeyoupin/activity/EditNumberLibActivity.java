/*
 * Shows how many entries each of three number libraries (WeChat, QQ and QQ group) holds, and opens
 * SetNumberLibActivity to edit one of them. loadCounts starts one NumberLibQueryTask per type
 * through executeReq, both on create and on resume, so the counts reflect changes made in the
 * editor. Each task posts a NumberCountUpdater that writes its count into the matching view.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.TopBarClickListener;

public class EditNumberLibActivity extends BaseActivity implements View.OnClickListener {
	private LineTop titleBar;
	private TextView wechatButton;
	private TextView qqButton;
	private TextView qqGroupButton;

	/**
	 * Package-private so that NumberCountUpdater can set their text.
	 */
	TextView wechatCountView;
	TextView qqCountView;
	TextView qqGroupCountView;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_number_lib);

		initView();
		loadCounts();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs again after returning from SetNumberLibActivity so the counts show any edits.
		loadCounts();
	}

	/**
	 * Starts three independent queries, and each result updates only its own label, whichever
	 * finishes first.
	 */
	private void loadCounts(){
		queryLibrary(1);
		queryLibrary(2);
		queryLibrary(3);
	}

	private void queryLibrary(int type) {
		executeReq(new NumberLibQueryTask(this, type));
	}

    private void initView(){
        titleBar = (LineTop)findViewById(R.id.line_top);
		wechatCountView = (TextView)findViewById(R.id.tv_wechat_number_count);
		qqCountView = (TextView)findViewById(R.id.tv_qq_number_count);
		qqGroupCountView = (TextView)findViewById(R.id.tv_qq_group_number_count);
		wechatButton = (TextView)findViewById(R.id.tv_edit_wechat_number_pool);
		qqButton = (TextView)findViewById(R.id.tv_edit_qq_number_pool);
		qqGroupButton = (TextView)findViewById(R.id.tv_edit_qq_group_number_pool);
		wechatButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		qqGroupButton.setOnClickListener(this);

		titleBar.setTitle("号码库编辑");
		titleBar.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				finish();
			}
			@Override
			public void rightClick() {
			}
		});
    }


	/**
	 * Each edit button opens the editor for its own library type.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_edit_wechat_number_pool:
				SetNumberLibActivity.launch(mContext,SetNumberLibActivity.TYPE_WECHAT);
				break;
			case R.id.tv_edit_qq_number_pool:
				SetNumberLibActivity.launch(mContext,SetNumberLibActivity.TYPE_QQ);
				break;
			case R.id.tv_edit_qq_group_number_pool:
				SetNumberLibActivity.launch(mContext,SetNumberLibActivity.TYPE_QQ_GROUP);
				break;
		}
	}

	@Override
	protected void refreshMet() {
	}
}
