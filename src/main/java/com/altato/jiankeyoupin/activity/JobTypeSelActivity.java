/*
 * Lets the user pick a job category for a new posting. Three tabs choose a classify type, and that
 * type's first- and second-level category list is shown in a linked list view, either from a
 * per-type cache or from a background server request. Tab clicks set classifyType, restyle the
 * tabs and call getData; every list reaches the view through updateSortList, which posts onto the
 * handler. Tapping a second-level item records it and its first-level entry. The publish button
 * passes both, plus classifyType, to the release screen after registering a callback that finishes
 * this screen.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.WorkType;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.adapter.sort.ui.SortSecondFragment;
import com.altato.jiankeyoupin.bean.JobClassifyEntity;
import com.altato.jiankeyoupin.bean.JobClassifyListEntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.LinkageListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class JobTypeSelActivity extends BaseActivity implements View.OnClickListener {

    private LineTop titleBar;
    private TextView fullTimeTab;
    private TextView partTimeTab;
    private TextView onlineTimeTab;

    private TextView publishButton;
    private LinkageListView linkageListView;

    private RightBean selectedJobBean;
    /**
     * Current classify type, also used as the cache key and request parameter in getData. The
     * starting value 3 is neither 1 nor 2, so updateTabStyle takes its default branch and
     * highlights the full-time tab.
     */
    private int classifyType = 3;
    /**
     * Last response of the classify request, written from the background callback.
     */
    private JobClassifyListEntity classifyListEntity;
    // classify lists already loaded, keyed by classify type
    private HashMap<Integer, ArrayList<JobClassifyEntity>> classifyCache = new HashMap<>();

    /**
     * Highlights exactly one tab with white text and the online-style background, and resets the
     * other two to green text on the full-style background. A value of 1 highlights the online
     * tab, 2 the part-time tab, and any other value the full-time tab.
     */
    private void updateTabStyle() {
        switch (classifyType) {
            case 1:
                onlineTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                onlineTimeTab.setBackgroundResource(R.drawable.job_type_tab_online);
                fullTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                fullTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);
                partTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                partTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);

                break;
            case 2:
                partTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                partTimeTab.setBackgroundResource(R.drawable.job_type_tab_online);
                fullTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                fullTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);
                onlineTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                onlineTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);

                break;
            default:
                fullTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                fullTimeTab.setBackgroundResource(R.drawable.job_type_tab_online);
                partTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                partTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);
                onlineTimeTab.setTextColor(ContextCompat.getColor(mContext, R.color.green_home_2019));
                onlineTimeTab.setBackgroundResource(R.drawable.job_type_tab_full);

                break;
        }
    }

    /**
     * Shows the list for the current classifyType and requests it only on a cache miss. A failed
     * response shows its error and is not cached, so the next visit to that tab requests it again.
     */
    private void getData() {
        ArrayList<JobClassifyEntity> entities = classifyCache.get(classifyType);
        if (entities != null) {
            updateSortList(entities);
        } else {
            // Captures the type now, because classifyType changes if the user taps another tab
            // before the response arrives.
            final int requestType = classifyType;
            AsyncTaskCallback callback = new AsyncTaskCallback() {
                @Override
                public void onPreExecute() throws Exception {

                }

                @Override
                public void doInBackground() throws Exception {
                    showLoadDialog("获取数据中...");
                    JSONObject objRequest = new JSONObject();
                    objRequest.put("classify_type", requestType);
                    classifyListEntity = executeReq("shijianke_getJobClassifyFirstSecondList", objRequest, JobClassifyListEntity.class);
                    closeLoadDialog();
                    if (!classifyListEntity.isSucc()) {
                        showMsg(classifyListEntity.getAppErrDesc());
                        return;
                    }
                    // Keyed by classifyType as read when the request was made.
                    classifyCache.put(requestType, classifyListEntity.first_level_job_classify_list);
                    // If the user switched tabs during the request, the result is still cached
                    // under its own type but not shown, so it cannot replace the list of the tab
                    // now selected. For example, a request for type 1 followed by a tap on tab 2
                    // puts the list into the cache under 1, and it appears only when tab 1 is
                    // chosen again.
                    if (requestType == classifyType) {
                        updateSortList(classifyListEntity.first_level_job_classify_list);
                    }
                }

                @Override
                public void onPostExecute() throws Exception {
                }

                @Override
                public void onError(String err) throws Exception {
                    closeLoadDialog();
                    showMsg(err);
                }
            };
            executeReq(callback);
        }
    }

    private void initView() {
        titleBar = (LineTop) findViewById(R.id.line_top);
        //头部监听点击
        titleBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        fullTimeTab = (TextView) findViewById(R.id.full_tab);
        partTimeTab = (TextView) findViewById(R.id.part_tab);
        onlineTimeTab = (TextView) findViewById(R.id.online_tab);
        linkageListView = (LinkageListView) findViewById(R.id.linkage_listview);
        publishButton = (TextView) findViewById(R.id.publish_button);

        fullTimeTab.setOnClickListener(this);
        partTimeTab.setOnClickListener(this);
        onlineTimeTab.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        getData();
    }

    /**
     * Posts the view update through the handler, so it runs on the handler's thread even when
     * called from the background request. The click listener keeps at most one RightBean flagged
     * as selected.
     */
    private void updateSortList(final ArrayList<JobClassifyEntity> firstLevelRightBeans) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                linkageListView.setData(firstLevelRightBeans, false, new SortSecondFragment.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, RightBean item) {
                        if (item == null) {
                            return;
                        }
                        // Unflags the previously tapped item so the selection stays single across
                        // taps.
                        if (selectedJobBean != null) {
                            selectedJobBean.setSelected(false);
                        }
                        selectedJobBean = item;
                        selectedJobBean.setSelected(true);
                        // Stores the first-level entry at the tapped position, because publish
                        // needs it as well as the second-level item.
                        selectedFirstLevelBean = linkageListView.getRightBean(position);
                    }
                });
            }
        });
    }

    private RightBean selectedFirstLevelBean;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.full_tab:
                classifyType = WorkType.FullTime.getCode();
                updateTabStyle();
                getData();
                // Drops the selection made on the previous tab, so publish asks for a new pick
                // instead of sending an item from another classify type.
                selectedJobBean = null;
                break;
            case R.id.part_tab:
                classifyType = WorkType.PartTime.getCode();
                updateTabStyle();
                getData();
                selectedJobBean = null;
                break;
            case R.id.online_tab:
                classifyType = WorkType.OnlineTime.getCode();
                updateTabStyle();
                getData();
                selectedJobBean = null;
                break;
            case R.id.publish_button:
                // Both selections are required. The second-level item is checked first, so with
                // nothing tapped only its message shows.
                if (selectedJobBean == null) {
                    showMsg("请选择要发布的职位分类");
                    return;
                }
                if (selectedFirstLevelBean == null) {
                    showMsg("请选择要发布的一级分类");
                    return;
                }
                // Registers the callback before starting the release screen; when the callback is
                // invoked, this screen closes itself.
                setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object obj) {
                        JobTypeSelActivity.this.finish();
                    }
                }, true);
                // Passes the classify type, the second-level item's position and name, and the
                // first-level item's position.
                StationReleaseActivity.start(mContext, classifyType, selectedJobBean.getPosition(), selectedJobBean.getName(), selectedFirstLevelBean.getPosition());
                break;
        }
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because it looks up views in this layout and starts
        // the first load.
        setContentView(R.layout.activity_job_type_sel);
        initView();
    }
}
