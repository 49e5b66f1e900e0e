/*
 * Lets the user pick, for one job, applicants whose on-board date can be changed, and submit that
 * choice. onCreate reads the job id and on-board date from the Intent, then initView wires the
 * views and starts loadResumeList. loadResumeList fetches the list on a worker thread, stores it
 * in resumeList and hands it to refreshAdapter on the handler. Ticking items fires
 * selectionCallback, which recounts the selected rows for the confirm button label.
 * confirmSelection sends the selected apply_job_id values, sets result code 71 and closes the
 * screen.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ResumeSelectAdapter2;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeStuListInfoList;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonnelSchedulingActivity extends BaseActivity implements View.OnClickListener {
    private int jobId;
    private long onBoardDate;
    private ListView listView;
    private TextView confirmButton;
    private LineLoading loadingView;
    private List<ResumeInfoV200> resumeList;
    private ResumeSelectAdapter2 resumeAdapter;
    /**
     * Ids of the selected rows. confirmSelection clears and refills this list on every tap, so
     * rows unticked since the last tap are never sent.
     */
    private List<Long> selectedApplyJobIds = new ArrayList<>();

    /**
     * Posted to the handler so the ListView is only touched from the UI thread. The first call
     * builds the adapter and registers selectionCallback on it, and later calls only swap in the
     * new list. A load that fails also reaches here through the finally block, so the adapter can
     * be built before any list has arrived.
     */
    private void refreshAdapter() {
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                if (resumeAdapter == null) {
                    resumeAdapter = new ResumeSelectAdapter2(mContext, resumeList);
                    resumeAdapter.setSelectListener(selectionCallback);
                    listView.setAdapter(resumeAdapter);
                } else {
                    resumeAdapter.setResumes(resumeList);
                }
            }
        });
    }

    /**
     * Invoked by the adapter when a row's selection changes. It recounts isSel over the whole list
     * on the UI thread, so the label stays right however many rows were toggled.
     */
    ActionCallback3 selectionCallback = new ActionCallback3() {
        @Override
        public void callback() {
            post(new Runnable() {
                @Override
                public void run() {
                    int count = 0;
                    if (resumeList != null) {
                        for (ResumeInfoV200 resume : resumeList) {
                            if (resume.isSel) {
                                count++;
                            }
                        }
                    }
                    // Two selected rows show "确认选择(2)". With none selected the parentheses are
                    // left out and the label reads just "确认选择".
                    confirmButton.setText(String.format("确认选择%s", count == 0 ? "" : "(" + count + ")"));
                }
            });
        }
    };

    /**
     * showLoading puts the loading view into its spinner state before the worker thread starts.
     * delay adds a 500 ms pause before the request. The first load passes false and a retry tap on
     * the loading view passes true.
     */
    private void loadResumeList(boolean showLoading, boolean delay) {
        if (showLoading)
            loadingView.setShowLoadding();

        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delay) {
                        Thread.sleep(500);
                    }
                    JSONObject requestObject = new JSONObject();
                    requestObject.put("job_id", jobId);
                    // on_board_date is sent only when the Intent carried a positive value. A
                    // missing extra defaults to 0 and is left out of the request.
                    if (onBoardDate > 0) {
                        requestObject.put("on_board_date", onBoardDate);
                    }
                    ApiRequest api = new ApiRequest();
                    ResumeStuListInfoList result = (ResumeStuListInfoList) api.request(mContext,
                            "shijianke_entQueryCanChangeOnBoardDateStuList",
                            requestObject, ResumeStuListInfoList.class, handler);
                    // When ApiRequest reports the response as already handled, the method stops
                    // here, but the finally block still calls refreshAdapter.
                    if (api.isHandled()) {
                        return;
                    }
                    if (result != null) {
                        // An empty list shows a "no part-timers available to schedule" message
                        // with no right-hand action. A non-empty list clears any earlier error.
                        // The list is stored in both cases.
                        if (result.resume_list.size() < 1) {
                            showLoadError("暂时没有可以排班的兼客", false);
                        } else {
                            showLoadError(null, false);
                        }
                        resumeList = result.resume_list;
                    } else {
                        // A null result means the request failed, so the API's error text is shown
                        // with the right-hand retry action enabled.
                        showLoadError(api.getErrorMessage(), true);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    refreshAdapter();
                }
            }
        });
    }

    /**
     * Does nothing until a list has loaded. With nothing ticked it shows a toast and sends no
     * request.
     */
    private void confirmSelection() {
        if (resumeList == null) return;
        selectedApplyJobIds.clear();
        for (ResumeInfoV200 resume : resumeList) {
            if (resume.isSel) {
                selectedApplyJobIds.add(Long.valueOf(resume.apply_job_id));
            }
        }
        if (selectedApplyJobIds == null || selectedApplyJobIds.size() < 1) {
            ToastUtils2.showLongAsync(mContext, "请选择需要排班的兼客", handler);
            return;
        }
        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    showLoadDialog("排班调整中…");
                    JSONObject requestObject = new JSONObject();
                    requestObject.put("job_id", jobId);
                    // Unlike the load request, on_board_date is always sent here, even when it is
                    // 0.
                    requestObject.put("on_board_date", onBoardDate);
                    // The joined ids are wrapped in brackets and parsed as JSON. Parsing only
                    // succeeds if AppUtils.joinLongs separates the values with commas, for example
                    // "[5,9]".
                    JSONArray array = new JSONArray("[" + AppUtils.joinLongs(selectedApplyJobIds) + "]");
                    requestObject.put("apply_job_id_list", array);
                    ApiRequest api = new ApiRequest();
                    ReturnEntity result = (ReturnEntity) api.request(mContext,
                            "shijianke_entChangeOnBoardDateStu",
                            requestObject, ReturnEntity.class, handler);
                    if (api.isHandled()) {
                        return;
                    }
                    if (result != null) {
                        // Setting the result, closing the screen and showing the success toast run
                        // together on the UI thread. Result code 71 is what the calling screen
                        // receives.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                setResult(71);
                                finish();
                                ToastUtils2.showShortAsync(mContext, "排班调整成功", handler);
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, api.getErrorMessage(), handler);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // Runs on every exit path, including the early return for a handled response,
                    // so the progress dialog is always dismissed.
                    closeLoadDialog();
                }
            }
        });
    }

    private void showLoadError(String errMsg, boolean showRight) {
        loadingView.setError(handler, errMsg, showRight);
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

        listView = (ListView) findViewById(R.id.listView);

        confirmButton = (TextView) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);

        loadingView = (LineLoading) findViewById(R.id.loadView);
        // A tap on the error state reloads with the spinner shown and the 500 ms delay.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadResumeList(true, true);
            }
        });

        loadResumeList(true, false);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                confirmSelection();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_selection);
        // A missing jobId extra defaults to 0, and that 0 is sent as job_id in both requests.
        jobId = getIntent().getIntExtra("jobId", 0);
        onBoardDate = getIntent().getLongExtra("on_board_date", 0);
        initView();
    }
}
