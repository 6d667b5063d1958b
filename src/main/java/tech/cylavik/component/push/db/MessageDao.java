/*
 * Keeps received push message ids and their receipt times in a local SQLite table, so that a
 * pass-through message delivered twice is handled once. Every method locks the Context it was
 * built with, gets a database from DBHelper and runs one statement. DAOs built on the same Context
 * object therefore take turns. MiPushReceiver calls getCount for an id before add. The no-argument
 * delete removes rows older than PushManager's pass window, which keeps the table small.
 */
package tech.cylavik.component.push.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import tech.cylavik.component.push.PushManager;

/**
 * 消息管理
 */
public class MessageDao {

    /**
     * Used as the monitor by all seven public methods; MiPushReceiver always passes the
     * application context, so its DAO instances share one lock.
     */
    private Context context;
    //refer to the DBHelper class
    private DBHelper mDBHelper;

    // 表名
    private static final String TABLE_MESSAGES = "meaasges";
    // Messages Table Columns names
    private static final String KEY_ID = "id";
    /**
     * Column holding the push message id string; findById, update, delete(int) and getCount all
     * filter on it.
     */
    private static final String KEY_MSG_ID = "push_message_id";
    /**
     * Holds the receipt time as the text of System.currentTimeMillis(), as written by
     * MiPushReceiver; delete() compares it against a cutoff.
     */
    private static final String KEY_DATE = "message_time";
    /**
     * findAll reuses this list: it is cleared, refilled and returned each call, so a list returned
     * earlier changes on the next call.
     */
    private final ArrayList<Message> messageList = new ArrayList<>();

    public MessageDao(Context context) {
        this.context = context;
        mDBHelper = new DBHelper(context);
    }

    /**
     * 插入消息
     *
     * @param message
     */
    public void add(Message message) {

        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_MSG_ID, message.getMessageId()); // 插入消息ID字段
            values.put(KEY_DATE, message.getSaveTime()); // 插入消息时间字段
            // Inserting Row
            db.insert(TABLE_MESSAGES, null, values);
            db.close(); // 关闭数据库连接
        }
    }

    /**
     * 查询消息
     *
     * @param id
     * @return
     */
    public Message findById(int id) {

        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();

            // The int argument is turned into text and matched against the message-id column, not
            // the numeric id column.
            Cursor cursor = db.query(TABLE_MESSAGES,
                    new String[]{KEY_ID, KEY_MSG_ID, KEY_DATE}, KEY_MSG_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            // When no row matches, the cursor and database are closed and null is returned.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null)
                    cursor.close();
                db.close();
                return null;
            }

            // Columns are read by position in the projection order given above: id, message id,
            // time.
            Message message = new Message(Integer.parseInt(cursor.getString(0)),
                    cursor.getString(1), cursor.getString(2));
            cursor.close();
            db.close();

            return message;
        }
    }

    /**
     * 查询以完成推送
     *
     * @return
     */
    public ArrayList<Message> findAll() {

        synchronized (context) {
            try {
                messageList.clear();
                SQLiteDatabase db = mDBHelper.getWritableDatabase();
                // SELECT * is read by position 0 to 2, so this loop depends on the table storing
                // id, message id and time in that order.
                Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_MESSAGES, null);
                if (cursor.moveToFirst()) {
                    do {
                        Message message = new Message();
                        message.setID(Integer.parseInt(cursor.getString(0)));
                        message.setMessageId(cursor.getString(1));
                        message.setSaveTime(cursor.getString(2));
                        messageList.add(message);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
                return messageList;
            } catch (Exception e) {
                e.printStackTrace();
                return messageList;
            }
        }
    }

    /**
     * 更新消息
     *
     * @param message
     */
    public int update(Message message) {
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_MSG_ID, message.getMessageId());
            values.put(KEY_DATE, message.getSaveTime());

            // updating row
            return db.update(TABLE_MESSAGES, values, KEY_MSG_ID + " = ?",
                    new String[]{String.valueOf(message.getMessageId())});
        }
    }

    /**
     * 删除
     *
     * @param id
     */
    public void delete(int id) {
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            db.delete(TABLE_MESSAGES, KEY_MSG_ID + " = ?",
                    new String[]{String.valueOf(id)});
            db.close();
        }
    }

    /**
     * 删除过期的，数据库大小控制。
     */
    public void delete() {
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // Cutoff example: if now is 1,000,000 ms and getPassMillisecond() is 600,000, rows
            // with a time below 400,000 are removed.
            db.delete(TABLE_MESSAGES, KEY_DATE + " < ?",
                    new String[]{String.valueOf(System.currentTimeMillis()
                            - PushManager.getInstance().getPassMillisecond())});
            db.close();
        }
    }

    /**
     * 查询指定的key是否存在
     *
     * @param messageId
     * @return key大于0则存在  等于0则不存在
     */
    public int getCount(String messageId) {

        synchronized (context) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            int count = 0;
            try {
                db = mDBHelper.getReadableDatabase();

                // 查询条件
                cursor = db.query(TABLE_MESSAGES, null, KEY_MSG_ID + " = ?",
                        new String[]{messageId}, null, null, null);
                // The count is the number of rows with this id. It stays 0 when none match, and
                // also on any exception, because the catch falls through to the final return 0
                // after finally closes everything.
                if (cursor != null && cursor.getCount() > 0) {
                    count = cursor.getCount();
                }
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }
        return 0;
    }
}
