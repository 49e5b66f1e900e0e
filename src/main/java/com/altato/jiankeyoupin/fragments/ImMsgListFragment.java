/*
 * Shows the signed-in user's conversation list and keeps it in step with unread changes.
 * loadMessages runs on a worker thread: it writes the two customer-service rows into the
 * MsgListDao store, then queries the rows for the current user id and role. It marks each row as
 * silenced or not using SilentListDao, and hands the list to updateAdapter, which binds it on the
 * UI thread. The list reloads at creation, on Unicorn unread-count changes, on the loading view's
 * retry tap and on refreshMet. Tapping a row clears its unread count and opens the chat, and a
 * long press offers deletion; the header holds a dismissible guide banner and a prompt-sound
 * toggle kept in UserPrefs.
 */
package com.altato.jiankeyoupin.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.IMManager;
import com.altato.jiankeyoupin.ImEventListener;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.MsgListDao;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.SilentListDao;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.UserChatActivity;
import com.altato.jiankeyoupin.adapter.MsgListAdapter;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.jiankeyoupin.dialog.DelIMDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UnicornUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

@SuppressLint("InflateParams")
public class ImMsgListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static handle to the live fragment. It is set in onActivityCreated and cleared in onDestroy,
     * so it is null outside that window.
     */
    public static ImMsgListFragment instance = null;
    ImageView soundIcon, closeIcon;
    TextView tipText;
    LineLoading loadingView;
    /** true 表示已关闭提示音 */
    boolean soundOn;
    MsgListDao chatManager;
    SilentListDao blacklistManager;
    ListView msgListView;
    /**
     * Created by the first updateAdapter run; later runs only pass the new list to it.
     */
    MsgListAdapter adapter;
    /**
     * Replaced wholesale by each loadMessages run on its worker thread, while deleteChat removes
     * items from it in place.
     */
    List<MsgListEntity> msgList;
    View guideView;
    /**
     * The reported count is ignored. Any change triggers a full reload, which also rewrites the
     * service rows and refreshes the host's badge.
     */
    private UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {

        @Override
        public void onUnreadCountChange(int count) {
            loadMessages();
        }
    };

    /**
     * Posts the work because loadMessages calls this from a worker thread, and Android views such
     * as the ListView may only be touched on the UI thread.
     */
    private void updateAdapter() {
        post(new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new MsgListAdapter(mContext, msgList);
                    msgListView.setAdapter(adapter);
                } else {
                    adapter.setMsgList(msgList);

                }
            }
        });
    }

    private void init() {
        chatManager = new MsgListDao(mContext);
        blacklistManager = new SilentListDao(mContext);
        // Registers a listener with no overrides; onDestroy sets the IM manager's listener back to
        // null.
        IMManager.getInstance().setImEventListener(new ImEventListener() {});

        guideView = mView.findViewById(R.id.guide_container);
        guideView.setOnClickListener(this);
        tipText = (TextView) mView.findViewById(R.id.tip_text);
        closeIcon = (ImageView) mView.findViewById(R.id.close_img);
        closeIcon.setOnClickListener(this);
        soundIcon = (ImageView) mView.findViewById(R.id.sound_icon);
        soundIcon.setOnClickListener(this);
        loadingView = (LineLoading) mView.findViewById(R.id.loading_view);
        loadingView.setError(handler, null);
        // A retry tap on the loading view reruns the full load.
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadMessages();

            }
        });
        msgListView = mView.findViewById(R.id.listView);
        msgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entity and badge view come from tags on the row view, not from the position.
                // The adapter must set both tags on each row, or the badge call below fails.
                MsgListEntity item = (MsgListEntity) view.getTag(R.id.tag_chater);
                TipsView tips = (TipsView) view.getTag(R.id.tag_tip);
                tips.hideBadge();
                // Zeroes the in-memory count so the row reads as read at once; openChat then
                // clears the stored count.
                item.MsgCount = 0;
                openChat(item);
            }
        });
        msgListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MsgListEntity item = (MsgListEntity) view.getTag(R.id.tag_chater);
                confirmDelete(item);
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
        loadMessages();

    }

    /**
     * Returns at once for a logged-out user. Otherwise the DAO work runs off the UI thread through
     * startThread and ends in updateAdapter.
     */
    private void loadMessages() {
        if (isNotLogin)
            return;
        loadingView.setError(handler, null);
        startThread(new Runnable() {

            @Override
            public void run() {
                String myUid = UserPrefs.getUserId(mContext);
                // Both service entries are written on every load. The RalvoNia entry always gets the
                // fixed welcome text.
                chatManager.saveServiceMsg(mContext, ChatType.RalvoNia, myUid, "您好，欢迎接入星桥客服小桥。在这里您可以咨询一切关于星桥招聘的问题哦。客服小桥的上班时间为9:00-18:00，联系电话400-000-0000，如果您在其他时间有问题，可以进行留言，客服小桥会在上班后第一时间回复您。",
                        null, false, true);

                // The Ent row mirrors the newest Unicorn message, using its text and time when one
                // exists. Without one it gets the welcome text and a null time.
                UnicornMessage lastMsg = Unicorn.queryLastMessage();
                chatManager.saveServiceMsg(mContext, ChatType.Ent, myUid, lastMsg == null ? "您好，欢迎接入星桥客服小桥。在这里您可以咨询一切关于星桥招聘的问题哦。客服小桥的上班时间为9:00-18:00，联系电话400-000-0000，如果您在其他时间有问题，可以进行留言，客服小桥会在上班后第一时间回复您。" : lastMsg.getContent(), lastMsg == null ? null : Long.valueOf(lastMsg.getTime()),
                        true, true);

                // The host's unread badge is refreshed after the service rows are written and
                // before the list is queried.
                if (getHostActivity() instanceof MainAppActivityNew) {
                    ((MainAppActivityNew) getHostActivity()).refreshUnreadCount();
                }
                // Only rows owned by the current user id and matching the current account type
                // code are listed.
                msgList = chatManager.queryList("OwnUserId=? and ToType =?", new String[]{
                        myUid, LoginUtils.getUserTypeCode(mContext)});
                // A null result skips the silence check but still reaches updateAdapter, which
                // then binds a null list.
                if (msgList != null)
                    for (MsgListEntity item : msgList) {
                        // Groups are looked up by GroupId and all other types by SendUserId, each
                        // paired with its chat type. For example, a group row with GroupId 42 asks
                        // SilentListDao about "42" under ChatType.Group.
                        if (ChatType.valueOf(item.MsgType) == ChatType.Group)
                            item.isBlacklisted = blacklistManager.isSilent(item.GroupId + "",
                                    ChatType.valueOf(item.MsgType));
                        else
                            item.isBlacklisted = blacklistManager.isSilent(item.SendUserId + "",
                                    ChatType.valueOf(item.MsgType));
                    }
                updateAdapter();

            }
        });
    }

    /**
     * When logged out, this shows the not-logged-in image and a login button that opens
     * CLoginActivity with MustLogin set, then hides the sound icon and stops. When logged in, it
     * reads the stored prompt-sound flag and picks the matching icon.
     */
    private void updateLoginView() {
        if (isNotLogin) {
            loadingView.setImgAndError(handler, "您还没登录唷", "登录后解锁更多惊喜！", R.mipmap.bg_not_login_im,
                    100, 100, false);
            loadingView.setLoginBtnHideOrShow(true, new ResultCallback6() {

                @Override
                public void callback(Object responseObj) {
                    Intent intent = new Intent(mContext, CLoginActivity.class);
                    intent.putExtra("MustLogin", true);
                    startActivity(intent);
                }
            });
            soundIcon.setVisibility(View.GONE);
            return;
        }

        soundOn = UserPrefs.isBanMsgListTips(mContext);
        if (this.soundOn) {
            soundIcon.setImageResource(R.mipmap.im_btn_sound_open);
        } else {
            soundIcon.setImageResource(R.mipmap.im_btn_sound_close);
        }
        // The sound icon ends hidden in both branches; this branch only sets soundOn and the icon
        // image.
        soundIcon.setVisibility(View.GONE);
    }

    private void openChat(MsgListEntity item) {
        // The stored unread count is cleared and the host badge refreshed before navigating.
        MsgListDao.clearUnread(mContext, item);

        if (getHostActivity() instanceof MainAppActivityNew) {
            ((MainAppActivityNew) getHostActivity()).refreshUnreadCount();
        }

        ChatType type = ChatType.valueOf(item.MsgType);
        // Server rows open the Unicorn service chat instead of UserChatActivity.
        if (ChatType.Server == type) {
            UnicornUtils.openServiceChat(mContext, "jkyp/im_msg_list", "IM消息");
            return;
        }

        String toUid = null;
        String toName = null, url = null;
        // Groups are addressed by GroupId, with their title and GroupUuid passed along. One-to-one
        // chats pass only the sender's id and leave the name and url null.
        if (ChatType.Group == type) {
            toUid = item.GroupId + "";
            toName = item.Title;
            url = item.GroupUuid + "";
        } else {
            toUid = item.SendUserId + "";
        }

        UserChatActivity.startChat(mContext, handler, null, toUid, type, null, 0, toName, url, item.jsonchar);
    }

    /**
     * Server rows are refused with a toast. Other rows have their history removed through
     * AppUtils, keyed the same way as in openChat, and then leave the in-memory list and the
     * adapter without waiting for a reload.
     */
    private void deleteChat(MsgListEntity item) {
        ChatType type = ChatType.valueOf(item.MsgType);
        if (ChatType.Server == type) {
            ToastUtils2.showLongAsync(mContext, "该聊天无法被删除", handler);
            return;
        }

        if (ChatType.Group == type) {
            AppUtils.deleteGroupChat(mContext, item.GroupId + "", false);
        } else {
            AppUtils.deleteChatHistory(mContext, item.SendUserId + "", false);
        }
        msgList.remove(item);
        if (adapter != null) {
            adapter.setMsgList(msgList);
        }
        if (getHostActivity() instanceof MainAppActivityNew) {
            ((MainAppActivityNew) getHostActivity()).refreshUnreadCount();
        }
    }

    private void confirmDelete(final MsgListEntity item) {
        // Deletion is deferred to the dialog's callback.
        new DelIMDialog(mContext, new ActionCallback3() {
            @Override
            public void callback() {
                deleteChat(item);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.openStatusTransparent();
        super.onActivityCreated(savedInstanceState);
        instance = this;
        // The view exists by now, so init can look up children of mView. The unread listener is
        // added last, after the first load has started.
        init();
        ApiCalls.loadClientCustomInfoAsync(mContext, handler);
        updateLoginView();
        UnicornUtils.addUnreadListener(unreadListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismissing the guide saves a ban flag for the current role, and onResume checks that
            // flag to keep the banner hidden.
            case R.id.close_img:
                guideView.setVisibility(View.GONE);
                if (LoginUtils.isEnterpriseUser(mContext)) {
                    UserPrefs.setBanImRecruitTips(mContext, true);
                } else {
                    UserPrefs.setBanImApplyTips(mContext, true);
                }
                break;
            // Tapping the banner opens the guide page for the current role.
            case R.id.guide_container:
                if (LoginUtils.isEnterpriseUser(mContext)) {
                    RouteUtils.openWebPage(mContext, "/wap/toEntGuide");
                } else {
                    RouteUtils.openWebPage(mContext, "/wap/toStuGuide");
                }
                break;
            case R.id.sound_icon:
                // Flips soundOn, swaps the icon, confirms with a toast and saves the new value,
                // which updateLoginView reads back later.
                this.soundOn = !this.soundOn;
                if (this.soundOn) {
                    soundIcon.setImageResource(R.mipmap.im_btn_sound_open);
                    showMsg("已关闭提示音");
                } else {
                    soundIcon.setImageResource(R.mipmap.im_btn_sound_close);
                    showMsg("已开启提示音");
                }
                UserPrefs.setBanMsgListTips(mContext, soundOn);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_* attributes on the layout's root are not
        // applied.
        mView = inflater.inflate(R.layout.layout_im_msg_list, null);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // Clears the static handle and the IM manager's listener.
        IMManager.getInstance().setImEventListener(null);
    }

    @Override
    protected void refreshMet() {
        // Re-applies the login view state, then reloads the list.
        updateLoginView();
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        // Passes the same listener object that onActivityCreated registered.
        UnicornUtils.addUnreadListenerNoCallback(unreadListener);
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        // Runs on every resume, so the banner follows the role and any dismissal saved by the
        // close button. Enterprise users see the recruiting tip and others see the job-seeking
        // tip, each unless its ban flag is set.
        super.onResume();
        if (LoginUtils.isEnterpriseUser(mContext)) {
            if (!UserPrefs.isBanImRecruitTips(mContext)) {
                tipText.setText("想招人不知道怎么做？戳这里！");
                guideView.setVisibility(View.VISIBLE);
            } else {
                guideView.setVisibility(View.GONE);
            }
        } else {
            if (!UserPrefs.isBanImApplyTips(mContext)) {
                tipText.setText("想找工作不知道怎么做？戳这里！");
                guideView.setVisibility(View.VISIBLE);
            } else {
                guideView.setVisibility(View.GONE);
            }
        }

    }

}
