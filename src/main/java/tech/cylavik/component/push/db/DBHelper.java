/*
 * Creates and versions the SQLite database that records push message ids with the time they were
 * stored, in one table whose rows carry an integer id, the message id and the stored time as text.
 */
package tech.cylavik.component.push.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * 数据库名称
     */
    private static final String DATABASE_NAME = "pushMessageData";
    /**
     * 数据库版本号
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * 表名称
     */
    private static final String TABLE_MESSAGES = "meaasges";

    /**
     * 列 id
     */
    private static final String KEY_ID = "id";
    /**
     * 列 push messageId
     */
    private static final String KEY_MSG_ID = "push_message_id";
    /**
     * 列 存储时间
     */
    private static final String KEY_DATE = "message_time";

    public DBHelper(Context context) {
        // A null cursor factory selects the default cursor; raising DATABASE_VERSION makes the
        // framework call onUpgrade on databases created under an older version.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The if-not-exists guard lets onUpgrade reuse this method right after dropping the table.
        String CREATE_MESSAGE_TABLE = "create table if not exists " + TABLE_MESSAGES + "(" + KEY_ID + " integer primary key,"
                + KEY_MSG_ID + " text," + KEY_DATE + " text" + ")";
        db.execSQL(CREATE_MESSAGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored row instead of migrating it, then rebuilds an empty
        // table through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        onCreate(db);
    }
}
