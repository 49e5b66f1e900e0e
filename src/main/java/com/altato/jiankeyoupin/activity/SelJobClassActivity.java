/*
 * Loads the job classifications for the user's index city on a background task and lays them out
 * as fixed-width tiles; tapping a tile returns that classification. loadData fetches into
 * jobClasses and posts renderClasses, which builds one tile per entry through addClassItem. Each
 * tile's TextView carries its entity as a tag, so onClick can hand it to finishWithResult.
 * Failures go to loadingView with a retry that calls loadData again after a one-second wait.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.widgetlibrary.widget.WrapLinearLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.post.event.JobTypeEvent;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelJobClassActivity extends BaseActivity implements View.OnClickListener {
	LineLoading loadingView;
	WrapLinearLayout container;
	List<JobClassifierEntity> jobClasses;
	int margin = 0;
	int itemWidth = 0;

	@SuppressLint("InflateParams")
	private void addClassItem(WrapLinearLayout container, JobClassifierEntity item) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.sel_job_class_item, null);
		// Every tile gets the width computed in renderClasses, so renderClasses must set itemWidth
		// before it adds items.
		v.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView nameView = v.findViewById(R.id.nameView);
		nameView.setText(item.job_classfier_name);
		nameView.setTag(item);
		nameView.setOnClickListener(this);

		container.addView(v);
	}

	private void loadData(final boolean isLazy) {
		startThread(new ThreadTask() {
			@Override
			public void execute() {
				if (isLazy) {
					try {
						// Only the retry path passes isLazy, so a retry waits one second before
						// the request; an interrupt just skips the rest of the wait.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}

				String cityId = UserPrefs.getUserIndexCityId(mContext);

				REntity ret = ApiCalls.getJobClassifyList(mContext, handler, cityId);
				if (!ret.isSucc) {
					// On failure the error is shown with a retry, and jobClasses keeps its
					// previous value.
					showError(ret.err, true);
					return;
				}
				showError(null, false);

				jobClasses = (List) ret.oData;
				// The tiles are built inside post rather than on this worker thread.
				post(new Runnable() {
					@Override
					public void run() {
						renderClasses();
					}
				});

			}
		});
	}

	private void finishWithResult(JobClassifierEntity data) {
		//发送事件
		EventBus.getDefault().post(new JobTypeEvent(data));

		// Besides the event, the entity is returned as "SelData" with result code 60.
		Intent intent = new Intent();
		intent.putExtra("SelData", data);
		this.setResult(60, intent);

		finish();
	}

	private void  renderClasses(){
		if(jobClasses == null)
			return;

		margin = AppUtils.dpToPx(mContext, 15);
		// Four tiles per row from the screen width less a 15 dp margin, with integer division: if
		// the screen is 1080 px and the margin converts to 45 px, each tile is (1080 - 45) / 4 =
		// 258 px.
		itemWidth = (AppUtils.getScreenWidth(mContext) - margin) / 4;

		for (JobClassifierEntity item : jobClasses)
			addClassItem(container, item);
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
		container = findViewById(R.id.container);
		container.setViewMg(0);

		LineTop lineTop = findViewById(R.id.lineTop);
		lineTop.initTop();
		lineTop.setTopStyle("选择岗位类型");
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
				finishWithResult((JobClassifierEntity) v.getTag());
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sel_job_class_activity);

		initView();
	}

	@Override
	protected void refreshMet() {
	}
}
