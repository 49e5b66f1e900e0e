/*
 * Keeps silent-list rows in the SQLite table SilentList, each keyed by the signed-in user id, the
 * other party's id and ToType. Every query, insert and delete holds DbHelper.lock and calls
 * DbHelper.open first. For visitors or empty ids, add and remove return false while isSilent
 * returns true. Removal and lookup match ToType as the group code for ChatType.Group and 0 for
 * every other type.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.bean.SilentListEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

public class SilentListDao {

    private String TABLE_NAME = "SilentList";

    Context context;

    public SilentListDao(Context context) {
        this.context = context;
    }

    /**
     * Ids go through AppUtils.toInt before storage, and ToType is set only for groups. No existing
     * row is looked for, so a repeated call issues another insert.
     */
    public boolean addToSilentList(String userId, ChatType toType) {
        if (LoginUtils.isVisitor(context)) {
            return false;
        }
        String ownUserId = UserPrefs.getUserId(context);
        if (StringUtils.isEmpty(ownUserId) || StringUtils.isEmpty(userId)) {
            return false;
        }
        SilentListEntity entity = new SilentListEntity();
        entity.OwnUserId = AppUtils.toInt(ownUserId);
        entity.SendUserId = AppUtils.toInt(userId);
        if (toType == ChatType.Group) entity.ToType = toType.getCode();
        insertSilentEntity(entity);
        return true;
    }

    public boolean removeFromSilentList(String userId, ChatType toType) {
        if (LoginUtils.isVisitor(context)) {
            return false;
        }
        String ownUserId = UserPrefs.getUserId(context);
        if (StringUtils.isEmpty(ownUserId) || StringUtils.isEmpty(userId)) {
            return false;
        }
        if (LoginUtils.isVisitor(context)) return false;
        int tempToType = toType == ChatType.Group ? toType.getCode() : 0;
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            // delete returns the number of rows removed, so true means at least one row matched.
            return 0 < DbHelper.database.delete(TABLE_NAME, "OwnUserId=? and SendUserId=? and ToType=?", new String[]{ownUserId, userId, "" + tempToType});
        }
    }

    /**
     * An absent identity counts as silent.
     */
    public boolean isSilent(String userId, ChatType toType) {
        if (LoginUtils.isVisitor(context)) {
            return true;
        }
        String ownUserId = UserPrefs.getUserId(context);
        if (StringUtils.isEmpty(ownUserId) || StringUtils.isEmpty(userId)) {
            return true;
        }
        int tempToType = toType == ChatType.Group ? toType.getCode() : 0;
        return 0 < countSilentList("OwnUserId=? and SendUserId=? and ToType=?", new String[]{ownUserId, userId, "" + tempToType});
    }

    /**
     * whereRaw is appended to the SQL unchanged with no arguments; null counts the whole table.
     */
    public int countSilentList(String whereRaw) {
        return countSilentList(whereRaw, null);
    }

    private int countSilentList(String where, String[] whereArgs) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            String sql = "select count(*) from " + TABLE_NAME;
            if (where != null)
                sql += " where " + where;
            Cursor ret = DbHelper.database.rawQuery(sql, whereArgs);
            // count(*) always returns exactly one row, so moveToFirst cannot land on an empty
            // cursor.
            ret.moveToFirst();
            int cnt = ret.getInt(0);
            ret.close();
            return cnt;
        }
    }

    /**
     * Only OwnUserId, SendUserId and ToType are written.
     */
    public void insertSilentEntity(SilentListEntity entity) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            ContentValues values = new ContentValues();
            values.put("OwnUserId", entity.OwnUserId);
            values.put("SendUserId", entity.SendUserId);
            values.put("ToType", entity.ToType);
            DbHelper.database.insert(TABLE_NAME, null, values);
        }
    }
}
