/*
 * Receives OPPO push service messages. Command and app messages go straight to the base class. An
 * SptDataMessage is first handled by the base class with the application context and then has c()
 * called on it.
 */
package tech.cylavik.component.push.service;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class OppoMessageService extends PushService {
    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Passes the application context rather than the service context supplied to this
        // callback.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        sptDataMessage.c();
    }
}
