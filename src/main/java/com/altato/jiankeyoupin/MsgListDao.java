/*
 * Stores conversation list entries in the MsgList table of the database opened through DbHelper,
 * and every read or write runs inside DbHelper.lock. The static helpers build a short-lived dao
 * from a context for each call, while the instance methods open the database and then query,
 * insert, update or run raw SQL. Rows come back newest first by RefreshTime, and queryList returns
 * null rather than an empty list when nothing matches.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.qiyukf.unicorn.api.Unicorn;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MsgListDao {
    /**
     * Used to open the database on each call and to read the current user id.
     */
    Context context;

    public MsgListDao(Context context) {
        this.context = context;
    }

    /**
     * Used by every query except the raw SQL in clearUnread, which names MsgList directly.
     */
    private String tableName = "MsgList";

    public static boolean deleteByWhere(Context context, String where,
            String[] values) {
        // Java monitors are reentrant, so the instance methods taking the same lock again inside
        // this block do not block.
        synchronized (DbHelper.lock) {
            MsgListDao dao = new MsgListDao(context);
            return dao.deleteRows(where, values);
        }
    }

    /**
     * Builds an entity from the arguments, stores it and returns that same entity; its ID field is
     * not set here.
     */
    public static MsgListEntity insertMsg(Context context, String Title,
            String Content, String ImgUrl, int MsgCount, String OwnUserId,
            String SendUserId, ChatType MsgType, ChatType ToType,
            Long RefreshTime, int jobid, int groupid, String groupuuid,
            JSONObject json, ChatType mygroupToType) {
        synchronized (DbHelper.lock) {
            MsgListEntity entity = new MsgListEntity();
            entity.Title = Title;
            entity.Content = Content;
            entity.ImgUrl = ImgUrl;
            entity.MsgCount = MsgCount;
            // A non-integer user id leaves the field untouched.
            if(AppUtils.isInteger(OwnUserId)){
                entity.OwnUserId = Integer.parseInt(OwnUserId);
            }
            if(AppUtils.isInteger(SendUserId)){
                entity.SendUserId =  Integer.parseInt(SendUserId);
            }
            if (AppUtils.isNotEmpty(groupuuid)) {
                entity.GroupUuid = groupuuid;
            }
            if (json != null)
                entity.jsonchar = json.toString();
            entity.GroupId = groupid;
            entity.ToType = ToType.getCode();
            entity.MsgType = MsgType.getCode();
            // For a group chat the row is owned by the user id from UserPrefs, MsgType takes the
            // Group code, SendUserId becomes 0, and mygroupToType, when given, replaces ToType.
            if (ToType == ChatType.Group) {
                entity.OwnUserId = AppUtils.toInt(UserPrefs.getUserId(context));
                if(mygroupToType!=null)
                    entity.ToType=mygroupToType.getCode();
                entity.MsgType = ToType.getCode();
                entity.SendUserId = 0;
            }

            entity.JobId = jobid;
            // A null time falls back to the server time from GlobalState.
            if (RefreshTime == null)
                entity.RefreshTime = GlobalState.getServerTime();
            else
                entity.RefreshTime = RefreshTime;
            MsgListDao dao = new MsgListDao(context);
            dao.insert(entity);
            return entity;
        }
    }

    public static void update(Context context, MsgListEntity entity) {
        synchronized (DbHelper.lock) {
            MsgListDao dao = new MsgListDao(context);
            dao.updateRow(entity);
        }
    }

    public static void clearUnread(Context context, MsgListEntity entity) {
        if (LoginUtils.isVisitor(context)) // 游客不处理
            return;
        synchronized (DbHelper.lock) {
            final String OwnUserId = UserPrefs.getUserId(context);
            MsgListDao dao = new MsgListDao(context);
            // For a one-to-one chat every row between the current user and the sender is reset;
            // for a group chat only the row with this entity's ID is reset.
            String sql = "update MsgList set MsgCount = 0 where OwnUserId = "
                    + OwnUserId + " and SendUserId = " + entity.SendUserId;
            ChatType MsgType = ChatType.valueOf(Integer.valueOf(entity.MsgType));
            if (ChatType.Group == MsgType) {
                sql = "update MsgList set MsgCount = 0 where ID=" + entity.ID;
            }
            dao.execSql(sql);
        }
    }

    // 保存服务聊天消息
    public boolean saveServiceMsg(Context context, ChatType chatType,
            String userId, String content, Long time, boolean setSeverUnread,
            boolean bool_add) {
        synchronized (DbHelper.lock) {
            // Looks up the service row by user id, the Server message type and the given chat
            // type.
            List<MsgListEntity> msgList = queryList(
                    "OwnUserId=? and MsgType=? and ToType=?",
                    new String[] { userId, "" + ChatType.Server.getCode(),
                            "" + chatType.getCode() });
            // queryList returns null when no row matches, so this branch runs the first time a
            // service conversation is saved for this user and chat type.
            if (msgList == null) {
                // The new row gets sender -2, zero unread and no content; the content argument is
                // used only when an existing row is updated.
                insertMsg(context, "客服牛傲天", "", "", 0, userId, "-2",
                        ChatType.Server, chatType, time, 0, 0, null, null, null);
                // Returns true when a row was inserted and false when an existing one was updated.
                return true;
            } else {
                // Only the newest matching row by RefreshTime is updated.
                MsgListEntity entity = msgList.get(0);
                entity.Content = content;
                // When setSeverUnread is false the stored count is kept.
                if (setSeverUnread)
                    entity.MsgCount = Unicorn.getUnreadCount();// 客服消息未读数
                if (time == null)
                    entity.RefreshTime = GlobalState.getServerTime();
                else
                    entity.RefreshTime = time;
                updateRow(entity);
                return false;
            }
        }
    }

    // 删除数据
    public boolean deleteRows(String where, String[] whereValues) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            int count = DbHelper.database.delete(tableName, where, whereValues);
            // True only when at least one row was deleted.
            return count > 0;
        }
    }

    // 获取所有未读数
    public int getUnreadTotal() {
        if (LoginUtils.isVisitor(context)) // 游客不处理
            return 0;
        synchronized (DbHelper.lock) {
            int unreadTotal = 0;
            final String OwnUserId = UserPrefs.getUserId(context);
            DbHelper.open(context);
            final String sToType = LoginUtils.getUserTypeCode(context);
            // The owner id and the user type code are strings, so MessageFormat inserts them
            // verbatim without number formatting.
            String sql = MessageFormat
                    .format("select sum(MsgCount) from {0} where OwnUserId = {1} and ToType = {2}",
                            tableName, OwnUserId,
                            sToType);
            Cursor c = DbHelper.database.rawQuery(sql, null);
            c.moveToFirst();
            unreadTotal = c.getInt(0);
            c.close();
            return unreadTotal;
        }
    }

    public void insert(MsgListEntity entity) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            ContentValues cv = new ContentValues();
            // Empty text fields are left out of the insert, so those columns receive whatever the
            // table supplies.
            if (AppUtils.isNotEmpty(entity.Title)) {
                cv.put("Title", entity.Title);
            }
            if (AppUtils.isNotEmpty(entity.Content)) {
                cv.put("Content", entity.Content);
            }
            if (AppUtils.isNotEmpty(entity.ImgUrl)) {
                cv.put("ImgUrl", entity.ImgUrl);
            }
            if (AppUtils.isNotEmpty(entity.GroupUuid)) {
                cv.put("GroupUuid", entity.GroupUuid);
            }
            if (AppUtils.isNotEmpty(entity.jsonchar)) {
                cv.put("jsonchar", entity.jsonchar);
            }
            cv.put("GroupId", entity.GroupId);
            cv.put("MsgCount", entity.MsgCount);
            cv.put("OwnUserId", entity.OwnUserId);
            cv.put("SendUserId", entity.SendUserId);
            cv.put("ToType", entity.ToType);
            cv.put("JobId", entity.JobId);
            cv.put("MsgType", entity.MsgType);
            cv.put("RefreshTime", entity.RefreshTime);
            DbHelper.database.insert(tableName, null, cv);
        }
    }

    /**
     * Runs a statement that returns no rows, such as the update built in clearUnread.
     */
    public void execSql(String sql) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            DbHelper.database.execSQL(sql);
        }
    }

    // 获取和某人的消息记录
    public List<MsgListEntity> getListBySender(String ownUserId,
            String sendUserId, ChatType msgType) {
        List<MsgListEntity> li = queryList(
                "OwnUserId=? and SendUserId=? and MsgType=?", new String[] {
                        ownUserId, sendUserId, "" + msgType.getCode() });
        // Returns null rather than an empty list when nothing matches.
        if (li != null && li.size() >= 1) {
            return li;
        }
        return null;
    }

    public List<MsgListEntity> queryList(String where, String[] whereValues) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            List<MsgListEntity> li = null;
            // A null column list selects all columns; the sort order puts the newest RefreshTime
            // first.
            Cursor c = DbHelper.database.query(tableName, null, where, whereValues, null, null,
                    "RefreshTime desc");
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // The list is created only on the first row, so a query with no rows returns null.
                if (li == null) {
                    li = new ArrayList<MsgListEntity>();
                }
                MsgListEntity entity = new MsgListEntity();
                entity.ID = c.getInt(c.getColumnIndex("ID"));
                entity.Title = c.getString(c.getColumnIndex("Title"));
                entity.Content = c.getString(c.getColumnIndex("Content"));
                entity.ImgUrl = c.getString(c.getColumnIndex("ImgUrl"));
                entity.MsgCount = c.getInt(c.getColumnIndex("MsgCount"));
                entity.ToType = c.getInt(c.getColumnIndex("ToType"));
                entity.OwnUserId = c.getInt(c.getColumnIndex("OwnUserId"));
                entity.SendUserId = c.getInt(c.getColumnIndex("SendUserId"));
                entity.MsgType = c.getInt(c.getColumnIndex("MsgType"));
                entity.JobId = c.getInt(c.getColumnIndex("JobId"));
                entity.GroupId = c.getInt(c.getColumnIndex("GroupId"));
                entity.GroupUuid = c.getString(c.getColumnIndex("GroupUuid"));
                entity.jsonchar = c.getString(c.getColumnIndex("jsonchar"));
                entity.RefreshTime = c.getLong(c.getColumnIndex("RefreshTime"));
                li.add(entity);
                c.moveToNext();
            }
            c.close();
            return li;
        }
    }

    public void updateRow(MsgListEntity entity) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            ContentValues cv = new ContentValues();
            // Empty text fields are left out, so an update keeps the stored Title, Content and
            // other text columns instead of clearing them, while the numeric columns are always
            // written.
            if (AppUtils.isNotEmpty(entity.Title)) {
                cv.put("Title", entity.Title);
            }
            if (AppUtils.isNotEmpty(entity.Content)) {
                cv.put("Content", entity.Content);
            }
            if (AppUtils.isNotEmpty(entity.ImgUrl)) {
                cv.put("ImgUrl", entity.ImgUrl);
            }
            if (AppUtils.isNotEmpty(entity.GroupUuid)) {
                cv.put("GroupUuid", entity.GroupUuid);
            }
            if (AppUtils.isNotEmpty(entity.jsonchar)) {
                cv.put("jsonchar", entity.jsonchar);
            }
            cv.put("GroupId", entity.GroupId);
            cv.put("MsgCount", entity.MsgCount);
            cv.put("OwnUserId", entity.OwnUserId);
            cv.put("SendUserId", entity.SendUserId);
            cv.put("ToType", entity.ToType);
            cv.put("MsgType", entity.MsgType);
            cv.put("JobId", entity.JobId);
            cv.put("RefreshTime", entity.RefreshTime);
            // Matches the single row by the entity's ID, as read by queryList.
            DbHelper.database.update(tableName, cv, "ID=?", new String[] { ""
                    + entity.ID });
        }
    }
}
