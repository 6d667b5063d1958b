/*
 * Builds and updates the download-progress notification on a custom RemoteViews layout.
 * setNotificationChannel registers the channel id that buildNotification uses, which Android 8.0
 * and later need before the notification can be shown. buildNotification starts the layout at zero
 * progress. updateNotification then rewrites the progress bar, size, speed and percent texts in
 * the notification's contentView, and retry switches the text and the tap action. These methods
 * only change the Notification object; reposting it is up to the caller.
 */
package com.cylavik.android.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import common.base.Common;

class NotificationUtils {
    /**
     * Read once when the class is initialized, so Common must already hold a context before any
     * method here is first called.
     */
    private static Context sContext = Common.getInstance().getContext();

    public static void setNotificationChannel() {
        // Android 8.0必须提供一个有效的渠道Id给通知，否则无法显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance with vibration, lights and sound turned off. Creating a channel that
            // already exists with this id does not duplicate it.
            NotificationChannel channel = new NotificationChannel("update.NOTIFICATION_CHANNEL_ID", "应用升级", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setSound(null, null);
            NotificationManager manager = (NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    public static Notification buildNotification(long fileSize) {
        RemoteViews remoteViews = new RemoteViews(sContext.getPackageName(), R.layout.layout_update_notification_view);
        remoteViews.setOnClickPendingIntent(R.id.iv_cancel, getCancelIntent());

        // 设置icon
        int iconId = 0;
        // If the lookup throws or the application declares no icon (0), the bundled update icon is
        // used.
        try {
            iconId = sContext.getApplicationInfo().icon;
        } catch (Exception e) {

        }
        if (iconId == 0) {
            iconId = R.drawable.icon_update_app_icon;
        }
        remoteViews.setImageViewResource(R.id.icon_view, iconId);

        remoteViews.setTextViewText(R.id.tv_name, "正在下载");

        // setAutoCancel removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(sContext, "update.NOTIFICATION_CHANNEL_ID")
                .setCustomContentView(remoteViews)
                .setSmallIcon(iconId)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true).build();
        // Starts at 0%. When fileSize is not greater than zero, the progress is shown as zero.
        updateNotification(notification, false, fileSize, 0, 0);
        return notification;
    }

    public static void retry(Notification notification) {
        RemoteViews remoteViews = notification.contentView;
        remoteViews.setTextViewText(R.id.tv_name, "下载失败，请重新下载");
        // After this, tapping the notification broadcasts the retry action.
        notification.contentIntent = getRetryIntent();
    }

    public static void updateNotification(Notification notification,
                                          boolean finish,
                                          long fileSize,
                                          long progressSize,
                                          float speed) {
        // Percent uses long math that truncates, e.g. 3,500,000 of 10,000,000 bytes gives 35. A
        // fileSize of 0 or less gives 0 and avoids dividing by zero.
        RemoteViews remoteViews = notification.contentView;

        // 使用自定义布局
        int progress = fileSize > 0 ? (int) (100 * progressSize / fileSize) : 0;
        remoteViews.setProgressBar(R.id.progress_view, 100, progress, false);
        // Bytes shown in units of 1024×1024 with one decimal, e.g. 3,500,000 bytes shows as
        // "3.3M".
        remoteViews.setTextViewText(R.id.size_view, String.format("%.1fM/%.1fM",
                progressSize / (1024f * 1024f),
                fileSize / (1024f * 1024f)));
        // speed is printed as passed in; it is not converted here.
        remoteViews.setTextViewText(R.id.speed_view, String.format("%.1fMB/S", speed));
        remoteViews.setTextViewText(R.id.percent_view, progress + "%");
    }

    private static PendingIntent getCancelIntent() {
        // Cancel and retry share request code 0 but use different actions, so the system keeps
        // them as separate PendingIntents.
        Intent intent = new Intent("com.cylavik.android.update.NOTIFICATION_CANCEL");
        return PendingIntent.getBroadcast(sContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent getRetryIntent() {
        Intent intent = new Intent("com.cylavik.android.update.NOTIFICATION_RETRY");
        return PendingIntent.getBroadcast(sContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
