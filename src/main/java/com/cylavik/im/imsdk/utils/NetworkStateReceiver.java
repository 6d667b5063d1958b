package com.cylavik.im.imsdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs one task when the device goes online and another when it goes offline (registered for
 * CONNECTIVITY_ACTION).
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private Runnable onConnected;
    private Runnable onDisconnect;

    public void setOnConnected(Runnable onConnected) {
        this.onConnected = onConnected;
    }

    public void setOnDisconnect(Runnable onDisconnect) {
        this.onDisconnect = onDisconnect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Runnable task = NetWorkUtils.isNetworkConnected(context) ? onConnected : onDisconnect;
        if (task != null) {
            task.run();
        }
    }
}
