package com.cylavik.im.imsdk.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;

/**
 * The chat's database on the device: the messages of the conversations (chat_msg, one row a
 * message, the message kept as JSON) and the files sent (file_msg, by their path on the device).
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "im_dealer_chat.db";
    private static final int DB_VERSION = 1;
    private static volatile DBHelper sInstance;

    public static DBHelper getInstance() {
        if (sInstance == null) {
            synchronized (DBHelper.class) {
                if (sInstance == null) {
                    sInstance = new DBHelper(IMLibManager.getInstance().getApplication());
                }
            }
        }
        return sInstance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chat_msg (conv_id INTEGER NOT NULL, msg_local_id INTEGER NOT NULL,"
                + " msg_svr_id INTEGER, create_time INTEGER, json TEXT, PRIMARY KEY (conv_id, msg_local_id))");
        db.execSQL("CREATE INDEX chat_msg_time ON chat_msg (conv_id, create_time)");
        db.execSQL("CREATE TABLE file_msg (file_path TEXT PRIMARY KEY, url TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the file of a file message (its url once uploaded) under its path on the device. */
    public void update(FileMsgEntity file) {
        if (file == null || file.getFilePath() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("file_path", file.getFilePath());
        values.put("url", file.getUrl());
        values.put("json", JSON.toJSONString(file));
        getWritableDatabase().insertWithOnConflict("file_msg", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Forgets the database (for the tests and on sign-out). */
    public static synchronized void reset() {
        if (sInstance != null) {
            sInstance.close();
            sInstance = null;
        }
    }
}
