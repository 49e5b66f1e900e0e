/*
 * Shows a chat with one peer or group, backed by the local PrivateChats SQLite table. startChat
 * packs the peer and job details into intent extras and starts the screen through the caller's
 * executor. onCreate reads the extras, loads the stored rows on a worker thread and hands them to
 * a ChatAdapter on the main thread. Sending writes a row under DbHelper.lock, passes the JSON
 * payload to ImMsgSender and reloads the whole conversation. For a peer that is not a group,
 * loadPeer later fills in a missing title and avatar and sets the phone button.
 */
package com.altato.jiankeyoupin.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.BottomItemType;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.DbHelper;
import com.altato.jiankeyoupin.ImMsgSender;
import com.altato.jiankeyoupin.MessageDirection;
import com.altato.jiankeyoupin.MessageType;
import com.altato.jiankeyoupin.MsgIdUtil;
import com.altato.jiankeyoupin.MsgOwner;
import com.altato.jiankeyoupin.MsgType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ChatAdapter;
import com.altato.jiankeyoupin.bean.ChatEntity;
import com.altato.jiankeyoupin.bean.QueryEnterpriseMainEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.databinding.CustomFacerelativelayoutBinding;
import com.altato.jiankeyoupin.databinding.UserChatBinding;
import com.altato.jiankeyoupin.utils.UserPrefs;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The legacy in-house chat with one user (or a group): the messages kept in the local PrivateChats
 * table, the input bar with faces and quick replies (FaceRelativeLayout), and for a user peer the
 * phone and resume shortcuts. A sent message is stored and becomes its conversation's last message.
 */
public class UserChatActivity extends BaseActivity {
    /**
     * One table holds every conversation; a row belongs to a conversation by its OwnUserId, peer
     * column and ToType.
     */
    private static final String TABLE = "PrivateChats";
    private UserChatBinding binding;
    private CustomFacerelativelayoutBinding input;
    private String toUid, toName, headUrl, jsonchar;
    private ChatType toType;
    private int jobId;
    private String telephone;
    /**
     * Shared with the adapter and changed only on the main thread, in showMessages; worker threads
     * build their own lists.
     */
    private final ArrayList<ChatEntity> messages = new ArrayList<>();
    private ChatAdapter adapter;

    /** A one-to-one chat, optionally about a job; loadingView (may be null) shows until it opens. */
    public static void startChat(Context context, MainThreadExecutor handler, View loadingView, String toUid,
                                 ChatType type, String jobTitle, int jobId) {
        // With no name, avatar or payload passed, loadPeer fills in the title and avatar once the
        // peer's public info arrives.
        startChat(context, handler, loadingView, toUid, type, jobTitle, jobId, null, null, null);
    }

    public static void startChat(Context context, MainThreadExecutor handler, View loadingView, String toUid,
                                 ChatType type, String jobTitle, int jobId, String toName, String headUrl,
                                 String jsonchar) {
        // The loading view is shown at once; it is hidden only in the posted task, after
        // startActivity has run.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        Intent intent = new Intent(context, UserChatActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("toType", type.getCode());
        intent.putExtra("jobTitle", jobTitle);
        intent.putExtra("jobId", jobId);
        intent.putExtra("toName", toName);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("jsonchar", jsonchar);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        handler.post(() -> {
            context.startActivity(intent);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
        });
    }

