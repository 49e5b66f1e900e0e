/*
 * Lets the user pick people for a job from a server-loaded list, or enter them by hand, and hands
 * them back to the caller with result code 67. loadData queries the server on a worker thread, and
 * updateAdapter then pushes resumeList to ResumeSelectAdapter2 on the main thread. Rows toggle
 * isSel on the shared ResumeInfoV200 objects. selectionListener recounts them for the confirm
 * label, and confirmSelection collects them. An empty or missing list opens AddGrantPeopleActivity
 * instead, and its result is forwarded unchanged.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.adapter.ResumeSelectAdapter2;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeStuListInfoList;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加代发工资
 */

public class AddGrantPeopleListActivity extends BaseActivity implements View.OnClickListener {

    private ListView listView;
    private TextView addButton;
    private TextView confirmButton;

    private ResumeSelectAdapter2 adapter;
    /**
     * Rebuilt from the isSel flags on every confirm.
     */
    private List<ResumeInfoV200> selectedList = new ArrayList<ResumeInfoV200>();
    /**
     * Null until a load returns a list. It is written on the worker thread and read on the main
     * thread.
     */
    private List<ResumeInfoV200> resumeList;
    private LineLoading loadingView;

    private int jobId;
    /**
     * Taken from the "on_board_date" extra. Its default of 0 keeps the field out of the request.
     */
    private long onBoardDate;

    //确认添加提交
    private void confirmSelection() {
        selectedList.clear();
        // If nothing has loaded yet, an empty list is returned.
        if (resumeList != null) {
            for (ResumeInfoV200 infoV200 : resumeList) {
                if (infoV200.isSel) {
                    selectedList.add(infoV200);
                }
            }
        }
        BaseActivity.setPageRefresh(PartTimeManagementActivityNew.class);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("AddGrantPeople", (ArrayList<? extends Parcelable>) selectedList);
        setResult(67, intent);
        finish();

    }


    /**
     * The adapter calls this when a selection changes, and the count is recomputed over the whole
     * list on the UI thread. For example, 3 of 10 selected gives the label 确认添加(3).
     */
    ActionCallback3 selectionListener = new ActionCallback3() {
        @Override
        public void callback() {
            AddGrantPeopleListActivity.this.post(new Runnable() {

                @Override
                public void run() {
                    int selectedCount = 0;
                    if (resumeList != null) {
                        for (ResumeInfoV200 infoV200 : resumeList) {
                            if (infoV200.isSel)
                                selectedCount++;
                        }
                    }
                    confirmButton.setText("确认添加" + "(" + selectedCount + ")");
                }

            });
        }
    };

    private void updateAdapter() {
        // The adapter is created and its listener attached only on the first load. Later loads
        // just replace its data.
        handler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new ResumeSelectAdapter2(mContext, resumeList);
                    adapter.setSelectListener(selectionListener);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setResumes(resumeList);
                }
            }
        });
    }

    private void loadData(final boolean showLoadding, final boolean delay) {

        if (showLoadding)
            loadingView.setShowLoadding();
        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Retry clicks pass delay as true, waiting 500 ms before the request.
                    if (delay)
                        Thread.sleep(500);
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("job_id", jobId);
                    if(onBoardDate>0)
                        jsonObj.put("on_board_date",onBoardDate);
                    ApiRequest apiRequest = new ApiRequest();
                    ResumeStuListInfoList listInfo = (ResumeStuListInfoList) apiRequest.request(mContext,
                            "shijianke_entQueryCanChangeOnBoardDateStuList", jsonObj, ResumeStuListInfoList.class, handler);
                    if (!apiRequest.hasError()) {
                        if (listInfo != null) {
                            // An empty list opens the manual add page. Otherwise showError is
                            // called with no message and no retry button. resumeList is set in
                            // both cases.
                            if (listInfo.resume_list.size() < 1) {
                                openAddPage();
                            } else {
                                showError(null, false);
                            }
                            resumeList = listInfo.resume_list;
                        }else{
                            openAddPage();
                        }
                    } else {
                        showError("加载失败", true);
                    }
                } catch (Exception ex) {
                    // Any exception, including an interrupted sleep or a JSON error, toasts its
                    // message and shows the retry state.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                    showError("加载失败", true);
                } finally {
                    // Runs on success, failure and exception alike, so the adapter always reflects
                    // whatever resumeList holds.
                    updateAdapter();
                }
            }
        });
    }

    private void showError(String error, boolean showRetryButton) {
        loadingView.setError(handler, error, showRetryButton);
    }

    private void initView() {
        LineTop topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        listView = (ListView) findViewById(R.id.lv_container);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        addButton = (TextView) findViewById(R.id.tv_manual_add);
        addButton.setOnClickListener(this);
        loadingView = (LineLoading) findViewById(R.id.line_loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadData(true, true);
            }
        });
        loadData(true, false);
    }

    /**
     * Request code 67 is how onActivityResult recognizes this page's return.
     */
    public void openAddPage() {
        Intent intent = new Intent(mContext, AddGrantPeopleActivity.class);
        startActivityForResult(intent,67);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 67 means people were entered, and their list is passed up unchanged with the
        // same code. Any other result for request 67, such as backing out, also closes this page.
        if (resultCode == 67) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("AddGrantPeople", data.getParcelableArrayListExtra("AddGrantPeople"));
            setResult(67, intent);
            finish();
        }else if(requestCode == 67){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_manual_add:
                openAddPage();
                break;
            case R.id.tv_confirm:
                confirmSelection();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_grant_people_list);
        jobId = getIntent().getIntExtra("jobId",0);
        onBoardDate = getIntent().getLongExtra("on_board_date", 0);

        initView();
    }

    @Override
    protected void refreshMet() {

    }

}
