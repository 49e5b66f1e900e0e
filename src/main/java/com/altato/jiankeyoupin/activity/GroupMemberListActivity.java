/*
 * Lists a chat group's members with pull-to-refresh, using the same group info request as the
 * member page. loadMembers runs on a worker thread and stores the response in groupListInfo,
 * members and isOwner. Its finally block then posts the adapter update and ends the refresh,
 * whether the request succeeded, failed or needed a relogin. Item taps pass the tapped member and
 * the owner ids from the last response to GroupMemberActivity.openMemberDetail. The static
 * pendingRefresh flag lets other screens ask for a quiet reload at the next onResume.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiClient;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.GroupMemberAdapter;
import com.altato.jiankeyoupin.bean.GroupMemberListinfo;
import com.altato.jiankeyoupin.bean.GroupMemberinfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.json.JSONObject;

public class GroupMemberListActivity extends BaseActivity implements View.OnClickListener {
    ListView memberListView;
    GroupMemberAdapter adapter;
    MyRefreshLayout refreshLayout;
    List<GroupMemberinfo> members;
    LineLoading loadingView;
    private long groupId;
    GroupMemberListinfo groupListInfo;
    private boolean isOwner;
    int page=1;
    private String md5Hash="dsgsh";

    /**
     * Static, so it is shared by all instances. It is cleared in onCreate and consumed in
     * onResume.
     */
    static boolean pendingRefresh = false;

    public static void requestRefresh() {
        pendingRefresh = true;
    }

    private void setLoadError(String msg, boolean isNetErr) {
        loadingView.setError(handler, msg, isNetErr);
    }

    private void init(){
        LineTop line_top_title = (LineTop) this.findViewById(R.id.line_top_title);
        line_top_title.setTopStyle("群成员");
        line_top_title.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                GroupMemberListActivity.this.finish();
            }
            @Override
            public void rightClick() {
            }
        });
        refreshLayout = (MyRefreshLayout) this.findViewById(R.id.swLins);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe is turned off while a pull refresh loads, and the load runs without the
                // loading state.
                refreshLayout.setEnabled(false);
                loadMembers(false, false);
            }
        });
        memberListView=(ListView)findViewById(R.id.recordListView);
        memberListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The member comes from the row view's tag, not from the list position. Taps are
                // ignored until a response with a group has been stored.
                GroupMemberinfo job = (GroupMemberinfo) view.getTag(R.id.tag_first);
                GroupMemberListinfo info = GroupMemberListActivity.this.groupListInfo;
                if (info == null || info.group == null) {
                    return;
                }
                GroupMemberActivity.openMemberDetail(GroupMemberListActivity.this.mContext, "" + job.accountId,
                         GroupMemberListActivity.this.isOwner,"" + info.group.groupOwnerEnt,"" + info.group.groupOwnerBd, GroupMemberListActivity.this.groupId);
            }
        });
        loadingView = ((LineLoading) this.findViewById(R.id.loadLine));
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadMembers(true,true);
            }
        });
        loadMembers(true,false);
    }


    public void refreshAdapter(){
        // Runs on the handler, since loadMembers calls this from its worker thread. The first call
        // creates and attaches the adapter, even with a null list. Later calls only pass the
        // current list to updateData.
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                if(adapter==null){
                    adapter=new GroupMemberAdapter(GroupMemberListActivity.this.mContext,members);
                    memberListView.setAdapter(adapter);
                }else{
                    adapter.updateData(members);
                }
            }
        });
    }

    public void loadMembers(final boolean showLoading, final boolean delay){
        if (showLoading) {
            loadingView.setShowLoadding();
        }
        this.startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delay)
                        Thread.sleep(500);
                    JSONObject jobj = new JSONObject();
                    ApiClient client = new ApiClient(true);
                    jobj.put("md5_hash", md5Hash);
                    jobj.put("groupId", groupId);
                    // groupListInfo is replaced by whatever the request returns, null included, so
                    // taps see the latest result.
                    groupListInfo = (GroupMemberListinfo) client.requestSimple(mContext, "shijianke_im_getGroupInfo", jobj, GroupMemberListinfo.class,handler);
                    if (!client.getNeedRelogin()) {
                        if (groupListInfo != null) {
                            String userId = UserPrefs.getUserId(mContext);
                            if (groupListInfo.group != null && (userId.equals("" + groupListInfo.group.groupOwnerEnt)||userId.equals("" + groupListInfo.group.groupOwnerBd))) {
                                isOwner = true;
                            } else {
                                isOwner = false;
                            }
                            // members changes only when the response has a non-empty list.
                            // Example: the last load had 5 members and the new one returns none,
                            // so members stays at 5 and the empty-state text is not shown.
                            if(groupListInfo.group!=null&&groupListInfo.group.groupMembers!=null&&groupListInfo.group.groupMembers.size()>0) {
                                members = groupListInfo.group.groupMembers;
                            }
                            if(members==null||members.size()<1) {
                                setLoadError("暂无群成员", false);
                            } else {
                                setLoadError(null, false);
                            }
                        } else {
                            // A null response with no relogin is reported as a network error,
                            // which offers retry.
                            setLoadError(client.getErrMsg(), true);
                        }
                    }
                } catch (Exception ex) {// 请求失败
                    AppUtils.logError(ex.getMessage());
                    setLoadError("加载失败", true);
                } finally {
                    // Runs on every path, exceptions included, so the adapter is redrawn and the
                    // refresh indicator always ends.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_group_memberlist);
        groupId = this.getIntent().getLongExtra("groupId", 0);
        // Cleared because init's load already brings fresh data.
        pendingRefresh = false;
        this.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // Reset before reloading, so each request gives one quiet reload without the loading
            // state.
            pendingRefresh = !pendingRefresh;
            loadMembers(false,false);
        }
    }


}
