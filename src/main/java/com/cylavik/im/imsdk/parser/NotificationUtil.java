package com.cylavik.im.imsdk.parser;

import android.app.NotificationManager;
import android.content.Context;

import com.cylavik.im.model.comm.IMLibManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notifications of new messages, one a conversation (its id the conversation's), with how
 * many messages each counts.
 */
public class NotificationUtil {
    private static final NotificationUtil INSTANCE = new NotificationUtil();
    private final Map<Long, Integer> counts = new ConcurrentHashMap<>();

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    public int getConvCount(long convId) {
        Integer count = counts.get(convId);
        return count == null ? 0 : count;
    }

    /** The conversation was read: its notification goes and its count starts again. */
    public void clearConvCount(long convId) {
        counts.remove(convId);
        Context context = IMLibManager.getInstance().getApplication();
        if (context != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel((int) convId);
            }
        }
    }
}
