/*
 * Registers a high-importance notification channel with id push for new car pushes on API 26 and
 * above; on older versions the call does nothing.
 */
package com.cylavik.newcar.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationNewCarChannel {
    private Context context;

    public NotificationNewCarChannel(Context context) {
        this.context = context;
    }

    public void createNewCarChannel() {
        // 8.0以上的消息渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("push", "新车推送", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                // Calling this again with the same id does not create a second channel.
                manager.createNotificationChannel(channel);
            }
        }
    }
}
