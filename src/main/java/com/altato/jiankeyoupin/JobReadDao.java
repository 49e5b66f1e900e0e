/*
 * Answers whether a job id has a row in the read-jobs table, using the shared DbHelper database.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.database.Cursor;

/** Jobs the user has opened (table JobReadRecord of the local database). */
public class JobReadDao {
    private static final String TABLE = "JobReadRecord";

    private JobReadDao() {
    }

    public static boolean isRead(Context context, long jobId) {
        // Ids below one are never looked up and count as unread.
        if (jobId < 1) {
            return false;
        }
        // The shared lock keeps open, create and query from interleaving with other database
        // users.
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            // Creating the table when it is missing lets the query run on a fresh database.
            DbHelper.database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, JobId INTEGER, CreateTime INTEGER)");
            Cursor c = DbHelper.database.rawQuery("select count(*) from " + TABLE + " where JobId=?",
                    new String[]{String.valueOf(jobId)});
            try {
                // count(*) gives one row, so any positive count (duplicates included) means read.
                return c.moveToFirst() && c.getInt(0) > 0;
            } finally {
                c.close();
            }
        }
    }
}
