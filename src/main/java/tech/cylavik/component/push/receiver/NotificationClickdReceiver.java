/*
 * Base receiver for notification clicks. It reads the Serializable MessageData stored under
 * push_data, reports the launch through PushManager with the source_type extra, then hands the
 * data to the subclass's onNotificationClicked.
 */
package tech.cylavik.component.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;

public abstract class NotificationClickdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // intent 里面的
        MessageData mMessageData = (MessageData) intent.getSerializableExtra("push_data");
        // Intents without push_data are ignored, so neither the launch report nor the callback
        // runs.
        if (mMessageData != null) {
            // The source type falls back to 0 when the extra is absent.
            int mSourceType = intent.getIntExtra("source_type", 0);
            PushManager.getInstance().pushLaunch(mMessageData.messageId, mSourceType);
            onNotificationClicked(context, intent, mMessageData);
        }

    }

    /***
     * 点击消息的回调
     */
    public abstract void onNotificationClicked(Context context, Intent intent, MessageData messageData);
}
