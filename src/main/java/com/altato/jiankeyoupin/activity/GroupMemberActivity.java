/*
 * Shows a chat group's members, opens member detail screens, and in edit mode removes members; it
 * also ends the user's part in the group by quitting or dissolving it. init wires the views and
 * starts loadGroupInfo. That method fetches the group on a worker thread, stores it in groupInfo
 * and isOwner, and posts the view update to the main thread. The tap callback, the member layout
 * and removal all read the shared groupInfo, so they depend on a finished load. Quitting,
 * dissolving and server error code 80 each delete the local chat, mark the message list for
 * refresh and return to the Msg tab.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiClient;
import com.altato.jiankeyoupin.BottomTab;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.GroupMemberListinfo;
import com.altato.jiankeyoupin.bean.GroupMemberinfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.fragments.ImMsgListFragment;
import com.altato.jiankeyoupin.lib.GroupMemberLayout;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import org.json.JSONObject;

public class GroupMemberActivity extends BaseActivity implements View.OnClickListener {
    LineTop topBar;
    TextView actionButton;
    private long groupId;
    private LineLoading loadingView;
    private GroupMemberListinfo.MemberListinfo groupInfo;
    private GroupMemberLayout memberLayout;
    private LinearLayout moreButton;
    private boolean isOwner;
    private boolean editMode;
    /**
     * Sent as md5_hash with every group info request from this page.
     */
    private String md5Hash = "fsdfsf";

    // Opens the detail page of a tapped member
    private  ResultCallback6 memberCallback=new ResultCallback6() {
        @Override
        public void callback(Object arg) {
            // The tap reads groupInfo for the owner ids, so it relies on a load having set it.
            GroupMemberinfo member = (GroupMemberinfo) arg;
            GroupMemberActivity.openMemberDetail(GroupMemberActivity.this.mContext, "" + member.accountId,
                    GroupMemberActivity.this.isOwner,"" + GroupMemberActivity.this.groupInfo.groupOwnerEnt,"" + GroupMemberActivity.this.groupInfo.groupOwnerBd, GroupMemberActivity.this.groupId);
        }
    };

    /**
     * Does nothing when the tapped account is the current user. An owner opens a member screen
     * only for ordinary members, never for the two owner accounts. A non-owner opens a company
     * page only for those owner accounts. Example: an owner taps account "12" while entId is "12",
     * and nothing opens. All ids are compared as strings.
     */
    public static void openMemberDetail(Context cxt, String accountId, boolean isOwner,String entId,String bdId, long groupId) {
        if (!UserPrefs.getUserId(cxt).equals(accountId)) {
            if (isOwner) {
                if (!accountId.equals(entId) && !accountId.equals(bdId))
                    UserResumeActivityNew.startByAccount(cxt, accountId, 4, groupId);
            } else {
                if (accountId.equals(entId) || accountId.equals(bdId))
                    CompanyDetailActivity.launch(cxt, 0, "" + accountId, false);
            }
        }
    }

    /**
     * Static, so one flag is shared by every instance. requestRefresh sets it, onCreate clears it
     * and onResume consumes it.
     */
    static boolean pendingRefresh = false;

    public static void requestRefresh() {
        pendingRefresh = true;
    }

    private void setLoadError(String msg, boolean isNetErr) {
        loadingView.setError(handler, msg, isNetErr);
    }

    /**
     * showLoading puts the loading line into its loading state first. delay waits 500 ms before
     * the request; the retry click uses this. The response replaces groupInfo and isOwner on the
     * worker thread, and views are touched only inside the posted Runnable.
     */
    public void loadGroupInfo(final boolean showLoading, final boolean delay) {
        if (showLoading) {
            loadingView.setShowLoadding();
        }
        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delay)
                        Thread.sleep(500);
                    JSONObject jobj = new JSONObject();
                    ApiClient client = new ApiClient(true);
                    jobj.put("md5_hash", md5Hash);
                    jobj.put("groupId", groupId);
                    GroupMemberListinfo listInfo = (GroupMemberListinfo) client.requestSimple(mContext, "shijianke_im_getGroupInfo", jobj, GroupMemberListinfo.class,handler);
                    // When the client asks for a relogin, this method neither updates the views
                    // nor reports an error.
                    if (!client.getNeedRelogin()) {
                        if (listInfo != null) {
                            groupInfo = listInfo.group;
                            String userId = UserPrefs.getUserId(GroupMemberActivity.this.mContext);
                            // Ownership holds when the user id matches the string form of either
                            // groupOwnerEnt or groupOwnerBd. A null group makes the user a
                            // non-owner.
                            if (groupInfo != null && (userId.equals(groupInfo.groupOwnerEnt + "")||userId.equals("" + groupInfo.groupOwnerBd))) {
                                isOwner = true;
                            } else {
                                isOwner = false;
                            }
                            // Posted to the main thread because this code runs on the worker
                            // thread. setData runs here even when groupInfo is null.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if(groupInfo!=null) {
                                        topBar.setTopStyle("群成员("+groupInfo.memberNums+")");
                                    }
                                    if(groupInfo!=null&&groupInfo.groupMembers!=null){
                                        // The more button appears only above 40 members: 41 shows
                                        // it and 40 hides it. With no group or member list, its
                                        // visibility is left as it was.
                                        if(groupInfo.groupMembers.size()>40) {
                                            moreButton.setVisibility(View.VISIBLE);
                                        }else{
                                            moreButton.setVisibility(View.GONE);
                                        }
                                    }
                                    memberLayout.setData(groupInfo, memberCallback,editMode);
                                    // Only enterprise users get the edit/finish label. The label
                                    // follows the current editMode, so a reload keeps the mode the
                                    // user chose.
                                    if(LoginUtils.isEnterpriseUser(mContext)){
                                        topBar.setRtxt(editMode ? "完成" : "编辑");
                                    }
                                }
                            });

                            // An empty or missing member list gets the empty-state text. Otherwise
                            // a null message is passed, with isNetErr false.
                            if(groupInfo==null||groupInfo.groupMembers==null||groupInfo.groupMembers.size()<1) {
                                setLoadError("暂无群成员", false);
                            } else {
                                setLoadError(null, false);
                            }
                        } else {
                            // Error code 80 is handled as the user no longer being in the group.
                            // The chat is removed locally, the message list is marked, a message
                            // is shown, and the main screen opens on the Msg tab with CLEAR_TOP.
                            // Any other error shows the client's text as a network error, which
                            // offers retry.
                            if (client.getErrCode()==80) {
                                AppUtils.deleteGroupChat(mContext, "" + groupId, true);
                                BaseActivity.setPageRefresh(ImMsgListFragment.class);
                                showMsg("您已经不在该群里面");
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent it = new Intent(mContext, MainAppActivityNew.class);
                                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        it.putExtra("BottomClickEnum", BottomTab.Msg.getCode());
                                        startActivity(it);
                                    }
                                });

                            }
                            else
                                setLoadError(client.getErrMsg(), true);
                        }
                    }
                } catch (Exception e) {// 请求失败
                    // Any exception from building or sending the request ends as a short toast,
                    // and the loading line shows the error with retry.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    setLoadError("加载失败", true);
                }
            }
        });
    }
    /**
     * Runs on a worker thread. After a successful request the list is not fetched again. Instead,
     * the success dialog's callback removes the member from the local list and redraws the layout.
     * On failure the server's error text is shown as a long toast.
     */
    public void removeMember(final GroupMemberinfo member){
        startThread(new Runnable() {
            @Override
            public void run() {
                showLoadDialog("移出中...");
                REntity re = ApiCalls.removeGroupMember(mContext, handler,groupId,member.accountId);
                closeLoadDialog();
                if(re.isSucc){
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, "移出成功", handler, new ResultCallback5() {
                        @Override
                        public void callback(Object data) {
                            groupInfo.groupMembers.remove(member);
                            memberLayout.setData(groupInfo, memberCallback,editMode);
                        }
                    });
                }else {
                    ToastUtils2.showLongAsync(mContext, re.err, handler);
                }
            }
        });
    }
    /**
     * A null result means failure, and the client's error text is shown. On success the local chat
     * is deleted and the message list is marked before the dialog. Its callback then returns to
     * the Msg tab. Exceptions are logged, the loading dialog is closed and the message is shown.
     */
    public void quitGroup(final long groupId) {
        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    showLoadDialog("退出中...");
                    JSONObject jobj = new JSONObject();
                    jobj.put("groupId", groupId);
                    ApiClient client = new ApiClient(true);
                    // Only a null result is checked; the fields of the returned entity are not
                    // read.
                    Object re = client.requestSimple(mContext, "shijianke_im_quitGroup", jobj, ReturnEntity.class,handler);
                    closeLoadDialog();
                    if (re == null) {
                        ToastUtils2.showShortAsync(mContext, client.getErrMsg(), handler);
                    } else {
                        // groupId here is the method parameter, which shadows the field. onClick
                        // passes the field's value.
                        AppUtils.deleteGroupChat(GroupMemberActivity.this.mContext, "" + groupId, true);
                        setPageRefresh(ImMsgListFragment.class);
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "退出成功", handler, new ResultCallback5() {
                            @Override
                            public void callback(Object data) {
                                Intent it = new Intent(mContext, MainAppActivityNew.class);
                                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                it.putExtra("BottomClickEnum", BottomTab.Msg.getCode());
                                startActivity(it);
                            }
                        });
                    }
                } catch (Exception e) {// 请求失败
                    AppUtils.logError(e.getMessage());
                    closeLoadDialog();
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                }
            }
        });
    }


    /**
     * Runs on a worker thread and sends the request with the activity's groupId field. On success
     * it does the same local cleanup as quitting: the chat is deleted, the message list is marked,
     * and the success dialog leads back to the Msg tab.
     */
    public void dissolveGroup(long groupId) {
        startThread(new Runnable() {
            @Override
            public void run() {
                showLoadDialog("解散中...");
                REntity re = ApiCalls.dismissGroup(mContext, handler, GroupMemberActivity.this.groupId);
                closeLoadDialog();
                if (re.isSucc) {
                    AppUtils.deleteGroupChat(mContext, "" + GroupMemberActivity.this.groupId, true);
                    setPageRefresh(ImMsgListFragment.class);
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, "解散成功", handler, new ResultCallback5() {
                        @Override
                        public void callback(Object data) {
                            Intent it = new Intent(mContext, MainAppActivityNew.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("BottomClickEnum", BottomTab.Msg.getCode());
                            startActivity(it);
                        }
                    });

                } else {
                    ToastUtils2.showLongAsync(mContext, re.err, handler);
                }
            }
        });
    }


    /**
     * Views must be bound before loadGroupInfo starts, because its posted update writes to topBar,
     * moreButton and memberLayout.
     */
    public void init() {
        topBar = ((LineTop) this.findViewById(R.id.line_top_title));
        topBar.setTopStyle("群成员");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                GroupMemberActivity.this.finish();
            }
            @Override
            public void rightClick() {
                // The label is set to the opposite of the current mode before the flag flips.
                // Entering edit mode shows the finish label, and leaving it shows the edit label
                // again. The layout is then redrawn with the new flag.
                if(editMode){
                    topBar.setRtxt("编辑");
                }else{
                    topBar.setRtxt("完成");
                }
                editMode=!editMode;
                memberLayout.setData(groupInfo, memberCallback,editMode);
            }
        });
        loadingView = ((LineLoading) this.findViewById(R.id.loadLine));
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadGroupInfo(true, true);
            }
        });
        memberLayout=(GroupMemberLayout) findViewById(R.id.memberLayout);
        // The layout hands back the member picked for removal in edit mode, and removeMember sends
        // the request.
        memberLayout.setReturnMet(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                final GroupMemberinfo member = (GroupMemberinfo) obj;
                GroupMemberActivity.this.removeMember(member);
            }
        });
        actionButton=(TextView) findViewById(R.id.actionButton);
        // The same isRalvoNiaUser check in onClick picks the action, so this label and the action
        // must stay in step.
        if(LoginUtils.isRalvoNiaUser(mContext))
            actionButton.setText("退出群聊");
        else
            actionButton.setText("解散群组");
        actionButton.setOnClickListener(this);
        moreButton=(LinearLayout) findViewById(R.id.moreButton);
        moreButton.setOnClickListener(this);
        loadGroupInfo(true,false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.moreButton) {
            Intent intent = new Intent(this.mContext, GroupMemberListActivity.class);
            intent.putExtra("groupId", this.groupId);
            this.startActivity(intent);
        }else if(id==R.id.actionButton){
            // Each branch only opens a confirm dialog; the request starts when OK is pressed.
            if(LoginUtils.isRalvoNiaUser(mContext)){
                new Confirm(mContext,
                        "确定","取消","确认要退出该群组吗？"
                ).setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        quitGroup(groupId);
                    }
                });
            }else{
                new Confirm(mContext,
                        "确定","取消","确认要解散该群组吗？"
                ).setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        dissolveGroup(groupId);
                    }
                });
            }
        }
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on creation because init's own load already brings fresh data.
        pendingRefresh = false;
        this.setContentView(R.layout.activity_group_member);
        // A missing extra leaves groupId at 0, and that value is still sent to the server.
        groupId = this.getIntent().getLongExtra("groupId", 0);
        this.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // The flag is reset before the reload, so one refresh request gives one quiet reload
            // with no loading state.
            pendingRefresh = !pendingRefresh;
            loadGroupInfo(false,false);
        }
    }


}
