/*
 * Records which resume IDs have been read, one row per ID in the FindResumeReadRecord table. The
 * static helpers reject IDs below 1, use a count query to check for an existing row, and insert
 * only when there is none. All of them go through a lazily created shared instance.
 */
package com.altato.jiankeyoupin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class ResumeReadRecordStore {
	private static ResumeReadRecordStore instance;
	private Context context;
	private String tableName = "FindResumeReadRecord";

	public ResumeReadRecordStore(Context context) {
		this.context = context;
	}

	/**
	 * The first caller's Context is kept for the lifetime of the instance, and later contexts are
	 * ignored.
	 */
	public static ResumeReadRecordStore getInstance(Context context) {
		if (instance == null) {
			instance = new ResumeReadRecordStore(context);
		}
		return instance;
	}

	public static void recordIfAbsent(Context ctx, long resumeId) {
		if (resumeId < 1)
			return;
		if (hasRecord(ctx, resumeId))
			return;
		ResumeReadRecordStore.getInstance(ctx).insertRecord(resumeId);
	}

	public static boolean hasRecord(Context ctx, long resumeId) {
		if (resumeId < 1)
			return false;
		// Example: ID 42 counts the rows matching ResumeId=42, and any count above zero means the
		// resume was read.
		return ResumeReadRecordStore.getInstance(ctx).countRecords("ResumeId=" + resumeId) > 0;
	}

	/**
	 * whereClause is appended verbatim; null counts every row. Runs under DbHelper.lock,
	 * after opening the database.
	 */
	public int countRecords(String whereClause) {
		synchronized (DbHelper.lock) {
			DbHelper.open(context);
			String sql = "select count(*) from " + tableName;
			if (whereClause != null) {
				sql += " where " + whereClause;
			}

			Cursor cursor = DbHelper.database.rawQuery(sql, null);
			// count(*) always yields exactly one row, so moving to the first row and reading
			// column 0 is enough.
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();
			return count;
		}
	}

	public void insertRecord(long resumeId) {
		if (resumeId < 1)
			return;
		synchronized (DbHelper.lock) {
			DbHelper.open(context);
			ContentValues cv = new ContentValues();
			cv.put("ResumeId", resumeId);
			cv.put("CreateTime", 0);
			DbHelper.database.insert(tableName, null, cv);
		}
	}
}
