/*
 * Data access for the TemporaryUsers table, keyed by account id and user type, through the shared
 * DbHelper database. Static helpers build a throwaway DAO for each call. toContentValues and
 * readAll map between the entity and table columns, and delete, find and update run under
 * DbHelper.lock after opening the database.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.altato.jiankeyoupin.bean.TemporaryUserEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TemporaryUserDao {
    Context context;
    private String tableName = "TemporaryUsers";

    public TemporaryUserDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the first row matching the account and type, or null when there is none.
     */
    public static TemporaryUserEntity findByAccountAndType(Context context, String AccountId, ChatType type) {
        TemporaryUserDao dao = new TemporaryUserDao(context);
        return dao.find(AccountId, type);
    }

    /**
     * Walks from the first row until past the last; an empty cursor gives an empty list. The
     * cursor is not closed here; the caller closes it.
     */
    private static List<TemporaryUserEntity> readAll(Cursor cursor) {
        List<TemporaryUserEntity> list = new ArrayList<TemporaryUserEntity>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            TemporaryUserEntity entity = new TemporaryUserEntity();
            entity.ID = cursor.getInt(cursor.getColumnIndex("ID"));
            entity.AccountId = cursor.getInt(cursor.getColumnIndex("AccountId"));
            entity.UserType = cursor.getInt(cursor.getColumnIndex("UserType"));
            entity.UserNm = cursor.getString(cursor.getColumnIndex("UserNm"));
            entity.Telephone = cursor.getString(cursor.getColumnIndex("Telephone"));
            entity.HeadUrl = cursor.getString(cursor.getColumnIndex("HeadUrl"));
            entity.Uuid = cursor.getString(cursor.getColumnIndex("Uuid"));

            entity.ResumeId = cursor.getInt(cursor.getColumnIndex("ResumeId"));
            entity.EntInfoId = cursor.getInt(cursor.getColumnIndex("EntInfoId"));
            entity.jsonchar = cursor.getString(cursor.getColumnIndex("jsonchar"));

            list.add(entity);
            cursor.moveToNext();
        }
        return list;
    }

    /**
     * ID is never written, so update addresses a row by ID without changing it. Optional text
     * fields are put only when non-empty, so on update an empty value leaves the stored column
     * unchanged; UserNm is trimmed.
     */
    private static ContentValues toContentValues(TemporaryUserEntity entity) {
        ContentValues args = new ContentValues();
        args.put("AccountId", entity.AccountId);
        args.put("UserType", entity.UserType);
        if (AppUtils.isNotEmpty(entity.UserNm))
            args.put("UserNm", entity.UserNm.trim());
        if (AppUtils.isNotEmpty(entity.Telephone))
            args.put("Telephone", entity.Telephone);
        if (AppUtils.isNotEmpty(entity.HeadUrl))
            args.put("HeadUrl", entity.HeadUrl);
        if (AppUtils.isNotEmpty(entity.Uuid))
            args.put("Uuid", entity.Uuid);
        args.put("ResumeId", entity.ResumeId);
        args.put("EntInfoId", entity.EntInfoId);
        if (AppUtils.isNotEmpty(entity.jsonchar))
            args.put("jsonchar", entity.jsonchar);

        return args;
    }

    /**
     * Deletes any row for the entity's account and this type, stamps the type code onto the
     * entity, then inserts it; returns the new row id, or -1 if the insert fails.
     */
    public static long replace(Context context, TemporaryUserEntity entity, ChatType type) {
        TemporaryUserDao dao = new TemporaryUserDao(context);
        dao.delete(" AccountId = ? and UserType = ?",
                new String[]{"" + entity.AccountId, "" + type.getCode()});

        entity.UserType = type.getCode();
        dao = new TemporaryUserDao(context);
        return dao.insert(entity);
    }

    /**
     * Rows without a positive ID are skipped with 0, the same count as an update that matched
     * nothing.
     */
    public static int update(Context context, TemporaryUserEntity entity) {
        if (entity == null || entity.ID < 1)
            return 0;

        TemporaryUserDao dao = new TemporaryUserDao(context);

        return dao.update(entity);
    }

    /**
     * True only when at least one row was deleted.
     */
    public boolean delete(String whereClause, String[] whereArgs) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            return DbHelper.database.delete(tableName, whereClause, whereArgs) > 0;
        }
    }

    public long insert(TemporaryUserEntity entity) {
        DbHelper.open(context);
        ContentValues values = toContentValues(entity);
        return DbHelper.database.insert(tableName, null, values);
    }

    /**
     * AccountId is bound as a parameter while the type code is appended into the SQL text.
     */
    public TemporaryUserEntity find(String AccountId, ChatType type) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);

            String sql = "select * from " + tableName;
            sql += " where AccountId = ? and UserType = " + type.getCode();

            Cursor cursor = DbHelper.database.rawQuery(sql, new String[]{String.valueOf(AccountId)});
            List<TemporaryUserEntity> list = readAll(cursor);
            cursor.close();

            if (list == null || list.size() < 1)
                return null;

            return list.get(0);
        }
    }

    public int update(TemporaryUserEntity entity) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            ContentValues args = toContentValues(entity);

            // Returns the number of rows changed; SQLite column names ignore case, so id matches
            // the ID column.
            return DbHelper.database.update(tableName, args, "id=?", new String[]{entity.ID + ""});
        }
    }
}
