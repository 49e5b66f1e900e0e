/*
 * Shows a paged list of resumes that the current user has either collected or contacted, chosen by
 * the "isContacted" argument, with pull-to-refresh, load-more paging and row actions to call, chat
 * or uncollect. loadData resets to page 1 on a worker thread, stores the returned list and
 * timestamp, updates the parent MyTalentFragment's badge and summary, and decides whether
 * load-more is allowed. loadMore then appends later pages using that timestamp. Both end in
 * updateAdapter, which posts the adapter work through the handler. The fields resumeList, pageNum
 * and timestamp are shared between these worker threads and the UI thread.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.adapter.TalentListAdapter;
import com.altato.jiankeyoupin.TalentListType;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeListBean;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.ResultCallback6;

import java.util.List;

import org.json.JSONObject;

public class CollectionTalentFragment extends BaseFragment implements View.OnClickListener {
    private View contentView;
    private MyRefreshLayout refreshLayout;
    private ListView listView;
    /**
     * Replaced as a whole by each full load and appended to on the UI thread by loadMore; the
     * adapter is handed this same list.
     */
    private List<ResumeInfoV200> resumeList;
    private LineLoading loadingView;
    private TalentListAdapter adapter;
    /**
     * Read from the arguments in onCreateView; it picks the request endpoint, the adapter's list
     * type and the empty-list message.
     */
    private boolean isContacted;
    /**
     * Taken from the first page's query_param and sent with every later page; the page-1 request
     * does not send it.
     */
    private long timestamp;
    /**
     * One-based page index. loadData resets it to 1, and loadMore increments it before requesting
     * and decrements it on failure, so a failed page is asked for again next time.
     */
    private int pageNum = 1;

    /**
     * Receives button clicks from the adapter's rows; extendValue is the ResumeInfoV200 of the
     * clicked row.
     */
    private ActionListener actionListener = new ActionListener() {
        @Override
        public void onAction(int actionID, Object extendValue) {
            final ResumeInfoV200 resume = (ResumeInfoV200) extendValue;
            switch (actionID) {
                case R.id.btn_contact:
                    // With no phone number stored, a toast is shown instead of dialing.
                    if (TextUtils.isEmpty(resume.telphone))
                        ToastUtils2.showShort(mContext, "此用户没留手机号");
                    else
                        AppUtils.dialPhone(mContext, resume.telphone);
                    break;
                case R.id.btn_collect:
                    // The uncollect request runs only from the OK callback of this confirmation
                    // dialog.
                    Confirm cfm = new Confirm(mContext, "确定", "取消", "确定取消收藏此兼客吗？", "提示");
                    cfm.setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            cancelCollected(resume);
                        }
                    });
                    break;
                case R.id.iv_talk:
                    AdHelper.openChat(mContext, resume.account_id);
                    break;
            }
        }
    };

    /**
     * Sends the row's account_id to the cancel-collection endpoint; on success it reloads the list
     * from page 1 without the loading spinner, so the removed row disappears.
     */
    private void cancelCollected(final ResumeInfoV200 resume) {
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("正在取消…");
            }

            @Override
            public void onError(String msgError) throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject postData = new JSONObject();
                postData.put("stu_account_id", resume.account_id);

                ReturnEntity result = executeReq("shijianke_cancelCollectedStudent", postData, ReturnEntity.class);
                // Runs before the result is checked, so the dialog closes on both success and a
                // server-side failure.
                closeLoadDialog();
                if (!result.isSucc()) {
                    // The async toast variant with the handler is used because doInBackground is
                    // not on the UI thread.
                    ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(), handler);
                } else {
                    ToastUtils2.showShortAsync(mContext, "成功取消收藏", handler);
                    loadData(false, false);
                }
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    /**
     * The first call builds the adapter with a list type chosen by isContacted and wires in
     * actionListener; later calls pass in the current resumeList. The work is posted through the
     * handler because callers run on worker threads.
     */
    private void updateAdapter() {

        Runnable runn = new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    TalentListType listType = isContacted ? TalentListType.MyContactedTalentPage : TalentListType.MyCollectionTalentPage;
                    adapter = new TalentListAdapter(mContext, resumeList, listType);
                    adapter.setClickListener(actionListener);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setResumeList(resumeList);
                }
            }
        };

        handler.postTask(runn);

    }

    /**
     * showLodding puts the loading indicator in the header; isLoadStatus adds a 500 ms pause
     * before the request and is set only by the header's retry click.
     */
    private void loadData(boolean showLodding, boolean isLoadStatus) {


        // Load-more stays off until a response shows a full page.
        refreshLayout.setIsOkLoading(false);

        // When not logged in, the badge is turned off and the header shows a login prompt whose
        // button opens CLoginActivity with MustLogin set. The adapter and refresh spinner are
        // still settled, and no request is made.
        if (isNotLogin) {
            ((MyTalentFragment) getParentFragment()).updateBadge(false);
            loadingView.setImgAndError(handler, "您还没登录唷", "登录后解锁更多惊喜！", R.drawable.face_plavce, 100, 100, false);
            loadingView.setLoginBtnHideOrShow(true, new ResultCallback6() {

                @Override
                public void callback(Object result) {
                    //点击登录按钮，转入登录页面
                    Intent intent = new Intent(mContext, CLoginActivity.class);
                    intent.putExtra("MustLogin", true);
                    startActivity(intent);
                }
            });
            updateAdapter();
            refreshLayout.finishRefresh(handler);
            return;
        }

        ((MyTalentFragment) getParentFragment()).updateBadge(true);
        loadingView.setLoginBtnHideOrShow(false, null);
        // Resetting here makes the next loadMore ask for page 2.
        pageNum = 1;
        if (showLodding)
            loadingView.setShowLoadding();

        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {

                    if (isLoadStatus) {
                        Thread.sleep(500);
                    }
                    JSONObject ojData = new JSONObject();

                    JSONObject postData = new JSONObject();
                    postData.put("page_size", LimitConstants.largeLimit);
                    postData.put("page_num", pageNum);
                    ojData.put("query_param", postData);

                    ResumeListBean collectedResumeList;
                    if (isContacted) {
                        collectedResumeList = executeReq("shijianke_entQueryContactResumeList", ojData, ResumeListBean.class);
                    } else {
                        collectedResumeList = executeReq("shijianke_getCollectedStudentList", ojData, ResumeListBean.class);
                    }

                    // On success the list and timestamp are stored. The header shows an empty-list
                    // message, with no reload, or is cleared, and the parent's summary is updated
                    // with counts and the expiry text.
                    if (collectedResumeList.isSucc()) {
                        resumeList = collectedResumeList.resume_list;
                        QueryParamEntity temp = collectedResumeList.query_param;
                        if (temp != null) {
                            timestamp = temp.timestamp;
                        }
                        if (resumeList == null || resumeList.size() < 1) {
                            String msg = isContacted ? "您还没有联系过的兼客哦" : "您还没有收藏的兼客哦";
                            showError(msg, false);
                        } else {
                            showError(null, false);
                        }
                        //设置简历总数
                        ((MyTalentFragment) getParentFragment()).updateSummary(collectedResumeList.left_resume_num, collectedResumeList.total_resume_count, buildExpiredText(collectedResumeList));

                        // A page exactly largeLimit long means more may exist, so load-more is
                        // enabled. A shorter or null list disables it; for example, if largeLimit
                        // is N, N rows enable it and N−1 rows do not.
                        if (resumeList != null && resumeList.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // On a server failure the list is emptied and the header shows the error
                        // text with reload turned on.
                        if (resumeList != null) resumeList.clear();
                        showError(collectedResumeList.getAppErrDesc(), true);
                    }
                } catch (Exception ex) {
                    // Exceptions become toasts; the finally block still refreshes the adapter and
                    // ends the refresh animation on every path.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }

            }

        });
    }

    // Builds the HTML text listing how many resumes expire on which date
    private CharSequence buildExpiredText(ResumeListBean collectedResumeList) {
        // Each entry adds its count and its date, formatted yyyy/M/d without zero padding, both in
        // pink font tags, followed by the full-width semicolon separator.
        if (collectedResumeList == null) {
            return "";
        }

        List<ResumeListBean.SoonExpiredResumeNumBean> list = collectedResumeList.soon_expired_resume_num_arr;
        if (list == null || list.size() < 1) {
            return "";
        }

        String ret = "";
        for (ResumeListBean.SoonExpiredResumeNumBean item : list) {
            ret += "<font color='#ff618e'>" + item.soon_expired_num + "</font>份在";
            ret += "<font color='#ff618e'>" + DateUtils.format(item.soon_expired_time, "yyyy/M/d") + "</font>到期；";
        }
        // Drops the trailing full-width semicolon; the string is never empty here because the list
        // was checked to have at least one entry.
        ret = ret.substring(0, ret.length() - 1);
        // Turns the font-tagged string into styled text for the parent's summary view.
        return AppUtils.fromHtml(ret);
    }

    /**
     * pageNum is incremented before the worker thread starts, so the request below asks for the
     * next page.
     */
    private void loadMore() {
        pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject ojData = new JSONObject();

                    JSONObject postData = new JSONObject();
                    // Sending the first page's timestamp is the difference from the page-1
                    // request.
                    postData.put("timestamp", timestamp);
                    postData.put("page_size", LimitConstants.largeLimit);
                    postData.put("page_num", pageNum);
                    ojData.put("query_param", postData);

                    ResumeListBean ret;
                    if (isContacted) {
                        ret = executeReq("shijianke_entQueryContactResumeList", ojData, ResumeListBean.class);
                    } else {
                        ret = executeReq("shijianke_getCollectedStudentList", ojData, ResumeListBean.class);
                    }

                    if (ret.isSucc()) {
                        // Same full-page rule as loadData: a page exactly largeLimit long keeps
                        // load-more enabled.
                        if (ret.resume_list.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }

                        if (ret.resume_list.size() > 0) {
                            final List<ResumeInfoV200> moreList = ret.resume_list;
                            // Appending is done on the UI thread because the adapter reads this
                            // list there.
                            handler.runOnUi(new Runnable() {

                                @Override
                                public void run() {
                                    resumeList.addAll(moreList);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, ret.getAppErrDesc(), handler);
                        // Rolling back lets the next load-more request the same page again.
                        pageNum--;
                    }
                } catch (Exception ex) {
                    System.out.println("" + ex.getMessage());
                    pageNum--;
                } finally {
                    // Always clears the load-more indicator and refreshes the adapter, whether the
                    // page arrived or not.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        });
    }

    private void showError(String msg, boolean isReload) {
        loadingView.setError(handler, msg, isReload);
    }

    /**
     * Uses contentView, so it must run after onCreateView; onActivityCreated calls it.
     */
    @Override
    public void initView() {
        refreshLayout = (MyRefreshLayout) contentView.findViewById(R.id.srl);
        refreshLayout.setIsOkLoading(false);//初始化不支持上拉加载
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The pull-to-refresh layout is disabled while this pull-triggered reload runs.
                refreshLayout.setEnabled(false);
                loadData(false, false);
            }
        });

        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });

        listView = (ListView) contentView.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows carry their model in the R.id.tag_obj tag; a view without one, such as the
                // loading header, yields null and is ignored.
                ResumeInfoV200 model = (ResumeInfoV200) view.getTag(R.id.tag_obj);
                if (model == null) return;
                // Rows whose stu_account_status is 3 do not open the resume page.
                if (model.stu_account_status == 3) {
                    return;
                }
                UserResumeActivityNew.start(mContext, model.resume_id, 1, 0L, 0L);
            }
        });

        loadingView = new LineLoading(mContext);
        // Sizes the header to the screen height minus 200 dp.
        loadingView.setMainHeight(AppUtils.getScreenHeight(mContext) - AppUtils.dpToPx(mContext, 200.0F));
        loadingView.setPadingTop(mContext, 60);
        loadingView.setBackgroundResource(R.color.M4);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // The header's retry click reloads with the spinner and the 500 ms delay.
                loadData(true, true);
            }
        });

        // The loading view sits in the list as a header, so status messages scroll with the rows.
        listView.addHeaderView(loadingView);

        // Initial load with the spinner shown and no delay.
        loadData(true, false);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.frag_my_ralvonia_list, null);
        Bundle bundle = getArguments();
        // Bundle.getBoolean returns false when the key is missing, which selects the collected
        // list.
        isContacted = bundle.getBoolean("isContacted");
        return contentView;
    }

    @Override
    protected void refreshMet() {
        // Silent reload from page 1, without the spinner or the delay.
        loadData(false, false);
    }

    @Override
    public void onClick(View v) {

    }


}
