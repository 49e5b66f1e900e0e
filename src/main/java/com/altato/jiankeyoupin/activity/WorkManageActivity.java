/*
 * Shows the hired workers of one part-time job and lets the employer act on each of them. onCreate
 * reads jobId and the job entity from the Intent, works out whether the job is an accurate
 * (per-day) job and its start and end dates, and then calls loadResumeList. loadResumeList runs
 * the paged list query on a worker thread and hands the rows to refreshAdapter. Row actions
 * (finish work, absence, evaluation, change of dates) go through JobActionRequester or executeReq,
 * change the ResumeInfoV200 in place, and then call refreshAdapter again. selectedDate is shared
 * by all of these: it is 0 for all days, and otherwise holds the millisecond timestamp sent as
 * on_board_date.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ResumeAdapter;
import com.altato.jiankeyoupin.adapter.ResumeListAdapter4;
import com.altato.jiankeyoupin.bean.ChgWorkTimeInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.BooleanFlag;
import com.altato.jiankeyoupin.dialog.ComplaintDialog;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DatePickerDialog;
import com.altato.jiankeyoupin.dialog.DatePickerDialog2;
import com.altato.jiankeyoupin.dialog.EvaluaDialog;
import com.altato.jiankeyoupin.dialog.OperJobPopWindow;
import com.altato.jiankeyoupin.PayTopListener;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.WorkPayTopLabLayout;
import com.altato.jiankeyoupin.DealSelectListener;
import com.altato.jiankeyoupin.BottomListItem;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.ItemClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the click listener for the insurance, week list, punch, survey and scheduling
 * views; onClick dispatches on the view id.
 */
