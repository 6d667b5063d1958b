/*
 * Builds and posts one system notification for a push message and lets a subclass supply its own
 * builder. setNotification puts the message and its source type on an Intent aimed at the given
 * activity class, then wraps it in a PendingIntent under a random request code. It asks
 * getNotificationBuilder for a builder and falls back to a default one when the subclass returns
 * null. The same random number is used as the notification id, so successive calls normally add
 * separate notifications rather than replacing one.
 */
package tech.cylavik.component.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Random;

/**
 * 通知栏管理
 */
public abstract class NotificationManager {

    /**
     * 设置通知栏
     * @param context
     * @param localTitle
     * @param localContent
     * @param pushData
     * @param sourceType
     * @param resourceId
     * @param activity
     */
    public void setNotification(Context context, final String localTitle, final String localContent, MessageData pushData,
            final int sourceType, int resourceId, final Class<?> activity) {

        // With a null context nothing is shown and no exception is thrown.
        if (context == null) {
            return;
        }
        final android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, activity);
        intent.putExtra("push_data", pushData);
        intent.putExtra("source_type", sourceType);
        //通知栏显示所用到的图标资源
        int smallIconId = resourceId;
        // With null pushData the method returns without posting; localTitle and localContent are
        // used only as fallbacks for a non-null message.
        if (pushData != null) {
            String title = pushData.title;
            String content = pushData.content;
            Random random = new Random();
            // Random value in [0, Integer.MAX_VALUE). Distinct request codes keep the
            // PendingIntents apart, so FLAG_UPDATE_CURRENT overwrites extras only when two calls
            // draw the same code.
            int pendingKey = random.nextInt(Integer.MAX_VALUE);
            PendingIntent mPendingIntent = PendingIntent
                    .getBroadcast(context, pendingKey, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // A subclass builder receives the PendingIntent and must set its own icon, text and
            // content intent; the defaults below apply only when it returns null.
            NotificationCompat.Builder mNotificationbBuiler = getNotificationBuilder(mPendingIntent, context);
            if (mNotificationbBuiler == null) {
                mNotificationbBuiler = new NotificationCompat.Builder(context).setSmallIcon(smallIconId)
                        .setAutoCancel(true)
                        .setContentTitle(!TextUtils.isEmpty(title) ? title : localTitle)
                        .setContentText(!TextUtils.isEmpty(content)?content:localContent)
                        .setContentIntent(mPendingIntent)
                        .setDefaults(Notification.DEFAULT_ALL);
            }
            mNotificationManager.notify(pendingKey, mNotificationbBuiler.build());
        }
    }

    /**
     * Return null to get the default builder, filled from the message and the local fallbacks.
     */
    public abstract NotificationCompat.Builder getNotificationBuilder(PendingIntent pendingIntent, Context context);
}
