/*
 * Push component callback that turns each pass-through message into one system notification and
 * routes clicks to a PushController. For each message, an anonymous NotificationManager builds the
 * notification from the message title and content, with NotificationClickReceiver as the click
 * target. On a click, the message data is dispatched. A dispatch exception or a null message is
 * reported to Sentry under the "push" tag instead of being thrown. Registration callbacks, other
 * actions and plain received messages are ignored.
 */
package com.cylavik.newcar.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cylavik.nc.arouter.api.PushController;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.newcar.R;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.push.IPushListener;
import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.NotificationManager;

public class PushListener implements IPushListener {
    private PushController pushController = new PushController();


    @Override
    public void onReceivedRegistration(Context context, String registrationID, String rawJson) {

    }

    @Override
    public void onReceivedOtherJiPushActions(Context context, Intent intent) {
    }

    @Override
    //接收到推送, 调用一次弹一个推送消息
    public void onMessagePassThroughReceived(Context context, MessageData messageData, int messageType) {
        // A new anonymous manager is created per message, and its builder reads the title and
        // content from this call's messageData.
        new NotificationManager() {
            @Override
            public NotificationCompat.Builder getNotificationBuilder(PendingIntent pendingIntent, Context context) {
                // Below Android O no builder is produced and null is returned. On O and above the
                // builder uses channel ID "push", and Android shows the notification only if a
                // channel with that ID exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final String channelId = "push";
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
                    builder.setAutoCancel(true)
                            .setContentTitle(messageData.title)
                            .setContentText(messageData.content)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setDefaults(NotificationCompat.DEFAULT_ALL);
                    return builder;
                }
                return null;

            }
        }.setNotification(context, "", "", messageData, messageType, R.mipmap.ic_launcher, NotificationClickReceiver.class);
    }


    @Override
    public void onMessageReceived(Context context, MessageData messageData) {
    }

    @Override
    //点击推送后执行此处
    public void onMessageClicked(Context context, MessageData messageData) {
        if (messageData != null) {
            // Dispatch failures are caught so a bad payload does not crash the click path; the
            // exception message is sent under "pushmessage".
            try {
                pushController.dispatchPush(messageData.data);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String,String> map = new HashMap<>();
                map.put("pushmessage","执行openapi出现异常:"+e.getMessage());
                SentryTrackManager.captureErrorWithExtras("push", "Push数据异常", map);
            }
        }else{
            Map<String,String> map = new HashMap<>();
            map.put("pushmessage","null");
            SentryTrackManager.captureErrorWithExtras("push", "Push数据为空", map);
        }
    }

}
