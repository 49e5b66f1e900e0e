/*
 * Shows and sends group notices for one job. onCreate reads the job id, on-board date and employ
 * flag from the intent, builds the views and loads the newest page of locally stored notices from
 * GroupChatDao. Scrolling to the top while idle pulls the next older page into the front of
 * chatList, and each load posts a RefreshRunnable that rebinds the adapter and sets the scroll
 * position. Sending first checks the input into the content field, then posts the notice to the
 * server on a background thread and, on success, stores it locally and appends it to the list.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.GroupChatDao;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.GroupChatAdapter;
import com.altato.jiankeyoupin.bean.GroupChatEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 群发消息
 */
public class GroupSendActivity extends BaseActivity implements View.OnClickListener {
    private EditText inputEditText;
    private MyImageView sendButton;
    private String content;//发送的消息内容
    /**
     * Page counter for chatDao.queryPage; each loadMessages call increments it before querying, so
     * the first query asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 30;
    /**
     * CreateTime of the first row returned by the first non-empty load. Later pages are limited to
     * rows at or before it, so notices sent after the first load do not shift which rows later
     * pages return.
     */
    private long lastCreateTime;
    private long onBoardDate;//上岗日期
    private long parttimeId;//岗位Id
    private String[] accountIds;//兼客Id
    /**
     * Set to false once a page comes back shorter than pageSize; the scroll listener then stops
     * loading older pages.
     */
    boolean hasMore = true;
    GroupChatDao chatDao;
    List<GroupChatEntity> chatList = new ArrayList<>();
    GroupChatAdapter adapter;
    ListView listView;
    /**
     * Set on the first touch-scroll event and cleared on idle, so the keyboard is hidden once per
     * gesture.
     */
    boolean isScrolling = false;
    boolean isEmploy;//true已录用，false已报名

    @Override
    protected void refreshMet() {

    }

    /**
     * isNewMessage is passed on as the scroll-to-bottom flag; reloadCount is the row to select
     * when that flag is false.
     */
    private void postRefresh(boolean isNewMessage, int reloadCount) {
        post(new RefreshRunnable(this, isNewMessage, reloadCount));
    }

    private void loadMessages(boolean isNewMessage) {
        pageIndex++;
        String condition = null;
        if (lastCreateTime > 0)
            condition = "CreateTime <= " + lastCreateTime;
        String conditionUser = "OwnUserId = " + UserPrefs.getUserId(mContext) + " and JobId =" + parttimeId;
        if (!AppUtils.isBlank(condition)) {
            condition += " and " + conditionUser;
        } else
            condition = conditionUser;

        List<GroupChatEntity> pageChats = chatDao.queryPage(pageIndex, pageSize, condition);
        if (0 == lastCreateTime && pageChats.size() > 0)
            lastCreateTime = pageChats.get(0).CreateTime;

        // Example: 30 of 30 rows keeps hasMore true, while 12 rows or an empty page sets it false.
        if (pageChats.size() != pageSize)
            hasMore = false;
        AppUtils.cancelListViewTouch(handler, listView);
        //较早的消息插入到列表头部
        for (int i = 0; i < pageChats.size(); i++) {
            // Each row goes to index 0 in turn, so the page ends up reversed at the front: page
            // [a, b, c] on list [x] gives [c, b, a, x].
            chatList.add(0, pageChats.get(i));
        }
        // Index of the last row inserted from this page, which sits just above the previously
        // first row. For 30 rows it is 29; for an empty page it is -1, which
        // ScrollToBottomRunnable ignores.
        int positionCount = pageChats.size() - 1;
        pageChats.clear();
        postRefresh(isNewMessage, positionCount);
    }