public class WorkManageActivity extends BaseActivity implements View.OnClickListener
{
    //列表
    private ListView listView;
    /**
     * 在职兼客列表状态View
     */
    private LineLoading loadingView;
    private MyRefreshLayout refreshLayout;
    //在职兼客列表分页查询时间戳
    private long timestamp;
    /**
     * Taken from the "jobId" Intent extra and 0 when that extra is absent; sent as job_id in every
     * list query and passed on to the screens opened from here.
     */
    private int jobId = 0;
    /**
     * When the "jobEntity" extra is missing this stays null, so isAccurateJob stays false and
     * startDate and endDate stay 0.
     */
    private StationDetailV2 jobDetail;
    /**
     * One-based page number: reset to 1 on every full reload, raised by load-more, and lowered
     * again when that load-more request fails.
     */
    private int pageIndex = 1;
    /**
     * Fetched lazily in showTipView and used again in onPause to remove the tip overlay.
     */
    private WindowManager windowManager;
    /**
     * Non-null only while the overlay is attached: showTipView returns early when it is set, and
     * onPause removes the view and clears it.
     */
    private TextView tipView;
    private TipHider tipHider;
    /**
     * Created on the first date tap and reused afterwards; its range is reset before each show.
     */
    DatePickerDialog workDatePicker;
    /**
     * Created on the first change-of-dates request and then only given a new day list.
     */
    DatePickerDialog2 applyDatePicker;
    /**
     * Rebuilt for each row menu and kept here so that onStop can dismiss it.
     */
    OperJobPopWindow operPopWindow;
    /**
     * Chooses the adapter, whether the date bar is shown, and which status fields the action
     * callbacks write.
     */
    boolean isAccurateJob;
    View addInsuranceView,scheduleView;
    WorkPayTopLabLayout topLabLayout;//顶部布局
    long startDate,endDate;//活动开始、结束时间
    long todayDate;//今天日期，精准活动用到
    long selectedDate;//选择了哪天？如果=0，表示查询全部
    /**
     * Set just before the change-of-dates dialog opens, so that submitWorkTimeChange knows which
     * row to update when the server accepts the change.
     */
    ResumeInfoV200 currentResume;
    /**
     * One entry per day of the job's range, rebuilt by buildWorkTimeList; the isSel flags read in
     * submitWorkTimeChange decide which days are sent.
     */
    List<ChgWorkTimeInfo> workTimeList;
    private ResumeAdapter scheduleAdapter;//日程安排列表
    private ResumeListAdapter4 resumeAdapter;//复用简历列表，加入到工作管理
    private List<ResumeInfoV200> resumeList;
    /**
     * Used by ResumeAdapter (the schedule view); tpye is the id of the control tapped inside the
     * row and obj is that row's resume.
     */
    private ActionListener resumeClickListener = new ActionListener() {
        @Override
        public void onAction(int tpye, final Object obj) {
            final ResumeInfoV200 resume = (ResumeInfoV200) obj;
            switch (tpye) {
                case R.id.resume_phone_btn:
                    if (resume != null && StringUtils.isNotEmpty(resume.telphone)) {
                        AppUtils.dialPhone(mContext, resume.telphone);
                    }
                    break;
                // ent_read_resume_time is set to 1 locally before the mark-read request, so later
                // taps on the same row skip the request.
                case R.id.resume_action_layout:
                    if (resume.ent_read_resume_time < 1) {
                        resume.ent_read_resume_time = 1;
                        new JobOperator(mContext, handler).markApplyResumeRead(resume.apply_job_id);
                    }
                    UserResumeActivityNew.start(mContext, resume.resume_id, 3, 0, resume.apply_job_id);
                    break;
                case R.id.resume_join_btn:
                    // The completion is recorded against selectedDate, which is 0 when all days
                    // are shown.
                    new Confirm(mContext, "确  定", "取  消", "您确定要对该兼客进行完工操作吗?")
                            .setBtnOkClick(new Confirm.MyBtnOkClick()
                            {
                                @Override
                                public void btnOkClickMet() {
                                    finishWork(resume, selectedDate);
                                }
                            });
                    break;
                case R.id.resume_refuse_btn:
                    // The order matters: index 0 leads to markNoShow (absence type 1) and index 1
                    // leads to markAbsent (absence type 2).
                    final String[] options = {"经沟通同意", "放鸽子"};
                    final ComplaintDialog dialog = new ComplaintDialog(mContext,
                            "未到岗原因",
                            "请选择未到岗原因。经查证如不属实将影响您的信用度！",
                            options);
                    dialog.setOtherGone();
                    dialog.setClickListener(new ResultCallback3() {
                        @Override
                        public void callback(Object obj) {
                            String str = (String) obj;
                            if (options[0].equals(str)) {//经沟通同意
                                markNoShow(resume, selectedDate);
                            } else if (options[1].equals(str)) {//放鸽子
                                markAbsent(resume, selectedDate);
                            }
                        }
                    });
                    dialog.setOtherGone();
                    dialog.show();
                    break;
                case R.id.resume_call_btn:
                    EvaluaDialog eva = new EvaluaDialog(mContext);
                    eva.setMyListener(new ResultCallback3() {
                        @Override
                        public void callback(Object obj) {
                            String str = (String) obj;
                            submitEvaluation(str, resume);
                        }
                    });
                    eva.show();
                    break;
            }
        }
    };
    /**
     * Used by ResumeListAdapter4, the list shown for an accurate job when all days are selected;
     * it dispatches on the tapped view's id, and iv_more opens the per-row menu.
     */
    private ItemClickListener resumeItemListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, Object obj) {
            final ResumeInfoV200 resume = (ResumeInfoV200) obj;
            switch (v.getId()) {

                case R.id.rl_all_content:
                    if (resume.ent_read_resume_time < 1) {
                        resume.ent_read_resume_time = 1;
                        new JobOperator(mContext, handler).markApplyResumeRead(resume.apply_job_id);
                    }
                    UserResumeActivityNew.start(mContext, resume.resume_id, 3, 0, resume.apply_job_id);
                    break;
                case R.id.tv_comment_content:
                    EvaluaDialog eva = new EvaluaDialog(mContext);
                    eva.setMyListener(new ResultCallback3() {
                        @Override
                        public void callback(Object obj) {
                            String str = (String) obj;
                            submitEvaluation(str, resume);
                        }
                    });
                    eva.show();
                    break;
                case R.id.iv_more:
                    showResumeOperMenu(v, resume);
                    break;
            }
        }
    };

    /**
     * 打开兼客概况，也就是工资管理界面
     */
    private void openPayWage() {
        // The job entity goes in a Bundle under "jobData", and jobId goes as a separate int extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("jobData", jobDetail);
        Intent intent = new Intent(mContext, PayUserWageActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Must run before refreshDateView and loadResumeList, because both of them use topLabLayout,
     * addInsuranceView, loadingView and scheduleView, which are looked up here.
     */
    private void initView() {
        LineTop viewTop = findViewById(R.id.top_line);
        viewTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        addInsuranceView = findViewById(R.id.addInsurance);
        addInsuranceView.setOnClickListener(this);

        topLabLayout = findViewById(R.id.top_lab_layout);
        topLabLayout.setWorkPayTopInterface(new PayTopListener() {
            @Override
            public void onSelectDate() {
                if (workDatePicker == null) {
                    workDatePicker = new DatePickerDialog(mContext, "选择工作日期", false);
                    workDatePicker.setDialogListener(new DateCallbackListener() {
                        @Override
                        public void callback(Object date, Object extra) {
                            long tmpDate = ((Date) date).getTime();
                            // Picking the day that is already selected returns early, so it causes
                            // no reload.
                            if (selectedDate == tmpDate) return;
                            selectedDate = tmpDate;
                            refreshDateView();
                            loadResumeList(false, false, true);
                        }
                    }, false);
                }
                // The bounds are applied again on every show, and the picker opens on the job's
                // start day.
                workDatePicker.setStartOrEndTime(startDate, endDate);
                workDatePicker.show(startDate);
            }

            @Override
            public void onAllSelected(boolean isAllList) {
                // true clears the filter (selectedDate 0); false goes back to todayDate, the day
                // set by updateTitleDate or by the last picked date. Both branches then reload
                // with the progress dialog.
                if (isAllList) {
                    addInsuranceView.setVisibility(View.GONE);
                    selectedDate = 0;
                    loadResumeList(false, false, true);
                } else {
                    addInsuranceView.setVisibility(View.GONE);
                    selectedDate = todayDate;
                    loadResumeList(false, false, true);
                }
            }
        });
        findViewById(R.id.tv_week_list).setOnClickListener(this);
        findViewById(R.id.tv_punch).setOnClickListener(this);
        findViewById(R.id.tv_worker_survey).setOnClickListener(this);// 概况
        scheduleView = findViewById(R.id.tv_personal_scheduling);
        scheduleView.setOnClickListener(this);// 人员排班

        loadingView = findViewById(R.id.line_loading);
        loadingView.setShowLoadding();
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry from the error view: isFirst puts the loading state back, and isPull adds
                // the one-second pause before the query.
                loadResumeList(true, true, false);
            }
        });
        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more stays off until a full page has arrived.
        refreshLayout.setIsOkLoading(false);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//下啦刷新
            @Override
            public void onRefresh() {
                // Swipe is turned off while the pull reload runs; the load passes isPull, which
                // adds a one-second pause before the query.
                refreshLayout.setEnabled(false);
                loadResumeList(false, true, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {//上拉加载更多
            @Override
            public void onLoad() {
                loadMoreResumes();
            }
        });
    }

    /**
     * 刷新简历列表
     */
    private void refreshAdapter() {
        // Posted so that it can be called from worker threads (the list loads and the action
        // callbacks). A non-accurate job, or an accurate job with a day chosen, uses ResumeAdapter
        // with selectedDate; an accurate job with selectedDate 0 uses ResumeListAdapter4. Each
        // adapter is created once and later only given the new list. setAdapter runs every time
        // because the list may switch between the two adapters.
        post(new Runnable() {
            @Override
            public void run() {
                if (isAccurateJob == false || selectedDate != 0) {//普通(模糊)兼职，或者精准兼职选择日期了
                    if (scheduleAdapter == null) {
                        scheduleAdapter = new ResumeAdapter(mContext, handler, resumeList, isAccurateJob, selectedDate);
                        //监听器
                        scheduleAdapter.setResumeListener(resumeClickListener);
                    } else {
                        scheduleAdapter.setResumes(resumeList, selectedDate);
                    }
                    listView.setAdapter(scheduleAdapter);
                }else{//精准兼职，选择全部
                    if (resumeAdapter == null) {
                        resumeAdapter = new ResumeListAdapter4(mContext, handler, resumeList);
                        resumeAdapter.setClickListener(resumeItemListener);
                    } else {
                        resumeAdapter.setResumes(resumeList);
                    }
                    listView.setAdapter(resumeAdapter);
                }
            }
        });
    }

    /**
     * 更多操作(电话、改期)
     */
    private void showResumeOperMenu(final View v, final ResumeInfoV200 resume) {
        // 菜单项取决于当前兼客的状态，每次重新生成
        List<BottomListItem> listBottom = new ArrayList<>();
        // The phone item is always present; rows whose trade_loop_status is 3 do not get the
        // change-date item.
        listBottom.add(BottomListItem.MakePhoneCall);
        if (resume.trade_loop_status != 3) {
            listBottom.add(BottomListItem.ChangeStuOnBoardDate);
        }
        operPopWindow = new OperJobPopWindow(this, listBottom, 35, 25, 160);
        operPopWindow.setMyListener(new DealSelectListener() {
            @Override
            public void onSelect(BottomListItem bottomListItem) {
                switch (bottomListItem) {
                    //换期
                    case ChangeStuOnBoardDate:
                        // Remembered here because the picker callback only triggers
                        // submitWorkTimeChange, and that method needs to know which row to update.
                        currentResume = resume;
                        showChangeDateDialog(resume.apply_job_id, resume.resume_id, resume.stu_work_time);
                        break;
                    case MakePhoneCall:
                        if (resume != null && StringUtils.isNotEmpty(resume.telphone)) {
                            AppUtils.dialPhone(mContext, resume.telphone);
                        }
                        break;
                }
            }
        });
        operPopWindow.showMyPopupWindow(v);
    }

    /**
     * 改期对话框
     */
    private void showChangeDateDialog(final long apply_job_id, final long resume_id, final List<Long> stuWorkTimes) {
        // The allowed days are fetched on a worker thread and the picker is shown on the UI thread
        // through post. On failure, result.err is shown as a toast and no dialog opens.
        startThread(new ThreadTask() {
            @Override
            public void doInBackground() throws InterruptedException {
                showLoadDialog("加载中...");
                REntity result = ApiCalls.queryJobCanApplyDate(mContext, handler, jobId, resume_id);
                closeLoadDialog();
                if (result.isSucc) {
                    // oData is cast to a list of allowed day timestamps, and these are merged with
                    // the worker's current days into workTimeList.
                    List<Long> jobWorkTime = (List<Long>) result.oData;
                    buildWorkTimeList(apply_job_id, jobWorkTime, stuWorkTimes);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // A reused picker only receives the new day list; its start and end
                            // bounds were set when it was created.
                            if (applyDatePicker != null) {
                                applyDatePicker.setJobCanApplyDate(workTimeList);
                                applyDatePicker.show();
                            } else {
                                applyDatePicker = new DatePickerDialog2(mContext, new ResultCallback6() {
                                    @Override
                                    public void callback(Object obj) {
                                        submitWorkTimeChange();
                                    }
                                });
                                applyDatePicker.setStartOrEndTime(startDate, endDate);
                                applyDatePicker.setJobCanApplyDate(workTimeList);
                                applyDatePicker.show();
                            }
                        }
                    });
                } else {
                    ToastUtils2.showLongAsync(mContext, result.err, handler);
                }
            }
        });
    }


    /**
     * 提交工作时间变更
     */
    private void submitWorkTimeChange() {
        if (workTimeList == null || workTimeList.size() < 1) return;
        // Each selected day is collected in two forms: milliseconds joined with commas for the
        // request, and seconds for the local row. For example, selected days 86400000 and
        // 172800000 are sent as [86400000,172800000] and stored as [86400, 172800].
        startThread(new ThreadTask() {
            @Override
            public void doInBackground() throws InterruptedException {
                showLoadDialog("调整中...");
                String selectedDates = "";
                List<Long> lists = new ArrayList<>();
                for (ChgWorkTimeInfo item : workTimeList) {
                    if (item.isSel) {
                        selectedDates += item.timeLong + ",";
                        lists.add(item.timeLong / 1000);
                    }
                }
                // With no day selected, the dialog is closed and a toast asks for at least one
                // day; nothing is sent.
                if (!StringUtils.isNotEmpty(selectedDates)) {
                    closeLoadDialog();
                    ToastUtils2.showShortAsync(mContext, "上岗天数必须大于等于1天", handler);
                    return;
                }
                // Removes the trailing comma so that the string parses as a JSON array of numbers.
                selectedDates = selectedDates.substring(0, selectedDates.length() - 1);
                JSONObject jo = new JSONObject();
                try {
                    // Every entry was built with the same apply_job_id in buildWorkTimeList, so
                    // the first entry stands for all of them.
                    jo.put("apply_job_id", workTimeList.get(0).apply_job_id);
                    JSONArray ja = new JSONArray("[" + selectedDates + "]");
                    jo.put("on_board_date", ja);

                } catch (Exception e) {
                }
                ReturnEntity obj = executeReq("shijianke_entChangeStuOnBoardDate", jo,
                        ReturnEntity.class);
                closeLoadDialog();
                if (obj.isSucc()) {
                    // On success the row's days and their formatted ranges are replaced in place;
                    // the picker is dismissed and the list redrawn on the UI thread.
                    currentResume.stu_work_time = lists;
                    currentResume.my_stu_work_time_str = AppUtils.formatDateRanges(lists);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            applyDatePicker.dismiss();
                            refreshAdapter();
                            ToastUtils2.showShortAsync(mContext, "调整成功", handler);
                        }
                    });
                } else {
                    ToastUtils2.showShortAsync(mContext, obj.getAppErrDesc(), handler);
                }
            }
        });
    }

    /**
     * 标记放鸽子
     */
    private void markAbsent(final ResumeInfoV200 resume, final long applyDate) {
        // The request carries apply_job_id and applyDate, which is 0 when all days are shown. When
        // the requester calls back, an accurate job's row gets on_board_status 0 and
        // day_stu_absent_type 2; every row ends with stu_absent_type 2 and the FINISH loop status.
        JobActionRequester breakApply = new JobActionRequester(mContext, handler);
        breakApply.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                ToastUtils2.showShort(mContext, "操作成功");
                if (isAccurateJob) {
                    resume.on_board_status = 0;
                    resume.day_stu_absent_type = 2;
                } else {
                    resume.stu_absent_type = 2;
                }
                resume.trade_loop_status = TradeLoopStatus.FINISH.getCode();
                resume.stu_absent_type = 2;
                refreshAdapter();
            }
        });
        breakApply.confirmBreakPromise(resume.apply_job_id, applyDate);
    }

    /**
     * 标记经沟通同意未到岗
     */
    private void markNoShow(final ResumeInfoV200 resume, final long applyDate) {
        // Same flow as markAbsent, but it uses confirmNotCompleteWork and writes absence type 1
        // instead of 2.
        JobActionRequester breakApply = new JobActionRequester(mContext, handler);
        breakApply.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                ToastUtils2.showShort(mContext, "操作成功");
                if (isAccurateJob) {
                    resume.on_board_status = 0;
                    resume.day_stu_absent_type = 1;
                } else {
                    resume.stu_absent_type = 1;
                }
                resume.trade_loop_status = TradeLoopStatus.FINISH.getCode();
                resume.stu_absent_type = 1;
                refreshAdapter();
            }
        });
        breakApply.confirmNotCompleteWork(resume.apply_job_id, applyDate);
    }

    /**
     * 向兼客确认完工
     */
    private void finishWork(final ResumeInfoV200 resume, final long applyDate) {
        // When the requester calls back, an accurate job's row gets on_board_status 1 and any
        // other row gets stu_absent_type 0; both move to the FINISH loop status before the list is
        // redrawn.
        JobActionRequester breakApply = new JobActionRequester(mContext, handler);
        breakApply.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                ToastUtils2.showShort(mContext, "操作成功");
                if (isAccurateJob) {
                    resume.on_board_status = 1;// 1：完工成功
                } else {
                    resume.stu_absent_type = 0;//0 完工成功
                }
                resume.trade_loop_status = TradeLoopStatus.FINISH.getCode();
                refreshAdapter();
            }
        });
        breakApply.confirmWorkComplete(resume.apply_job_id, applyDate);
    }

    /**
     * 提交评价
     */
    private void submitEvaluation(final String content, final ResumeInfoV200 resume) {
        // The row's ent_evalu_content is set only in the requester callback, so the list shows the
        // text after commentApplyJob reports back.
        JobActionRequester breakApply = new JobActionRequester(mContext, handler);
        breakApply.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                ToastUtils2.showShort(mContext, "评价成功");
                resume.ent_evalu_content = content;
                refreshAdapter();
            }
        });
        breakApply.commentApplyJob(content, resume.apply_job_id);
    }

    /**
     * 按活动起止日期生成可调整的工作日列表
     */
    private void buildWorkTimeList(long apply_job_id, List<Long> jobWorkTimes, List<Long> stuWorkTimes) {
        // The list object is reused and cleared rather than replaced. Each day timestamp between
        // startDate and endDate becomes one ChgWorkTimeInfo, which receives both the worker's
        // current days and the days the job allows.
        if (workTimeList == null) {
            workTimeList = new ArrayList<>();
        } else {
            workTimeList.clear();
        }
        List<Long> dates = AppUtils.getDayTimestamps(startDate, endDate);
        for (Long t : dates) {
            ChgWorkTimeInfo item = new ChgWorkTimeInfo(apply_job_id, t, stuWorkTimes,jobWorkTimes);
            this.workTimeList.add(item);
        }
    }

    /**
     * 设置在职列表加载状态
     *
     * @param errStr  错误信息
     * @param isClick 是否允许点击重新加载，如果允许则显示重新加载按钮
     */
    private void showListError(String errStr, boolean isClick) {
        // Called with a null message and false after a successful non-empty load, and with true on
        // failures so that a retry is offered.
        loadingView.setError(handler, errStr, isClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 本页面处理该结果
        if (resultCode == 71) {
            loadResumeList(false, false, true);
        }
    }

    /**
     * onStart之前调用
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_manage);
        jobId = getIntent().getIntExtra("jobId", 0);
        jobDetail = (StationDetailV2) getIntent().getSerializableExtra("jobEntity");
        tipHider = new TipHider();
        if (jobDetail!=null){
            // is_accurate_job is mapped through BooleanFlag, and only BooleanFlag.Yes counts as
            // accurate.
            BooleanFlag isAccurate = BooleanFlag.valueOf(jobDetail.parttime_job.is_accurate_job);
            isAccurateJob = BooleanFlag.Yes == isAccurate;//是否精准兼职
            startDate = jobDetail.parttime_job.working_time_start_date;
            endDate = jobDetail.parttime_job.working_time_end_date;
        }
        initView();
        // At this point selectedDate is still 0, so refreshDateView only applies the all-days
        // style; updateTitleDate then computes todayDate for the title.
        refreshDateView();
        updateTitleDate();
        // The first load shows the inline loading state, with no pull delay and no dialog.
        loadResumeList(true, false, false);
    }

    /**
     * 刷新日期显示
     */
    private void refreshDateView() {
        // For a non-accurate job the date bar is hidden and nothing else changes. Choosing a day
        // also copies it into todayDate, so switching back from all days returns to the last
        // picked day.
        if (isAccurateJob == false){//普通(模糊)兼职
            topLabLayout.setVisibility(View.GONE);
            return ;
        }
        if (selectedDate == 0) {//全部
            topLabLayout.setSelStyle(true);
            addInsuranceView.setVisibility(View.GONE);
        } else {
            todayDate = selectedDate;
            topLabLayout.setTitle(false, DateUtils.formatDate(todayDate));
            topLabLayout.setSelStyle(false);
            addInsuranceView.setVisibility(View.GONE);
        }
    }

    /**
     * Clamps the server time into the job's range and sets todayDate from it. For example, a
     * server time before startDate gives startDate, and a time after endDate gives endDate.
     */
    private void updateTitleDate(){
        if (isAccurateJob==false){
            return;
        }
        long serverTime = GlobalState.getServerTime();
        if (serverTime<startDate){//当前早于开始日期
            todayDate = startDate;
        } else if (serverTime>endDate){//当前晚于结束日期
            todayDate = endDate;
        } else {
            // A time inside the range is cut to local midnight, which matches the day timestamps
            // that selectedDate holds.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(serverTime);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND,0);
            todayDate = c.getTimeInMillis();
        }
        topLabLayout.setTitle(false, DateUtils.formatDate(todayDate));
    }

    @Override
    protected void refreshMet() {
    }


    /**
     * 加载在职兼客列表
     *
     * @param isFirst 是否显示列表的加载状态
     * @param isPull  是否是下拉刷新
     */
    public void loadResumeList(final boolean isFirst, final boolean isPull, final boolean isShowLoadDialog) {
        // isShowLoadDialog wraps the request in a modal progress dialog; it is used when the
        // filter changes.
        if (isFirst) {
            loadingView.setShowLoadding();
        }
        // Every call starts again from page 1 with no timestamp.
        pageIndex = 1;
        timestamp = 0;
        // The scheduling entry is shown only while a single day is selected.
        if (selectedDate>0){
            scheduleView.setVisibility(View.VISIBLE);
        }else{
            scheduleView.setVisibility(View.GONE);
        }
        startThread(new ThreadTask() {
            @Override
            public void doInBackground() throws InterruptedException {
                try {
                    if (isShowLoadDialog) showLoadDialog("加载中...");
                    if (isPull) Thread.sleep(1000);
                    JSONObject param = new JSONObject();
                    // Requests largeLimit rows per page; on_board_date is added only when a day is
                    // chosen.
                    JsonUtil.putPagination(param, pageIndex,
                            LimitConstants.largeLimit, timestamp);
                    param.put("list_type", 2);
                    param.put("job_id", jobId);
                    param.put("is_need_pagination", 1);
                    if (selectedDate>0) param.put("on_board_date", selectedDate);
                    ResumeApplyList listEntity = executeReq("shijianke_entQueryApplyJobList", param,
                            ResumeApplyList.class);
                    if (isShowLoadDialog) closeLoadDialog();
                    if (listEntity.isSucc()) {//查询结果成功
                        // A non-empty page replaces resumeList and saves the server timestamp for
                        // load-more.
                        if (listEntity.apply_job_resume_list != null && listEntity.apply_job_resume_list.size() >= 1) {
                            showListError(null, false);
                            timestamp = listEntity.query_param.timestamp;
                            resumeList = listEntity.apply_job_resume_list;
                        } else {
                            showListError("暂无录用的兼客", false);
                        }
                        // A page exactly largeLimit long means more rows may exist, so
                        // load-more stays enabled. A shorter or missing page turns it off.
                        if (listEntity.apply_job_resume_list != null && listEntity.apply_job_resume_list.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        // Fills the display strings for the worker days on every row before the
                        // adapter is refreshed.
                        AppUtils.fillWorkTimeStrings(resumeList);
                    } else {
                        showListError(listEntity.getAppErrDesc(), true);
                    }
                } catch (Exception e) {
                    // JSON errors and request errors both end up here, shown as a toast and as a
                    // retryable error state.
                    ToastUtils2.showShortAsync(mContext,e.getMessage(),handler);
                    showListError(e.getMessage(), true);
                } finally {
                    // Runs on every path, so the adapter is refreshed and the pull indicator is
                    // stopped even after a failure.
                    refreshAdapter();
                    //取消自动刷新
                    refreshLayout.stopRefreshing(handler);
                }
            }
        });
    }

    /**
     * 加载更多在职列表
     */
    public void loadMoreResumes() {
        // The page number is raised before the request and lowered again on failure, so the next
        // attempt asks for the same page. For example, after page 1 this requests page 2, and if
        // that fails pageIndex goes back to 1.
        pageIndex++;
        startThread(new ThreadTask() {
            @Override
            public void doInBackground() throws InterruptedException {
                try {
                    JSONObject param = new JSONObject();
                    JsonUtil.putPagination(param, pageIndex, LimitConstants.largeLimit, timestamp);
                    param.put("list_type", 2);
                    param.put("job_id", jobId);
                    param.put("is_need_pagination", 1);
                    if (selectedDate>0) param.put("on_board_date", selectedDate);
                    ResumeApplyList obj = executeReq("shijianke_entQueryApplyJobList", param,
                            ResumeApplyList.class);
                    if (obj.isSucc()) {
                        if (obj.apply_job_resume_list != null && obj.apply_job_resume_list.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        // New rows are appended to the list already loaded; fillWorkTimeStrings then
                        // runs over the whole list.
                        if (obj.apply_job_resume_list != null && obj.apply_job_resume_list.size() > 0) {
                            if (resumeList == null) resumeList = new ArrayList<>();
                            resumeList.addAll(obj.apply_job_resume_list);
                        }
                        AppUtils.fillWorkTimeStrings(resumeList);
                    } else {
                        pageIndex--;
                        showListError(obj.getAppErrDesc(), true);
                    }
                } catch (Exception e) {
                    pageIndex--;
                    ToastUtils2.showShortAsync(mContext,e.getMessage(),handler);
                } finally {
                    // Runs on every path, clearing the load-more indicator whether the request
                    // succeeded or not.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_worker_survey:
                openPayWage();
                break;
            case R.id.tv_week_list://周列表
                Intent intentWeekList = new Intent(mContext, GroupSendActivity.class);
                // selectedDate is passed as it is, so 0 stands for all days here as well.
                intentWeekList.putExtra("on_board_date", selectedDate);
                intentWeekList.putExtra("isEmploy", true);
                intentWeekList.putExtra("parttimeId", jobId);
                startActivity(intentWeekList);
                break;
            case R.id.tv_punch:
                Intent intentPunch = new Intent(mContext, PunchManagerActivity.class);
                intentPunch.putExtra("jobId", jobId);
                startActivity(intentPunch);
                break;
            case R.id.tv_personal_scheduling:
                Intent intent = new Intent(mContext, PersonnelSchedulingActivity.class);
                intent.putExtra("jobId", jobId);
                intent.putExtra("on_board_date", selectedDate);
                // Request code 71; onActivityResult reloads the list when this screen returns
                // result code 71.
                startActivityForResult(intent, 71);
                break;
            case R.id.addInsurance://添加保险
                Intent insurance = new Intent(mContext, AddInsurancePeopleActivity.class);
                // isNeedPost is set only when workers have been loaded.
                if (resumeList != null && resumeList.size() > 0) {
                    insurance.putExtra("isNeedPost", true);
                }
                insurance.putExtra("jobId", jobId);
                startActivity(insurance);
                break;
        }
    }

    @Override
    public void onPause() {
        // Removes the overlay added in onResume and clears tipView, so the next onResume attaches
        // it again.
        if (tipView != null) {
            windowManager.removeView(tipView);
            tipView = null;
        }
        super.onPause();
    }

    /**
     * Hides the tip overlay with GONE and does nothing when no overlay is attached; one instance
     * is created in onCreate.
     */
    private class TipHider implements Runnable {
        @Override
        public void run() {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Attaches part_tip as an invisible application overlay that is neither focusable nor
     * touchable, so it takes no input from the screen beneath it; the early return keeps it from
     * being added twice between onResume and onPause.
     */
    private void showTipView() {
        if (tipView != null) return;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        tipView = (TextView) inflater.inflate(R.layout.part_tip, null);
        tipView.setVisibility(View.INVISIBLE);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        if (windowManager == null) {
            windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }

        windowManager.addView(tipView, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        showTipView();
    }

    @Override
    protected void onStop() {
        // The row menu is dismissed when the screen stops, so it is not left open while another
        // screen is shown.
        if (operPopWindow != null) {
            operPopWindow.dismiss();
        }
        super.onStop();
    }
}
