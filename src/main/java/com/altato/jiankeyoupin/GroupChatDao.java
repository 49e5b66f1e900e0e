/*
 * Stores and pages group chat rows in the GroupChats table of the shared DbHelper database. insert
 * maps an entity to ContentValues and writes it. queryPage builds a SELECT with an optional raw
 * WHERE clause, sorts newest first and reads the rows back into entities. Each call opens DbHelper
 * with the stored Context first; only queryPage holds DbHelper.lock.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.altato.jiankeyoupin.bean.GroupChatEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupChatDao {

    private String tableName = "GroupChats";
    Context context;

    public GroupChatDao(Context context) {
        this.context = context;
    }

    /**
     * Walks from the first row until past the last, so an empty cursor yields an empty list; the
     * caller still closes the cursor.
     */
    private static List<GroupChatEntity> readEntities(Cursor cursor) {

        List<GroupChatEntity> list = new ArrayList<GroupChatEntity>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            GroupChatEntity entity = new GroupChatEntity();
            entity.ID = cursor.getInt(cursor.getColumnIndex("ID"));
            entity.OwnUserId = cursor.getInt(cursor.getColumnIndex("OwnUserId"));
            entity.JobId = cursor.getInt(cursor.getColumnIndex("JobId"));
            entity.Title = cursor.getString(cursor.getColumnIndex("Title"));
            entity.Content = cursor.getString(cursor.getColumnIndex("Content"));
            entity.CreateTime = cursor.getLong(cursor.getColumnIndex("CreateTime"));
            entity.ToType = cursor.getInt(cursor.getColumnIndex("ToType"));
            entity.jsonchar = cursor.getString(cursor.getColumnIndex("jsonchar"));

            list.add(entity);
            cursor.moveToNext();

        }

        return list;
    }

    /**
     * ID is never written, so whatever entity.ID holds is ignored on insert.
     */
    private static ContentValues toContentValues(GroupChatEntity entity) {
        ContentValues values = new ContentValues();
        values.put("OwnUserId", entity.OwnUserId);
        values.put("JobId", entity.JobId);
        // Title and Content are trimmed and written only when non-empty; otherwise the column is
        // left out of the insert.
        if (AppUtils.isNotEmpty(entity.Title)) {
            values.put("Title", entity.Title.trim());
        }
        if (AppUtils.isNotEmpty(entity.Content)) {
            values.put("Content", entity.Content.trim());
        }
        values.put("CreateTime", entity.CreateTime);
        values.put("ToType", entity.ToType);
        // jsonchar follows the same skip rule but is stored untrimmed.
        if (AppUtils.isNotEmpty(entity.jsonchar)) {
            values.put("jsonchar", entity.jsonchar);
        }
        return values;
    }

    public long insert(GroupChatEntity entity) {

        DbHelper.open(context);
        ContentValues values = toContentValues(entity);
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return DbHelper.database.insert(tableName, null, values);
    }

    public List<GroupChatEntity> queryPage(int pageindex, int pagersize, String str_where) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            String sql = "select * from " + tableName;
            // str_where is appended as raw SQL text; null means no filter.
            if (str_where != null) {
                sql += " where " + str_where;
            }
            sql += " ORDER BY CreateTime desc limit ? offset ?";
            // pageindex starts at 1: page 3 with size 20 gives limit 20 and offset 40.
            Cursor cursor = DbHelper.database.rawQuery(sql, new String[]{"" + pagersize,
                    "" + (pageindex - 1) * pagersize});

            List<GroupChatEntity> list = null;
            // 先读取后close
            list = readEntities(cursor);
            cursor.close();
            return list;
        }
    }
}
