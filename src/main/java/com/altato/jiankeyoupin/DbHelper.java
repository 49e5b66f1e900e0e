/*
 * open() builds the helper with the application context and keeps one writable database in a
 * static field, reopening it if it has been closed. onCreate creates the chat-list, group-chat,
 * temporary-user, mute-list and resume-read tables.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local chat and record database. open() creates it on first use; every DAO reads and
 * writes database while holding lock.
 */
public class DbHelper extends SQLiteOpenHelper {
    /**
     * One shared monitor; DAOs synchronize on it so only one of them touches database at a time.
     */
    public static final Object lock = new Object();
    public static SQLiteDatabase database;

    private DbHelper(Context context) {
        // The file name and schema version 1 decide whether onCreate or onUpgrade runs.
        super(context, "jiankeyoupin.db", null, 1);
    }

    public static synchronized void open(Context context) {
        // Synchronized and null-or-closed checked, so concurrent first calls create only one
        // connection.
        if (database == null || !database.isOpen()) {
            // The application context keeps the helper from holding on to an activity.
            database = new DbHelper(context.getApplicationContext()).getWritableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Later changes to these statements
        // don't reach existing installs.
        db.execSQL("CREATE TABLE MsgList (ID INTEGER PRIMARY KEY AUTOINCREMENT, OwnUserId INTEGER, GroupId INTEGER,"
                + " GroupUuid TEXT, JobId INTEGER, SendUserId INTEGER, ToType INTEGER, RefreshTime INTEGER, Title TEXT,"
                + " ImgUrl TEXT, Content TEXT, MsgCount INTEGER, MsgType INTEGER, jsonchar TEXT)");
        db.execSQL("CREATE TABLE GroupChats (ID INTEGER PRIMARY KEY AUTOINCREMENT, OwnUserId INTEGER, JobId INTEGER,"
                + " Title TEXT, Content TEXT, CreateTime INTEGER, ToType INTEGER, jsonchar TEXT)");
        db.execSQL("CREATE TABLE TemporaryUsers (ID INTEGER PRIMARY KEY AUTOINCREMENT, AccountId INTEGER, UserType INTEGER,"
                + " UserNm TEXT, Telephone TEXT, HeadUrl TEXT, Uuid TEXT, ResumeId INTEGER, EntInfoId INTEGER, jsonchar TEXT)");
        db.execSQL("CREATE TABLE SilentList (ID INTEGER PRIMARY KEY AUTOINCREMENT, OwnUserId INTEGER, SendUserId INTEGER,"
                + " ToType INTEGER)");
        db.execSQL("CREATE TABLE FindResumeReadRecord (ID INTEGER PRIMARY KEY AUTOINCREMENT, ResumeId INTEGER,"
                + " CreateTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