    /** A group chat: toUid is the group id, headUrl its uuid. */
    public static void startGroupChat(Context context, MainThreadExecutor handler, View loadingView, String groupId,
                                      ChatType type, String jobTitle, int jobId, String title, String groupUuid,
                                      String jsonchar) {
        // The group id goes in the toUid slot, the title in toName and the uuid in headUrl; send
        // writes the last two into the payload as groupName and groupUuid.
        startChat(context, handler, loadingView, groupId, type, jobTitle, jobId, title, groupUuid, jsonchar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        input = binding.faceRelativeLayoutInclude;
        Intent it = getIntent();
        toUid = it.getStringExtra("toUid");
        toType = ChatType.valueOf(it.getIntExtra("toType", 0));
        jobId = it.getIntExtra("jobId", 0);
        toName = it.getStringExtra("toName");
        headUrl = it.getStringExtra("headUrl");
        jsonchar = it.getStringExtra("jsonchar");
        String jobTitle = it.getStringExtra("jobTitle");
        // Without a peer id no conversation can be queried, so the screen closes, and the return
        // keeps the rest of setup from running.
        if (TextUtils.isEmpty(toUid)) {
            finish();
            return;
        }
        binding.txtTitleByLineTop.setText(toName == null ? "" : toName);
        // The job title, when one is given, becomes the hint of the input box.
        if (!TextUtils.isEmpty(jobTitle)) input.etSendmessage.setHint(jobTitle);
        binding.imgLeftByLineTop.setOnClickListener(v -> finish());
        binding.imgRightByHelp.setVisibility(View.GONE);
        binding.imgRightByMsgHint.setVisibility(View.GONE);
        // The phone button stays hidden until loadPeer finds a non-empty number.
        binding.imgRightByPhone.setVisibility(View.GONE);
        // telephone is read when the button is clicked, so the dialer gets the number that
        // loadPeer stored.
        binding.imgRightByPhone.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone))));
        // Only a RalvoNia peer gets the resume shortcut, which opens that account's resume.
        binding.imgRightByResumeInfo.setVisibility(toType == ChatType.RalvoNia ? View.VISIBLE : View.GONE);
        binding.imgRightByResumeInfo.setOnClickListener(v ->
                UserResumeActivityNew.startByAccount(mContext, toUid, 0, 0));

        input.faceRelativeLayout.setBaseActivity(this);
        input.faceRelativeLayout.setChatToType(toType);
        input.chatBottomButton.setMyListener((id, selected) -> {
            // Any id other than the face or quick-reply button maps to Albums. A selected value of
            // TRUE opens that panel; false or null closes all panels.
            BottomItemType type = id == R.id.btn_face ? BottomItemType.Face
                    : id == R.id.btn_quick ? BottomItemType.QuickReply : BottomItemType.Albums;
            if (Boolean.TRUE.equals(selected)) input.faceRelativeLayout.showPanel(type);
            else input.faceRelativeLayout.hideAllPanels();
        });
        input.imgSend.setOnClickListener(v -> send());

        // The avatar URL is fixed when the adapter is built, so loadPeer builds a new adapter if
        // it finds an avatar later.
        adapter = new ChatAdapter(mContext, messages, headUrl, null, false, "", "");
        binding.lvData.setAdapter(adapter);
        loadMessages();
        // A group keeps the title it was opened with; only a user or enterprise peer is looked up.
        if (toType != ChatType.Group) loadPeer();
    }

    /** The peer's public name, avatar and phone. */
    private void loadPeer() {
        startThread(() -> {
            // An enterprise peer and a user peer use different calls, but both replies are read as
            // a QueryEnterpriseMainEntity.
            REntity r = toType == ChatType.Ent ? ApiCalls.getEnterprisePublicInfo(mContext, handler, toUid)
                    : ApiCalls.getUserPublicInfo(mContext, handler, toUid);
            // On a failed call or data of another type the screen keeps what it already has, with
            // no message.
            if (!r.isSucc || !(r.oData instanceof QueryEnterpriseMainEntity)) return;
            QueryEnterpriseMainEntity peer = (QueryEnterpriseMainEntity) r.oData;
            post(() -> {
                // A passed-in name wins. Otherwise an enterprise shows its name and a user shows
                // its nickname.
                if (TextUtils.isEmpty(toName)) {
                    toName = toType == ChatType.Ent ? peer.name : peer.nickname;
                    binding.txtTitleByLineTop.setText(toName);
                }
                if (TextUtils.isEmpty(headUrl) && !TextUtils.isEmpty(peer.headUrl)) {
                    headUrl = peer.headUrl;
                    // The adapter is rebuilt over the same messages list because the avatar can
                    // only be passed in through the constructor.
                    adapter = new ChatAdapter(mContext, messages, headUrl, null, false, "", "");
                    binding.lvData.setAdapter(adapter);
                }
                telephone = peer.telephone;
                // The phone button shows only when the peer has a number.
                binding.imgRightByPhone.setVisibility(TextUtils.isEmpty(telephone) ? View.GONE : View.VISIBLE);
            });
        });
    }

    private static void ensureTable() {
        // The table is created the first time it is needed. IF NOT EXISTS makes each later call do
        // nothing, so both the read and the write call it after opening the database.
        DbHelper.database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " OwnUserId INTEGER, SendUserId INTEGER, GroupId INTEGER, ToType INTEGER, MsgType INTEGER,"
                + " IsMeMsg INTEGER, MsgTime INTEGER, Content TEXT, jsonchar TEXT)");
    }

    private String peerColumn() {
        // Group rows are keyed by GroupId and other rows by SendUserId. The query and the insert
        // both use this column, so a sent row matches the filter of the next load.
        return toType == ChatType.Group ? "GroupId" : "SendUserId";
    }

    private void loadMessages() {
        startThread(() -> {
            final List<ChatEntity> list = new ArrayList<>();
            // The lock serialises this read with other users of DbHelper.database, including the
            // insert in send.
            synchronized (DbHelper.lock) {
                DbHelper.open(mContext);
                ensureTable();
                // For owner "12", peer "34" and type code 1 this reads only rows with
                // OwnUserId=12, the peer column = 34 and ToType=1, sorted by MsgTime, oldest
                // first.
                try (Cursor c = DbHelper.database.query(TABLE, null,
                        "OwnUserId=? and " + peerColumn() + "=? and ToType=?",
                        new String[]{UserPrefs.getUserId(mContext), toUid, "" + toType.getCode()},
                        null, null, "MsgTime")) {
                    while (c.moveToNext()) {
                        ChatEntity e = new ChatEntity();
                        e.ID = c.getInt(c.getColumnIndexOrThrow("ID"));
                        e.OwnUserId = c.getInt(c.getColumnIndexOrThrow("OwnUserId"));
                        e.SendUserId = c.getInt(c.getColumnIndexOrThrow("SendUserId"));
                        e.GroupId = c.getInt(c.getColumnIndexOrThrow("GroupId"));
                        e.ToType = c.getInt(c.getColumnIndexOrThrow("ToType"));
                        e.MsgType = c.getInt(c.getColumnIndexOrThrow("MsgType"));
                        e.IsMeMsg = c.getInt(c.getColumnIndexOrThrow("IsMeMsg"));
                        e.MsgTime = c.getLong(c.getColumnIndexOrThrow("MsgTime"));
                        e.Content = c.getString(c.getColumnIndexOrThrow("Content"));
                        e.jsonchar = c.getString(c.getColumnIndexOrThrow("jsonchar"));
                        list.add(e);
                    }
                }
            }
            // The list is built off the main thread and handed over whole, so messages is only
            // touched on the main thread.
            post(() -> showMessages(list));
        });
    }

    private void showMessages(List<ChatEntity> list) {
        // The contents are replaced in place, so the adapter and this activity keep sharing one
        // list object.
        messages.clear();
        messages.addAll(list);
        adapter.setEntities(messages);
        // Selecting position size scrolls to the end of the list, where the newest message is.
        binding.lvData.setSelection(messages.size());
    }

    private void send() {
        // Text is trimmed first, so input of only spaces sends nothing.
        final String text = input.etSendmessage.getText().toString().trim();
        if (text.isEmpty()) return;
        // The box is cleared before the background work starts, so a second tap finds it empty and
        // does not send the same text again.
        input.etSendmessage.setText("");
        final String myId = UserPrefs.getUserId(mContext);
        startThread(() -> {
            try {
                // The jsonchar extra is the base payload. Text that is not valid JSON throws here
                // and ends in the failure toast before anything is stored.
                JSONObject json = jsonchar == null ? new JSONObject() : new JSONObject(jsonchar);
                json.put("message", text);
                // job_id is added only for a positive id; the default 0 leaves it out.
                if (jobId > 0) json.put("job_id", jobId);
                if (toType == ChatType.Group) {
                    json.put("groupName", toName);
                    json.put("groupUuid", headUrl);
                }
                ContentValues values = new ContentValues();
                values.put("OwnUserId", myId);
                values.put(peerColumn(), toUid);
                values.put("ToType", toType.getCode());
                values.put("MsgType", MessageType.Txt.getCode());
                values.put("IsMeMsg", MessageDirection.Me.getCode());
                // MsgTime holds milliseconds and is the sort key for loadMessages.
                values.put("MsgTime", System.currentTimeMillis());
                values.put("Content", text);
                values.put("jsonchar", json.toString());
                // The insert takes the same lock as loadMessages, so a reload cannot read while
                // the row is being written.
                synchronized (DbHelper.lock) {
                    DbHelper.open(mContext);
                    ensureTable();
                    DbHelper.database.insert(TABLE, null, values);
                }
                // Each send gets a new id from MsgIdUtil.create().
                ImMsgSender.send(mContext, toUid, toUid, MsgType.Text, json,
                        MsgIdUtil.create(), MsgOwner.Me, text, toType, 0, toUid);
                // The whole conversation is read again, so the new row appears in MsgTime order
                // together with the rest.
                loadMessages();
            } catch (Exception e) {
                ToastUtils2.showShortAsync(mContext, "发送失败", handler);
            }
        });
    }

    @Override
    protected void refreshMet() {
        input.faceRelativeLayout.setIsRefresh(true);
    }
}