    //发送群发消息
    private void sendGroupMessage() {
        LoadingDialogUtils.showLoadingDialog(mContext, false, "努力发送中…");
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                //兼客idList
                String accountIdList = "";
                // Joins ids with commas and drops the trailing one, so ["3", "7"] becomes "3,7".
                // When accountIds is null or empty, account_idlist is left out of the request.
                if (accountIds != null) {
                    for (int i = 0, length = accountIds.length; i < length; i++) {
                        accountIdList += accountIds[i] + ",";
                    }
                    if (AppUtils.isNotBlank(accountIdList))
                        accountIdList = accountIdList.substring(0, accountIdList.length() - 1);
                }
                try {
                    JSONObject jo = new JSONObject();
                    if (StringUtils.isNotEmpty(accountIdList)) {
                        jo.put("account_idlist", accountIdList);//兼客idList
                    }
                    jo.put("notice_channel", 1);//通知渠道
                    jo.put("notice_parttime_id", parttimeId);//兼职Id
                    jo.put("notice_content", content);//通知内容
                    if (onBoardDate > 0)
                        jo.put("on_board_date", onBoardDate);//上岗日期
                    // 2 when isEmploy is true and 1 otherwise, the same split the hint text uses.
                    jo.put("notice_stu_apply_status", isEmploy ? 2 : 1);//报名状态
                    ApiRequest apiRequest = new ApiRequest();
                    Object result = apiRequest.request(mContext,
                            "shijianke_entNoticeToStu", jo, ReturnEntity.class, handler);
                    // A null result takes the else branch, which shows apiRequest's error text
                    // instead.
                    if (null != result) {
                        String onBoardStr = isEmploy ? "已录用兼客" : "已报名兼客";
                        // The title is the on-board date when one was given, otherwise the
                        // employed or applied label.
                        if (onBoardDate > 0) {
                            onBoardStr = DateUtils.formatDate(onBoardDate);
                        }
                        final GroupChatEntity chat = new GroupChatEntity();
                        chat.OwnUserId = AppUtils.toInt(UserPrefs.getUserId(mContext));
                        chat.JobId = AppUtils.toInt(parttimeId);
                        chat.Title = onBoardStr;
                        chat.Content = content;
                        chat.CreateTime = GlobalState.getServerTime();
                        // The notice is added to chatList and the database on this worker thread;
                        // only the adapter update and the input clearing are posted to the main
                        // thread.
                        chatList.add(chat);
                        chatDao.insert(chat);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addChat(chat);
                                inputEditText.setText("");
                            }
                        });
                    } else
                        ToastUtils2.showLongAsync(mContext, apiRequest.getErrorMsg(), handler);
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs in every outcome, so the loading dialog shown at the start of this
                    // method is dismissed after success, failure or exception.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
    }

    /**
     * 检测输入的内容
     */
    private boolean checkInput() {
        // Stores the trimmed text in content, which sendGroupMessage reads later, so this must run
        // before each send.
        content = inputEditText.getText().toString().trim();
        boolean checkPass = AppUtils.isNotBlank(content);
        if (!checkPass)
            ToastUtils2.showLongAsync(mContext, "请输入消息内容", handler);
        return checkPass;
    }

    private void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setDefaultStyle();
        lineTop.setTopStyle("群发消息");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        listView = (ListView) findViewById(R.id.list_view);
        // Makes the list scroll to its end when its data changes.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setOnScrollListener(new ScrollListener());

        inputEditText = (EditText) findViewById(R.id.et_content);
        // The hint depends on isEmploy and onBoardDate, so onCreate must set both before init.
        // With a date, the hint names it as MM/dd.
        if (isEmploy) {
            if (onBoardDate > 0) {
                inputEditText.setHint("发送给" + AppUtils.formatTime(onBoardDate, "MM/dd") + "号兼客：");
            } else
                inputEditText.setHint("发送给已录用兼客：");
        } else
            inputEditText.setHint("发送给已报名兼客：");
        sendButton = (MyImageView) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
    }

    private class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    isScrolling = false;
                    if (!hasMore) {
                        return;
                    }
                    // Reaching the top row while idle loads the next older page.
                    int position = view.getFirstVisiblePosition();
                    if (position == 0) {
                        loadMessages(false);
                    }
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    if (isScrolling)
                        return;
                    isScrolling = true;
                    AppUtils.hideKeyboard(mContext);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                if (!checkInput())
                    return;
                sendGroupMessage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_send);
        onBoardDate = getIntent().getLongExtra("on_board_date", 0);
        // Read as an int and widened to long; a missing extra gives 0.
        parttimeId = getIntent().getIntExtra("parttimeId", 0);
        isEmploy = getIntent().getBooleanExtra("isEmploy", false);
        // The DAO and the views from init must exist before loadMessages, which queries chatDao
        // and posts a refresh that uses listView.
        chatDao = new GroupChatDao(mContext);
        init();
        // true makes the first refresh select the last row.
        loadMessages(true);
    }
}
