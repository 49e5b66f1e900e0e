/*
 * Lets the employer pick applicants for one job, passed in as the jobId extra, and notify them all
 * in one request. onCreate calls initView, which starts loadResumes on a worker thread. The result
 * is sorted by first letter and indexed for the side letter bar. It is then published to
 * resumeList, resumeCount, letterPositions and letterSections on the UI thread before
 * refreshAdapter updates the list. Selection lives in each ResumeInfoV200.isSel and in the
 * allSelected flag, and updateTopBar recounts it into the confirm button label. The confirm button
 * sends the selected apply_job_id values through sendInvitations, while a floating letter tip is
 * attached in onResume and removed in onPause.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ResumeSelectAdapter;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.MyLetterListView;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("InflateParams")
public class EntAddRecipientsActivity extends BaseActivity implements View.OnClickListener
{
    private ListView listView;
    private LineTop topBar;
    private MyLetterListView letterListView;
    /**
     * Maps an upper-case first letter to the index of the first resume with that letter in the
     * sorted list; filled by loadResumes.
     */
    private HashMap<String, Integer> letterPositions;
    private LineLoading loadingView;
    /**
     * Posted 500 ms after each letter touch to hide floatTip. It is removed and reposted on every
     * new touch, so the tip stays visible while the finger moves.
     */
    private HideTipTask hideTipTask;
    /**
     * Added directly to the WindowManager rather than to the layout. It is null whenever it is not
     * attached, which showFloatTip and onPause rely on.
     */
    private TextView floatTip;
    /**
     * Same length as the loaded list. It holds the letter at each index where a new letter group
     * starts and null everywhere else.
     */
    private String[] letterSections;
    private List<ResumeInfoV200> resumeList;
    private ResumeSelectAdapter adapter;
    private WindowManager windowManager;
    /**
     * Set together with resumeList on the UI thread; it stays 0 until a load completes.
     */
    private int resumeCount;//简历数量
    private int jobId;//职位id
    private MyImageView selectAllIcon;//全选
    // 是否全部选择
    private boolean allSelected = false;
    /**
     * Rebuilt from scratch on each confirm tap. A copy is handed to sendInvitations, so a later
     * clear here does not change the list the worker thread is sending.
     */
    private List<Long> selectedJobIds = new ArrayList<>();//已选id集合

    private void initView()
    {
        topBar = findViewById(R.id.id_line_top);
        topBar.setTopStyle("添加接收人");
        topBar.initStyle();

        topBar.setLOrRClick(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                finish();
            }

            @Override
            public void rightClick()
            {
                // Before the first load finishes there is nothing to send, so the tap is ignored.
                if (resumeList == null)
                {
                    return;
                }

                selectedJobIds.clear();
                for (ResumeInfoV200 resumeInfo : resumeList)
                {
                    if (resumeInfo.isSel)
                    {
                        selectedJobIds.add(resumeInfo.apply_job_id);
                    }
                }
                if (selectedJobIds.size() > 0)
                {
                    sendInvitations(new ArrayList<>(selectedJobIds));
                }
                else
                {
                    // With nothing selected, the toast tells an empty list apart from a list where
                    // nothing was picked.
                    if (resumeCount == 0)
                    {
                        ToastUtils2.showShortAsync(mContext, "暂无接收人", handler);
                    }
                    else
                    {
                        ToastUtils2.showShortAsync(mContext, "请选择需要通知的兼客", handler);
                    }
                }
            }
        });

        loadingView = findViewById(R.id.zload_view);
        loadingView.setLineLoadingClick(new LoadingClickListener()
        {
            @Override
            public void onClick()
            {
                // A retry from the error view waits one second first and does not show the loading
                // state again.
                loadResumes(false, true);
            }
        });

        listView = findViewById(R.id.listview_hrrs);
        letterListView = findViewById(R.id.letterList);
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        letterListView.setVisibility(View.GONE);
        selectAllIcon = findViewById(R.id.selectall_icon);
        selectAllIcon.setOnClickListener(this);
        selectAllIcon.setImageResource(R.drawable.sel_box_normal);

        findViewById(R.id.selectall_layout).setOnClickListener(this);
        // The first load shows the loading state and runs without the one-second delay.
        loadResumes(true, false);
    }

    /**
     * 刷新adapter
     */
    private void refreshAdapter()
    {
        // Runs on the UI thread. It builds the adapter and wires its callback only once; later
        // loads just swap the items.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                if (adapter == null)
                {
                    adapter = new ResumeSelectAdapter(mContext, resumeList);
                    // Any single-item change reported by the adapter clears the all-selected
                    // state. updateTopBar then recounts and may set it again if every item is
                    // selected.
                    adapter.setListener(new ActionCallback3()
                    {
                        @Override
                        public void callback()
                        {
                            updateTopBar();
                            if (allSelected)
                            {
                                allSelected = false;
                                selectAllIcon.setImageResource(R.drawable.sel_box_normal);
                            }
                        }
                    });
                    listView.setAdapter(adapter);
                }
                else
                {
                    adapter.setItems(resumeList);
                }
                updateTopBar();
            }
        });

    }

    /**
     * 通知选中的兼客
     */
    private void sendInvitations(final List<Long> selectedJobIds)
    {
        // The request runs off the UI thread, with the loading dialog shown before it and closed
        // after it.
        startThread(new Runnable()
        {
            @Override
            public void run()
            {
                showLoadDialog("发送中...");
                REntity entity = ApiCalls.sendConfirmWork(mContext, handler, selectedJobIds);
                closeLoadDialog();
                if (!entity.isSucc)
                {
                    ToastUtils2.showLongAsync(mContext, entity.err, handler);
                }
                else
                {
                    // On success the screen sets result code 69 and closes once the success dialog
                    // calls back; on failure it stays open and shows the server's error.
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, "发送成功", handler,
                            new ResultCallback5()
                            {
                                @Override
                                public void callback(Object obj)
                                {
                                    setResult(69);
                                    finish();
                                }
                            });
                }
            }
        });
    }

    private class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener
    {

        @Override
        public void onTouchingLetterChanged(String s)
        {
            // A letter present in the index jumps the list to that group's first row, and '#'
            // jumps to the top. Letters with no resumes do nothing.
            if (letterPositions != null && letterPositions.get(s) != null)
            {
                int position = letterPositions.get(s);
                listView.setSelection(position);
                // letterSections at that position holds the letter itself, because positions only
                // point at group starts.
                showLetterTip(letterSections[position]);
            }
            else if (letterPositions != null && "#".equals(s))
            {
                listView.setSelection(0);
                showLetterTip("#");
            }
        }
    }

    // 展示浮动提示View
    private void showFloatTip()
    {
        // Guards against adding the tip twice if onResume runs again while it is still attached.
        if (floatTip != null)
        {
            return;
        }
        floatTip = (TextView)LayoutInflater.from(mContext).inflate(R.layout.float_view, null);
        floatTip.setVisibility(View.INVISIBLE);
        // Not focusable and not touchable, so the overlay never takes input away from the list
        // underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT);
        if (windowManager == null)
        {
            windowManager = (WindowManager)mContext.getSystemService(WINDOW_SERVICE);
        }
        windowManager.addView(floatTip, params);
    }

    // 显示被选中字母
    private void showLetterTip(String s)
    {
        if (floatTip == null)
        {
            return;
        }
        floatTip.setText(s);
        floatTip.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before reposting makes the tip disappear 500 ms after the
        // last touch, not the first.
        handler.removeCallbacks(hideTipTask);
        handler.delayPost(hideTipTask, 500L);
    }

    // 隐藏浮动字母提示View
    private class HideTipTask implements Runnable
    {

        @Override
        public void run()
        {
            if (floatTip != null)
            {
                floatTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 展示错误信息
     *
     * @param msg 错误信息
     */
    private void setErrorMessage(final String msg, final boolean showBanner)
    {
        // A null message is passed after a non-empty load. The banner flag is true only for
        // request errors.
        loadingView.setError(handler, msg, showBanner);
    }

    /**
     * 刷新顶部栏
     */
    private void updateTopBar()
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                // Counted from isSel on every row instead of being tracked, so the label is right
                // after any adapter change. For example, 3 of 5 selected shows 确定 (3/5).
                int selectedCount = 0;

                if (resumeList != null)
                {
                    for (ResumeInfoV200 resume : resumeList)
                    {
                        if (resume.isSel)
                        {
                            selectedCount++;
                        }
                    }
                }
                // This only ever sets allSelected to true; clearing it is left to the adapter
                // callback and onClick.
                if (selectedCount == resumeCount)
                {
                    allSelected = true;
                    selectAllIcon.setImageResource(R.drawable.sel_box_all);
                }

                topBar.setTopStyle("添加接收人", "确定 (" + selectedCount + "/" + resumeCount + ")",
                        getResources().getColor(R.color.task_list_button_txt), true);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.selectall_layout:
            case R.id.selectall_icon:
                // Before the first load the adapter does not exist, so the tap does nothing.
                if (adapter == null)
                {
                    break;
                }
                int selectedCountAll = 0;

                // Toggles the flag. Mode 1 is passed to the adapter when turning it on and mode 2
                // when turning it off. The label shows resumeCount or 0 without recounting the
                // rows.
                allSelected = !allSelected;
                if (allSelected)
                {
                    selectAllIcon.setImageResource(R.drawable.sel_box_all);
                    adapter.setSelectMode(1);
                    selectedCountAll = resumeCount;
                }
                else
                {
                    selectAllIcon.setImageResource(R.drawable.sel_box_normal);
                    adapter.setSelectMode(2);
                }
                topBar.setTopStyle("添加接收人", "确定 (" + selectedCountAll + "/" + resumeCount + ")",
                        getResources().getColor(R.color.task_list_button_txt), true);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_hr_resume_search);

        hideTipTask = new HideTipTask();
        Intent intent = getIntent();
        // Falls back to the field's current value, 0, when the extra is missing.
        jobId = intent.getIntExtra("jobId", jobId);
        initView();
    }

    @Override
    public void onPause()
    {
        // The tip belongs to the window, so it is detached here and set to null; onResume adds a
        // fresh one.
        if (floatTip != null)
        {
            windowManager.removeView(floatTip);
            floatTip = null;
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        showFloatTip();
    }

    @Override
    protected void refreshMet()
    {
    }

    /**
     * 加载兼客数据
     *
     * @param first 是否首次加载
     */
    public void loadResumes(final boolean first, final boolean miniDelay)
    {
        // When first is true the loading view is shown. miniDelay adds a one-second sleep on the
        // worker thread before the request.
        if (first)
        {
            loadingView.setShowLoadding();
        }

        startThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if (miniDelay)
                    {
                        Thread.sleep(1000);
                    }

                    JSONObject json = new JSONObject();

                    // Queries list_type 1 for the job given by jobId.
                    json.put("list_type", 1);
                    json.put("job_id", jobId);

                    ApiRequest request = new ApiRequest();
                    ResumeApplyList apiData = request
                            .request(mContext, "shijianke_queryConfirmToWorkStuList", json,
                                    ResumeApplyList.class, handler);
                    boolean e = request.hasError();

                    // When hasError is true nothing is set here; only the finally block's
                    // refreshAdapter runs.
                    if (!e)
                    {
                        if (apiData != null)
                        {
                            // The empty-list message is set when the list is null or empty;
                            // otherwise the error view is cleared.
                            if (apiData.apply_job_resume_list != null
                                    && apiData.apply_job_resume_list.size() >= 1)
                            {
                                setErrorMessage(null, false);
                            }
                            else
                            {
                                setErrorMessage("暂无接收人", false);
                            }

                            final List<ResumeInfoV200> loadedList = apiData.apply_job_resume_list;
                            final int loadedCount = loadedList != null ? loadedList.size() : 0;

                            //显示字母栏
                            post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    letterListView.setVisibility(View.VISIBLE);
                                }
                            });

                            //对ResumeInfoV200按首字母排序
                            HashMap<String, Integer> positions = null;
                            String[] sections = null;
                            if (loadedList != null)
                            {
                                // Sorted case-insensitively by name_first_letter, so equal letters
                                // become adjacent. A null name_first_letter throws here and ends
                                // up as a toast from the catch block.
                                Collections.sort(loadedList, new Comparator<ResumeInfoV200>()
                                {
                                    @Override
                                    public int compare(ResumeInfoV200 o1, ResumeInfoV200 o2)
                                    {
                                        return o1.name_first_letter.toLowerCase()
                                                .compareTo(o2.name_first_letter.toLowerCase());
                                    }
                                });

                                positions = new HashMap<>();
                                sections = new String[loadedList.size()];
                                // Walks the sorted list and marks where each letter group begins.
                                // For example, letters a, A, b give positions {A=0, B=2} and
                                // sections [A, null, B], since case is folded on both sides of the
                                // comparison.
                                for (int i = 0; i < loadedList.size(); i++)
                                {
                                    ResumeInfoV200 resumeInfo = loadedList.get(i);

                                    // 当前首字母
                                    String currentLetter = resumeInfo.name_first_letter
                                            .toUpperCase();
                                    // 上一个首字母，如果不存在为" "
                                    String previousLetter =
                                            i - 1 >= 0 ? loadedList.get(i - 1).name_first_letter
                                                    .toUpperCase() : " ";
                                    if (!previousLetter.equals(currentLetter))
                                    {
                                        positions.put(currentLetter, i);
                                        sections[i] = currentLetter;
                                    }
                                }
                            }
                            final HashMap<String, Integer> loadedPositions = positions;
                            final String[] loadedSections = sections;
                            // The sorted list and its letter index are published together on the
                            // UI thread.
                            post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The fields are written only on the UI thread.
                                    // refreshAdapter, called in the finally block, posts its own
                                    // work after this runnable.
                                    resumeList = loadedList;
                                    resumeCount = loadedCount;
                                    // When the loaded list was null, the previous letter index is
                                    // kept.
                                    if (loadedSections != null)
                                    {
                                        letterPositions = loadedPositions;
                                        letterSections = loadedSections;
                                    }
                                }
                            });

                        }
                        else
                        {
                            setErrorMessage(request.getErrorMessage(), true);
                        }
                    }

                }
                catch (Exception e)
                {
                    // Any failure, including JSON errors or an interrupted sleep, becomes a short
                    // toast with the exception message.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                }
                finally
                {
                    // Runs on every path, even after an error, so the list and the top bar are
                    // redrawn from the current fields.
                    refreshAdapter();
                }
            }
        });
    }
}
