/*
 * Lets the user pick up to five job categories from a two-level linked list and return them to the
 * caller. onCreate parses any preselected ids from the "default_id" extra into selectedIds.
 * getData then requests the category tree (classify_type 3) and hands it, with those ids, to
 * linkageListView. Each selection change rebuilds the removable tags in flowLayout from the list's
 * checked beans, and selectedBeans mirrors those tags. The confirm button sends selectedBeans back
 * as the activity result, posts them on EventBus and passes them to callActivityInterface before
 * closing.
 */
package com.altato.jiankeyoupin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.widgetlibrary.widget.FlowLayout;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.adapter.sort.ui.SortSecondFragment;
import com.altato.jiankeyoupin.bean.JobClassifyListEntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.LinkageListView;
import com.altato.jiankeyoupin.post.event.JobAccurateResumeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JobClassifyActivity extends BaseActivity implements View.OnClickListener {

	private LineTop titleBar;
	private FlowLayout flowLayout;
	private LinkageListView linkageListView;

	/**
	 * Filled by the request in getData and read again by the runnable posted to handler that feeds
	 * the list.
	 */
	private JobClassifyListEntity classifyListEntity;
	private String defaultId;
	private String defaultName;
	private TextView confirmButton;

	/**
	 * Inflates one removable tag. index is the bean's position, stored as the view tag so the
	 * close button can find the matching bean both in the list and in selectedBeans. Closing
	 * deselects that bean, drops it from selectedBeans and refreshes the second-level adapter.
	 */
	private View createTagView(final int index, String tagTitle) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_flowtag,
				null);
		TextView tag = (TextView) view.findViewById(R.id.tag_keyword);
		ImageView closeButton = (ImageView) view.findViewById(R.id.close_tag);
		tag.setText(tagTitle);
		view.setTag(index);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//移除对应的view tag
				flowLayout.removeView(view);
				//取消选中效果
				int tag = Integer.valueOf(view.getTag().toString());
				//移除右侧选中项
                List<RightBean> rightBeans = linkageListView.getRightBeans();
                // Matches on position, not name, and clears only the first bean with that
                // position.
                for (RightBean bean: rightBeans) {
                    if (bean.position == tag) {
                        bean.setSelected(false);
                        break;
                    }
                }
                // The break right after remove is required: going on with the for-each over
                // selectedBeans after removing from it can make the iterator throw
                // ConcurrentModificationException.
                for (RightBean bean : selectedBeans) {
                    if (bean.position == tag) {
                        selectedBeans.remove(bean);
                        break;
                    }
                }
                linkageListView.getSecondAdapter().notifyDataSetChanged();
			}
		});
		return view;
	}

	/**
	 * Opens the picker with nothing preselected; the caller gets the result under request code 99.
	 */
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, JobClassifyActivity.class);
		activity.startActivityForResult(intent, 99);
	}

    private List<RightBean> rightBeans = new ArrayList<>();
    private ArrayList<RightBean> selectedBeans = new ArrayList<>();//选中的数据
    /**
     * Ids parsed from the "default_id" extra, handed to linkageListView.setData together with the
     * category tree.
     */
    private List<Integer> selectedIds = new ArrayList<>();//选中的id

    /**
     * defaultId is a comma-separated id list such as "12,35", parsed in onCreate; it uses the same
     * request code 99 as start.
     */
    public static void startWithDefaultId(Activity activity, String defaultId) {
        Intent intent = new Intent(activity, JobClassifyActivity.class);
        intent.putExtra("default_id", defaultId);
        activity.startActivityForResult(intent, 99);
    }

    private void getData() {
		executeReq(new AsyncTaskCallback() {

			@Override
			public void onPreExecute() throws Exception {
			}

			@Override
			public void doInBackground() throws Exception {
				JSONObject jsonReq = new JSONObject();
				jsonReq.put("classify_type", 3);
				classifyListEntity = executeReq("shijianke_getJobClassifyFirstSecondList",
							jsonReq, JobClassifyListEntity.class);
				// On a failed response the error text is shown and the list is never filled.
				if (!classifyListEntity.isSucc()) {
                    showMsg(classifyListEntity.getAppErrDesc());
                    return;
                }
                // Widget updates are posted through handler rather than made directly inside
                // doInBackground.
                handler.post(new Runnable() {
					@Override
					public void run() {
                        linkageListView.setData(classifyListEntity.first_level_job_classify_list, selectedIds, new SortSecondFragment.ItemClickListener() {
                            @Override
                            public void onItemClick(int position, RightBean data) {
                                if (data == null)
                                    return;
                                // isSelect is the state this click would produce. The five-item
                                // cap only blocks new selections: with five checked, clicking a
                                // checked item gives isSelect false and still deselects it, while
                                // clicking an unchecked one only shows the limit message.
                                boolean isSelect = !data.isSelected();
                                //判断是否已经达到标签最大数 如果过 就不进行操作
                                if (linkageListView.getCheckedRightBeans().size() >= 5 && isSelect) {
                                    showMsg("最多可选5个");
                                    return;
                                }
                                data.setSelected(!data.isSelected());
                                refreshSelectedTags(linkageListView.getCheckedRightBeans());
                            }
                        }, new SortSecondFragment.FinishCallback() {
                            @Override
                            public void onFinish() {
                                // When the list signals it is finished, the tags are rebuilt from
                                // its checked beans, so categories that start out checked also
                                // appear as tags.
                                refreshSelectedTags(linkageListView.getCheckedRightBeans());
                            }
                        });
					}
				});
			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String exp) throws Exception {

			}
		});
	}

    /**
     * Replaces selectedBeans with the given list and recreates every tag, so the tags and
     * selectedBeans agree after each change; an empty list leaves no tags.
     */
    public void refreshSelectedTags(List<RightBean> list) {
        selectedBeans.clear();
        selectedBeans.addAll(list);
        flowLayout.removeAllViews();
        for (RightBean bean : list) {
            View view = createTagView(bean.getPosition(), bean.getName());
            flowLayout.addView(view);
        }
    }

	@Override
	protected void refreshMet() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_classify);

        defaultId = getIntent().getStringExtra("default_id");
		defaultName = getIntent().getStringExtra("default_name");

		titleBar = (LineTop) findViewById(R.id.title_bar);
		flowLayout = (FlowLayout) findViewById(R.id.classify_flow_layout);
		linkageListView = (LinkageListView) findViewById(R.id.linkage_listview);
		confirmButton = (TextView) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);

		titleBar.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				finish();
			}

			@Override
			public void rightClick() {

			}
		});
        // Each comma-separated piece must be an integer, e.g. "12,35" gives [12, 35]; a
        // non-numeric piece makes Integer.valueOf throw NumberFormatException here.
        if (!TextUtils.isEmpty(defaultId)) {
            String[] ids = defaultId.split(",");
            for (int i = 0; i < ids.length; i++) {
                int id = Integer.valueOf(ids[i]);
                selectedIds.add(id);
            }
        }
		getData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.confirm_button:
				Intent intent = new Intent(mContext, StationReleaseActivity.class);
				String logMessage = "onClick: " + selectedBeans.size();
                // The same list goes out three ways: as the result extra "data" with RESULT_OK,
                // inside a JobAccurateResumeEvent, and to callActivityInterface.
                intent.putParcelableArrayListExtra("data", selectedBeans);
				setResult(RESULT_OK, intent);
				EventBus.getDefault().post(new JobAccurateResumeEvent(selectedBeans));
				callActivityInterface(selectedBeans);
				finish();
				break;
		}
	}
}
