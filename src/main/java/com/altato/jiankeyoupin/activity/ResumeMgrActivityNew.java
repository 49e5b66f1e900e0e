/*
 * Shows the applicants for one job (job_id from the launching intent) in a paged, pull-to-refresh
 * list, and lets the employer call, open, accept or reject each applicant and change their on-duty
 * days. loadData fetches and caches the job detail, then requests page 1 and replaces resumeList;
 * loadMoreResumes appends later pages using the timestamp that page 1 returned. Network work runs
 * on worker threads, UI changes go through post, and refreshAdapter is the one place the list view
 * is rebound. A date change flows from itemClickListener to loadWorkTimeAndShowPicker,
 * buildWorkTimeList, DatePickerDialog2 and submitWorkTimeChange, all sharing selectedResume and
 * workTimeList. Audits and returns from the confirm screens set needRefresh, which finish turns
 * into refresh flags for two other pages.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ResumeListAdapter3;
import com.altato.jiankeyoupin.bean.ChgWorkTimeInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.ComplaintDialog;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DatePickerDialog2;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.ApplyResultEnum;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 简历管理页
 */
public class ResumeMgrActivityNew extends BaseActivity implements View.OnClickListener {
    //页码
    int pageIndex = 1;
    //职位id
    int jobId = 0;
    /**
     * Loading, empty and error overlay above the list; its retry click reloads page 1 with the
     * overlay shown and a one-second delay.
     */
    LineLoading loadingView;
    //下拉刷新控件
    MyRefreshLayout refreshLayout;
    //列表
    ListView listView;
    /**
     * Its right button label is set only after a successful first-page load, and its right click
     * routes by the job's click_confirm_work_status.
     */
    LineTop topBar;
    /**
     * Created lazily by refreshAdapter on its first run, then reused, so later loads only swap the
     * list it displays.
     */
    ResumeListAdapter3 adapter;
    /**
     * Set from the first-page reply in loadData and sent back by loadMoreResumes for later pages;
     * it keeps its old value if page 1 fails.
     */
    long queryTimestamp;
    /**
     * Replaced wholesale by loadData and appended to by loadMoreResumes; both write it on worker
     * threads while the adapter reads it on the UI thread through refreshAdapter.
     */
    List<ResumeInfoV200> resumeList;
    /**
     * Built on first use only; later openings just replace its selectable days, so the start and
     * end range set at creation is kept.
     */
    DatePickerDialog2 datePickerDialog;
    /**
     * Applicant whose days are being changed; set on the date button click and updated in memory
     * by submitWorkTimeChange after a successful save.
     */
    ResumeInfoV200 selectedResume;
    /**
     * Fetched by loadData only while null, so one job detail serves the picker range,
     * buildWorkTimeList and the top-bar routing.
     */
    StationDetailV2 stationDetail;
    /**
     * One entry per day of the job's working range, rebuilt in place each time the picker opens;
     * submitWorkTimeChange reads the isSel flag of each entry.
     */
    List<ChgWorkTimeInfo> workTimeList;
    /**
     * Set after an audit or a result code 70 return; finish reads it to flag other pages for
     * reload.
     */
    boolean needRefresh;


    /**
     * Wrapped in post so worker threads can call it; the first call binds a new adapter and its
     * click listener, and later calls hand over the current resumeList reference.
     */
    private void refreshAdapter() {
        post(new Runnable() {
            public void run() {
                if (adapter == null) {
                    adapter = new ResumeListAdapter3(mContext, resumeList, true);
                    listView.setAdapter(adapter);
                    adapter.setClickListener(itemClickListener);
                } else {
                    adapter.setResumeList(resumeList);
                }
            }
        });
    }


