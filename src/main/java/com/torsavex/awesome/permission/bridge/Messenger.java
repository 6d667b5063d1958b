package com.torsavex.awesome.permission.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torsavex.awesome.permission.GzPermission;

/**
 * Tells a waiting request that the system dialog or the settings page has returned: a broadcast
 * whose action is GzPermission.bridgeAction of the request's name.
 */
class Messenger extends BroadcastReceiver {

    interface Callback {
        void onMessage();
    }

    private final Context mContext;
    private final Callback mCallback;

    static void send(Context context, String name) {
        context.sendBroadcast(new Intent(GzPermission.bridgeAction(context, name)));
    }

    Messenger(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    void register(String name) {
        mContext.registerReceiver(this, new IntentFilter(GzPermission.bridgeAction(mContext, name)));
    }

    void unregister() {
        mContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mCallback.onMessage();
    }
}
