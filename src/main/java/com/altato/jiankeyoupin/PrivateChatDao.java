package com.altato.jiankeyoupin;

import android.content.Context;

/** Stored private and group chat messages (table PrivateChats) of the local database. */
public class PrivateChatDao {
    private static final String TABLE = "PrivateChats";

    private PrivateChatDao() {
    }

    /** Deletes the rows matching where (with ? placeholders for whereArgs); returns the count. */
    public static int delete(Context context, String where, String[] whereArgs) {
        synchronized (DbHelper.lock) {
            DbHelper.open(context);
            DbHelper.database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " OwnUserId INTEGER, SendUserId INTEGER, GroupId INTEGER, ToType INTEGER, MsgType INTEGER,"
                    + " IsMeMsg INTEGER, MsgTime INTEGER, Content TEXT, jsonchar TEXT)");
            return DbHelper.database.delete(TABLE, where, whereArgs);
        }
    }
}
