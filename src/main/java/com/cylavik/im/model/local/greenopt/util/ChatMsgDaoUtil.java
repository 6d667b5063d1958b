package com.cylavik.im.model.local.greenopt.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the messages in the chat's database (DBHelper's chat_msg), a message by its
 * conversation and local id.
 */
public class ChatMsgDaoUtil {

    /** Stores the message, or replaces the stored one of the same local id. */
    public static void insert(ChatMsgEntity msg) {
        if (msg == null) {
            return;
        }
        DBHelper.getInstance().getWritableDatabase().insertWithOnConflict("chat_msg", null, values(msg),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Writes the message's current state over the stored one (stores it when it is not there). */
    public static void update(ChatMsgEntity msg) {
        insert(msg);
    }

    public static void delete(ChatMsgEntity msg) {
        if (msg == null) {
            return;
        }
        DBHelper.getInstance().getWritableDatabase().delete("chat_msg", "conv_id = ? AND msg_local_id = ?",
                new String[]{String.valueOf(msg.getConvId()), String.valueOf(msg.getMsgLocalId())});
    }

    /**
     * The newest count messages of the conversation created before the given time (all when it
     * is Long.MAX_VALUE), oldest first.
     */
    public static List<ChatMsgEntity> queryBefore(long convId, long beforeTime, int count) {
        List<ChatMsgEntity> list = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance().getReadableDatabase().query("chat_msg", new String[]{"json"},
                "conv_id = ? AND create_time < ?", new String[]{String.valueOf(convId), String.valueOf(beforeTime)},
                null, null, "create_time DESC", String.valueOf(count));
        try {
            while (cursor.moveToNext()) {
                ChatMsgEntity msg = JSON.parseObject(cursor.getString(0), ChatMsgEntity.class);
                if (msg != null) {
                    list.add(msg);
                }
            }
        } finally {
            cursor.close();
        }
        Collections.reverse(list);
        return list;
    }

    private static ContentValues values(ChatMsgEntity msg) {
        ContentValues values = new ContentValues();
        values.put("conv_id", msg.getConvId());
        values.put("msg_local_id", msg.getMsgLocalId());
        values.put("msg_svr_id", msg.getMsgSvrId());
        values.put("create_time", msg.getCreateTime());
        values.put("json", JSON.toJSONString(msg));
        return values;
    }
}