    /**
     * 加载工作时间配置，并显示日期选择对话框。
     * 该方法通过启动一个新线程来执行网络请求，获取职位可申请日期列表，
     * 并根据返回的结果构建工作时间列表，最后更新UI以显示日期选择对话框。
     *
     * @param applyJobId    报名记录的ID，用于构建工作时间列表。
     * @param resumeId      简历的ID，用于传递给API调用以获取特定简历的信息。
     * @param selStuWorkTime 已选择的学生工作时间列表，用于初始化日期选择器的状态。
     */
    private void loadWorkTimeAndShowPicker(long applyJobId, long resumeId, List<Long> selStuWorkTime) {
        // 启动一个新线程来处理网络请求，避免阻塞UI线程
        startThread(new ThreadTask() {
            // Runs on a worker thread; the available days are fetched and workTimeList is rebuilt
            // here before anything is posted to the UI thread.
            @Override
            public void execute() throws InterruptedException {
                // 显示加载对话框，提示用户数据正在加载
                showLoadDialog("加载中...");

                // 调用API以获取职位的可申请日期列表
                REntity r = ApiCalls.queryJobCanApplyDate(mContext, handler, jobId, resumeId);

                // 关闭加载对话框，隐藏加载提示
                closeLoadDialog();

                // 检查API调用是否成功
                if (!r.isSucc) {
                    // 如果API调用失败，显示错误信息并返回
                    ToastUtils2.showLongAsync(mContext, r.err, handler);
                    // On failure the picker is not opened and workTimeList keeps its previous
                    // contents.
                    return;
                }

                // 获取API返回的可申请日期列表
                List<Long> canApplyList = (List<Long>) r.oData;

                // 根据获取的数据构建工作时间列表
                buildWorkTimeList(applyJobId, canApplyList, selStuWorkTime);

                // 更新UI以显示日期选择对话框
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Reuse path: only the day list is replaced, because the date range was
                        // fixed when the dialog was first built.
                        if (datePickerDialog != null) {
                            // 如果日期选择器已存在，更新其数据源
                            datePickerDialog.setJobCanApplyDate(workTimeList);
                            datePickerDialog.show();
                            return;
                        }

                        // 创建一个新的日期选择器实例
                        datePickerDialog = new DatePickerDialog2(mContext, new ResultCallback6() {
                            @Override
                            public void callback(Object o) {
                                // 当用户选择日期后，提交选择的结果
                                submitWorkTimeChange();
                            }
                        });

                        // 获取职位详情以初始化日期范围
                        StationV2 partTimeJob = stationDetail.parttime_job;
                        long start = partTimeJob.working_time_start_date;
                        long end = partTimeJob.working_time_end_date;

                        // 格式化日期范围以供日期选择器使用
                        String startTime = AppUtils.formatTime(start, "yyyy-MM-dd");
                        String endTime = AppUtils.formatTime(end, "yyyy-MM-dd");

                        // 设置日期选择器的时间范围
                        datePickerDialog.setStartOrEndTime(startTime, endTime);
                        datePickerDialog.setJobCanApplyDate(workTimeList);

                        // 显示日期选择器
                        datePickerDialog.show();
                    }
                });
            }
        });
    }


    /**
     * 提交工作时间变更的请求
     * 该方法会构建工作时间变更的请求参数，并发送到服务器更新工作时间
     */
    private void submitWorkTimeChange() {
        // 检查工作时间列表是否为空或长度小于1，如果是则直接返回
        if (workTimeList == null || workTimeList.size() < 1) {
            // With no day entries built there is nothing to send, so no request is made and no
            // message is shown.
            return;
        }

        // 启动新线程执行工作时间变更操作
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                // 显示加载对话框
                showLoadDialog("调整中...");
                // 初始化日期字符串和日期列表
                String strDate = "";
                // The same days are kept in two forms: the request gets the raw timeLong values,
                // while listDates holds each divided by 1000 for the local stu_work_time field.
                List<Long> listDates = new ArrayList<>();
                // 遍历工作时间列表，构建日期字符串和日期列表
                for (ChgWorkTimeInfo w : workTimeList) {
                    if (w.isSel) {
                        // Example: selected days 86400000 and 172800000 give strDate
                        // "86400000,172800000," and listDates [86400, 172800]; the trailing comma
                        // is cut below.
                        strDate += w.timeLong + ",";
                        listDates.add(w.timeLong / 1000);
                    }
                }

                // 检查日期字符串是否为空，如果是则关闭加载对话框并提示用户
                if (!StringUtils.isNotEmpty(strDate)) {
                    // An empty string means no entry was selected; the dialog stays open so at
                    // least one day can be picked.
                    closeLoadDialog();
                    ToastUtils2.showShortAsync(mContext, "上岗天数必须大于等于1天", handler);
                    return;
                }

                // 处理日期字符串，去除最后一个逗号
                strDate = strDate.substring(0, strDate.length() - 1);

                // 构建请求体
                JSONObject requestBody = new JSONObject();
                try {
                    // Every entry carries the same applyJobId from buildWorkTimeList, so the first
                    // one stands for the whole list.
                    requestBody.put("apply_job_id", workTimeList.get(0).apply_job_id);
                    // The joined string is wrapped in brackets and parsed as a JSON array of
                    // numbers, e.g. "[86400000,172800000]".
                    requestBody.put("on_board_date", new JSONArray("[" + strDate + "]"));
                } catch (Exception e) {
                    // A JSON error only prints the trace; the request is still sent with whatever
                    // fields were already added.
                    e.printStackTrace();
                }

                // 发送请求并获取响应
                ReturnEntity r = executeReq("shijianke_entChangeStuOnBoardDate", requestBody, ReturnEntity.class);
                // 关闭加载对话框
                closeLoadDialog();
                // 检查响应状态，如果失败则提示用户，如果成功则更新列表和显示提示信息
                if (!r.isSucc()) {
                    // On failure the dialog stays open and the applicant's local data is left
                    // unchanged.
                    ToastUtils2.showShortAsync(mContext, r.getAppErrDesc(), handler);
                } else {
                    // 更新简历信息并刷新列表
                    selectedResume.stu_work_time = listDates;
                    // Updates the applicant in place instead of reloading, so the row shows the
                    // new days without refetching the list.
                    selectedResume.my_stu_work_time_str = AppUtils.formatDateRanges(listDates);

                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Dismissed on the UI thread after the save; refreshAdapter then
                            // rebinds the list so the edited row is redrawn.
                            datePickerDialog.dismiss();
                            refreshAdapter();
                            ToastUtils2.showShortAsync(mContext, "调整成功", handler);
                        }
                    });
                }
            }
        });
    }


    /**
     * 操作简历的审核
     *
     * @param resume          简历信息
     * @param auditResultCode 审核结果编码
     * @param auditRoundUsers 不录用的理由
     */
    private void auditResume(final ResumeInfoV200 resume, int auditResultCode, String auditRoundUsers) {
        // 初始化工作申请者
        JobActionRequester requester = new JobActionRequester(mContext, handler);
        // 设置回调函数
        requester.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object o) {
                // 显示操作成功
                ToastUtils2.showShort(mContext, "操作成功");
                // 重新加载数据
                loadData(true, false);
                // Marks that data changed, so finish tells the other pages to reload.
                needRefresh = true;
            }
        });
        // 创建用于存储简历数据的列表
        List<ResumeInfoV200> rList = new ArrayList<ResumeInfoV200>();
        // 将当前简历添加到列表中
        rList.add(resume);
        // 进行简历审核操作
        requester.employApplyJobs(auditResultCode, auditRoundUsers, rList);
    }


    /**
     * 构造上岗时间
     *
     * @param applyJobId 报名id
     * @param leftDates  可上岗日期
     * @param selDates   已选上岗日期
     */
    private void buildWorkTimeList(long applyJobId, List<Long> leftDates, List<Long> selDates) {
        // 检查工作时间列表是否为空，如果是，则初始化一个新的ArrayList
        if (workTimeList == null) {
            // Created on the first call, then cleared and refilled on later calls, so the dialog
            // keeps holding the same list object.
            workTimeList = new ArrayList<ChgWorkTimeInfo>();
        } else {
            // 清空现有的工作时间列表
            workTimeList.clear();
        }

        // 获取工作时间的日期范围
        StationV2 item = stationDetail.parttime_job;
        // Each day timestamp from the job's start to end date becomes one entry built from both
        // the selected and the available lists.
        List<Long> dates = AppUtils.getDayTimestamps(item.working_time_start_date, item.working_time_end_date);

        // 遍历每个日期，创建ChgWorkTimeInfo对象并添加到工作时间列表中
        for (Long d : dates) {
            ChgWorkTimeInfo w = new ChgWorkTimeInfo(applyJobId, d, selDates, leftDates);
            workTimeList.add(w);
        }
    }


    // 加载更多简历信息的方法
    private void loadMoreResumes() {
        // 增加页码，准备加载下一页数据
        pageIndex++;

        // 创建并启动线程以异步加载数据
        new Thread(new Runnable() {
            // pageIndex was already incremented before this thread starts; every failure path
            // below decrements it so the same page is asked for again next time.
            @Override
            public void run() {
                try {
                    // 构建请求参数
                    JSONObject jobj = new JSONObject();
                    // Later pages are queried with queryTimestamp from the last successful
                    // first-page load and a page size of largeLimit.
                    JsonUtil.putPageQuery(jobj, pageIndex, LimitConstants.largeLimit, queryTimestamp); // 设置分页和查询时间戳
                    jobj.put("list_type", 8); // 设置列表类型
                    jobj.put("job_id", jobId); // 职位ID

                    // 执行请求并解析响应数据
                    ResumeApplyList r = executeReq("shijianke_entQueryApplyJobList", jobj, ResumeApplyList.class);

                    // 处理请求结果
                    if (r.isSucc()) {
                        // 判断是否还有更多数据可加载
                        if (r.apply_job_resume_list != null && r.apply_job_resume_list.size() == LimitConstants.largeLimit) {
                            // Exactly largeLimit rows means another page may exist; any shorter
                            // page turns load-more off.
                            refreshLayout.setIsOkLoading(true); // 允许继续加载
                        } else {
                            refreshLayout.setIsOkLoading(false); // 禁止继续加载
                        }

                        // 将新加载的数据添加到现有列表中
                        if (r.apply_job_resume_list.size() > 0) {
                            // Work-time strings are filled before the rows join resumeList, so the
                            // adapter never renders them without it.
                            AppUtils.fillWorkTimeStrings(r.apply_job_resume_list);
                            resumeList.addAll(r.apply_job_resume_list);
                        }
                    } else {
                        // 显示错误消息并回退页码
                        ToastUtils2.showShortAsync(mContext, r.getAppErrDesc(), handler);
                        // Undoes the increment so the next load-more asks for this page again.
                        pageIndex--;
                    }
                } catch (Exception e) {
                    // 捕获并打印异常，并回退页码
                    System.out.println("" + e.getMessage());
                    pageIndex--;
                } finally {
                    // 恢复下拉刷新控件状态并刷新适配器
                    refreshLayout.setLoading(handler, false);
                    // refreshAdapter posts its work, so it can be called from this worker thread;
                    // load-more state is reset first in every path.
                    refreshAdapter();
                }
            }
        }).start();
    }


    // 列表项内各按钮的点击处理
    ActionListener itemClickListener = new ActionListener() {
        @Override
        public void onAction(int id, Object obj) {
            // obj is the tapped row's applicant; every case below reads it.
            final ResumeInfoV200 info = (ResumeInfoV200) obj;
            switch (id) {
                case R.id.iv_talk: {
                    // Without a phone number no dialer is opened.
                    if (TextUtils.isEmpty(info.telphone)) {
                        ToastUtils2.showShort(mContext, "此用户没留手机号");
                        return;
                    }
                    AppUtils.dialPhone(mContext, info.telphone);
                    break;
                }
                case R.id.tvChgWorkTime: {
                    // Stored so submitWorkTimeChange can update this same applicant after a
                    // successful save.
                    selectedResume = info;
                    loadWorkTimeAndShowPicker(info.apply_job_id, info.resume_id, info.stu_work_time);
                    break;
                }
                case R.id.layout_item: {
                    // Values below 1 mean not yet read; setting 1 locally makes later taps skip
                    // the mark-read request.
                    if (info.ent_read_resume_time < 1) {
                        info.ent_read_resume_time = 1;
                        new JobOperator(mContext, handler).markApplyResumeRead(info.apply_job_id);
                    }
                    // The red point is cleared locally and the list rebound before the detail
                    // screen opens with arguments 3 and 0 and this applicant's ids.
                    info.ent_big_red_point_status = 0;
                    refreshAdapter();
                    UserResumeActivityNew.start(mContext, info.resume_id, 3, 0, info.apply_job_id);
                    break;
                }
                case R.id.btn_reject: {
                    // Preset refusal reasons; the chosen text, or the string from the other-reason
                    // listener, becomes the refusal reason in auditResume.
                    final String[] s = new String[]{"已经招满了", "信息太少，无法判断", "放鸽子次数过多"};
                    ComplaintDialog dlg = new ComplaintDialog(mContext, "不合格理由", "您为什么不录用这名兼客？", s);
                    dlg.setClickListener(new ResultCallback3() {
                        @Override
                        public void callback(Object o) {
                            String s = (String) o;
                            auditResume(info, ApplyResultEnum.Refuse.getCode(), s);
                        }
                    });
                    dlg.setOtherClickListener(new ComplaintDialog.OtherClickListener() {
                        @Override
                        public void Onclick(String result) {
                            auditResume(info, ApplyResultEnum.Refuse.getCode(), result);
                        }
                    });
                    dlg.show();
                    break;
                }
                case R.id.btn_confirm: {
                    // Pressing OK sends an Agree audit for this applicant with an empty reason.
                    Confirm confirm = new Confirm(mContext, "确  定", "取  消", "您确定要录用该兼客吗?");
                    confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
                        public void btnOkClickMet() {
                            auditResume(info, ApplyResultEnum.Agree.getCode(), "");
                        }
                    });
                    break;
                }
            }
        }
    };

    /**
     * loadData passes null when rows arrived, and the error text with showBtn true when the list
     * request fails.
     */
    private void showListError(String error, boolean showBtn) {
        loadingView.setError(handler, error, showBtn);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.lvList);
        topBar = (LineTop) findViewById(R.id.topBar2);
        topBar.setTitle("简历处理");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Status 1 opens the job detail screen with request 70; any other value opens the
                // recipients screen with request 69.
                if (stationDetail.parttime_job.click_confirm_work_status == 1) {
                    Intent intent = new Intent(mContext, JobPostsDetailActivity.class);
                    intent.putExtra("jobId", jobId);
                    startActivityForResult(intent, 70);
                } else {
                    Intent intent = new Intent(mContext, EntAddRecipientsActivity.class);
                    intent.putExtra("jobId", jobId);
                    startActivityForResult(intent, 69);
                }
            }
        });

        loadingView = (LineLoading) findViewById(R.id.vLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadData(true, true);
            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.pullToRefresh);
        // Load-more starts disabled and is only turned on once a load returns a full page.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Disabled for the duration of the pull so another pull cannot start; loadData is
                // told to wait one second first.
                refreshLayout.setEnabled(false);
                loadData(false, true);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            public void onLoad() {
                // Appends the next page to the current list rather than reloading from page 1.
                loadMoreResumes();
            }
        });
    }


    /**
     * 加载数据
     *
     * @param showLeftLoading 是否显示加载视图
     * @param sleep           是否在请求列表前休眠1秒
     */
    public void loadData(boolean showLeftLoading, final boolean sleep) {
        // 显示加载指示器
        if (showLeftLoading) {
            // The flag only picks whether the overlay spinner shows; the page reset and request
            // happen either way.
            loadingView.setShowLoadding();
        }
        // 重置页码
        pageIndex = 1;
        // 启动新线程执行数据加载操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 如果职位详情为空，则加载职位详情数据
                    if (stationDetail == null) {
                        // Fetched once and cached; on failure the overlay shows the error with
                        // retry and the list request is skipped, though the finally block still
                        // runs.
                        REntity r2 = ApiCalls.getJobDetail(mContext, handler, jobId);
                        if (!r2.isSucc) {
                            loadingView.setError(handler, r2.err, true);
                            return;
                        }
                        stationDetail = (StationDetailV2) r2.oData;
                    }
                    // 如果sleep为true，则休眠1秒钟
                    if (sleep) {
                        // Delay used by the pull-refresh and retry paths before the list request.
                        Thread.sleep(1000);
                    }
                    // 初始化请求体并设置参数
                    JSONObject jobj = new JSONObject();
                    // Page 1 is always queried with timestamp 0 and the pagination flag; the
                    // reply's timestamp is kept for later pages.
                    JsonUtil.putPageQuery(jobj, pageIndex, LimitConstants.largeLimit, 0);
                    jobj.put("list_type", 8);
                    jobj.put("job_id", jobId);
                    jobj.put("is_need_pagination", 1);
                    ResumeApplyList r = executeReq("shijianke_entQueryApplyJobList", jobj, ResumeApplyList.class);
                    // 如果请求成功，则更新查询参数、列表数据和UI元素
                    if (r.isSucc()) {
                        queryTimestamp = r.query_param.timestamp;
                        post(new Runnable() {
                            public void run() {
                                // The right button label appears only once a list load has
                                // succeeded, so the top-bar click reads a loaded stationDetail.
                                topBar.setRtxt("上岗确认");
                            }
                        });
                        // 如果列表为空，则显示空列表提示
                        if (r.apply_job_resume_list == null || r.apply_job_resume_list.size() < 1) {
                            // An empty or missing list shows a message with no retry button;
                            // otherwise the overlay is cleared.
                            showListError("暂无报名的兼客", false);
                        } else {
                            showListError(null, false);
                        }
                        // 更新刷新布局的加载状态
                        if (r.apply_job_resume_list != null && r.apply_job_resume_list.size() == LimitConstants.largeLimit) {
                            // Same full-page rule as loadMoreResumes: exactly largeLimit rows
                            // enables load-more.
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        // 更新数据列表并填充列表项的工作时间字符串
                        resumeList = r.apply_job_resume_list;
                        // The reply's list replaces resumeList outright, dropping any pages
                        // appended earlier.
                        AppUtils.fillWorkTimeStrings(resumeList);
                    } else {
                        // 如果请求失败，则显示错误信息
                        showListError(r.getAppErrDesc(), true);
                        // A failed first page also disables load-more so stale pages cannot be
                        // appended.
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception ex) {
                    // 捕获并处理异常
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // 无论是否成功，都刷新适配器和UI
                    refreshAdapter();
                    // Runs on every path, including the early return after a failed job-detail
                    // request.
                    refreshLayout.finishRefresh(handler);
                }
            }
        }).start();
    }

    public void finish() {
        // Only when something changed are the main fragment and the part-time management page
        // flagged to reload.
        if (needRefresh) {
            BaseActivity.setPageRefresh(YouPinMainFragment.class);
            BaseActivity.setPageRefresh(PartTimeManagementActivityNew.class);
        }
        super.finish();
    }

    @Override
    protected void refreshMet() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 69 sets the local status to 1 so the next
        // top-bar click goes straight to the detail screen, then opens it; 70 sets needRefresh and
        // reloads page 1.
        if (resultCode == 69) {
            if (stationDetail != null && stationDetail.parttime_job != null) {
                stationDetail.parttime_job.click_confirm_work_status = 1;
            }

            Intent intent = new Intent(mContext, JobPostsDetailActivity.class);
            intent.putExtra("jobId", jobId);
            startActivityForResult(intent, 70);
        } else if (resultCode == 70) {
            needRefresh = true;
            setPageRefresh(YouPinMainFragment.class);
            loadData(true, false);
        }
    }


    @Override
    public void onClick(View v) {
        // No view ids are handled here; every click falls through to the default case.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView finds its views, and initView must run before
        // loadData uses loadingView and refreshLayout.
        setContentView(R.layout.activity_user_releate_list2);
        jobId = getIntent().getIntExtra("job_id", 0);
        initView();
        loadData(true, false);
    }
}
