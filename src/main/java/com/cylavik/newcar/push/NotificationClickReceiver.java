/*
 * Handles a tapped notification by handing the message's data payload to a PushController for
 * dispatch; a null message is ignored and nothing is reported.
 */
package com.cylavik.newcar.push;

import android.content.Context;
import android.content.Intent;

import com.cylavik.nc.arouter.api.PushController;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.receiver.NotificationClickdReceiver;

public class NotificationClickReceiver extends NotificationClickdReceiver {
    private PushController pushController = new PushController();

    @Override
    public void onNotificationClicked(Context context, Intent intent, MessageData data) {
        if (data != null) {
            pushController.dispatchPush(data.data);
        }
    }
}
