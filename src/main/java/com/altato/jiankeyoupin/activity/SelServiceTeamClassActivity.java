/*
 * Fetches the team service classifications with one request and shows them as quarter-width tiles;
 * tapping a tile returns that entity as SelData with result code 78. loadData runs the request
 * through executeReq with an AsyncTaskCallback, stores the list in classes and calls
 * renderClasses. renderClasses posts the tile building and then clears the loading view. Request
 * failures show an error with a retry, and the retry calls loadData with a half-second wait first.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonia.widgetlibrary.widget.WrapLinearLayout;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.TeamServiceClassifierEntity;
import com.altato.jiankeyoupin.bean.TeamServiceClassifierListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class SelServiceTeamClassActivity extends BaseActivity implements View.OnClickListener {
	LineLoading loadingView;
	WrapLinearLayout container;
	List<TeamServiceClassifierEntity> classes;
	int margin = 0;
	int itemWidth = 0;

	@SuppressLint("InflateParams")
	private void addClassItem(WrapLinearLayout container, TeamServiceClassifierEntity item) {
		// Reuses the job-class tile layout; the entity is kept as the TextView's tag for onClick.
		View v = LayoutInflater.from(mContext).inflate(R.layout.sel_job_class_item, null);
		v.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView nameView = v.findViewById(R.id.nameView);
		nameView.setText(item.service_classify_name);
		nameView.setTag(item);
		nameView.setOnClickListener(this);

		container.addView(v);
	}

	private void loadData(final boolean isLazy) {
		executeReq(new AsyncTaskCallback() {
			@Override
			public void doInBackground() throws Exception {
				JSONObject json = new JSONObject();
				TeamServiceClassifierListEntity result = (TeamServiceClassifierListEntity) executeReq("shijianke_getServiceClassifyInfoList",
						json, TeamServiceClassifierListEntity.class);

				// The load dialog is closed before the result is checked, so it is dismissed on
				// both success and service failure.
				closeLoadDialog();

				if (!result.isSucc()) {
					// A failed reply leaves classes unchanged and offers a retry.
					showError(result.getAppErrDesc(), true);
					return;
				}

				classes = result.service_classifier_list;
				renderClasses();
			}

			@Override
			public void onError(String errMsg) throws Exception {
				// Errors reported through the callback are shown as a message, not in loadingView.
				showMsg(errMsg);
			}

			@Override
			public void onPreExecute() throws Exception {
				// Only a retry passes isLazy, which delays the request by 500 ms.
				if (isLazy)
					Thread.sleep(500);
			}

			@Override
			public void onPostExecute() throws Exception {}
		});
	}

	private void finishWithResult(TeamServiceClassifierEntity data) {
		Intent intent = new Intent();
		intent.putExtra("SelData", data);
		this.setResult(78, intent);

		finish();
	}

	private void  renderClasses(){
		post(new Runnable() {
			@Override
			public void run() {
				// A null list adds no tiles and shows a failure with a retry.
				if(classes == null) {
					loadingView.setError(handler, "加载失败", true);
					return;
				}

				margin = AppUtils.dpToPx(mContext, 15);
				// Four per row with integer division: a 720 px screen with a 15 dp margin of 30 px
				// gives (720 - 30) / 4 = 172 px per tile.
				itemWidth = (AppUtils.getScreenWidth(mContext) - margin) / 4;

				for (TeamServiceClassifierEntity item : classes)
					addClassItem(container, item);

				// The loading view is cleared only after all tiles are added.
				showError(null, false);
			}
		});
	}

	//显示错误信息
	private void showError(final String errMsg, final boolean isShowRetry) {
		post(new Runnable() {
			@Override
			public void run() {
				loadingView.setError(handler, errMsg, isShowRetry);
			}
		});
	}

	private void initView() {
		container = findViewById(R.id.serviceContainer);
		container.setViewMg(0);

		LineTop lineTop = findViewById(R.id.lineTop);
		lineTop.initTop();
		lineTop.setTopStyle("选择团队服务类型");
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				finish();
			}

			@Override
			public void rightClick() {}
		});

		loadingView = findViewById(R.id.loadingView);
		loadingView.setShowLoadding();
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadData(true);
			}
		});

		loadData(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nameView:
				// The tag set in addClassItem is the entity passed back.
				finishWithResult((TeamServiceClassifierEntity) v.getTag());
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sel_service_team_class_activity);

		initView();
	}

	@Override
	protected void refreshMet() {
	}
}
