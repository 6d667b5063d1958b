/*
 * Watches connectivity broadcasts and reports each one to a listener. A report holds the current
 * connection state and network level, plus flags telling whether either changed. The inner
 * receiver takes a snapshot of both values when it is built and compares each broadcast against
 * that snapshot, then replaces it. The flags are therefore relative to the previous broadcast.
 * register and unregister act on the context given to the constructor.
 */
package com.cylavik.nc.video.vod.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.cylavik.nc.core.util.NetWorkUtil;

public class NetworkObserver {


    private final ConnectivityReceiver receiver;
    private Context context;

    public NetworkObserver(Context context, NetworkChangedListener listener) {
        this.context = context;
        receiver = new ConnectivityReceiver(context, listener);
    }

    public void register() {
        if (context != null && receiver != null) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void unregister() {
        if (context != null && receiver != null) {
            // Calling this without a matching register makes Android throw
            // IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {

        private final NetworkChangedListener listener;

        private Context context;

        private boolean connected;

        private int networkType;

        public ConnectivityReceiver(Context context, NetworkChangedListener listener) {
            this.context = context;
            this.listener = listener;
            // The first broadcast is compared against the state at construction time, not at
            // register time.
            updateState();
        }

        private void updateState() {
            connected = NetWorkUtil.isNetworkAvailable();
            networkType = NetWorkUtil.getNetworkLevel(context);
        }

        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (listener != null) {
                    boolean connected = NetWorkUtil.isNetworkAvailable();
                    int networkType = NetWorkUtil.getNetworkLevel(context);
                    // Example: the stored connected is true and the broadcast finds no network,
                    // which gives connectedChanged true and connected false; typeChanged compares
                    // the levels the same way.
                    boolean connectedChanged = connected != this.connected;
                    boolean typeChanged = networkType != this.networkType;
                    if (listener != null) {
                        listener.onNetworkChanged(connectedChanged, typeChanged, connected, networkType);
                    }
                    // The snapshot is replaced only after the listener runs, so each report
                    // compares old with new; with a null listener the snapshot is never updated.
                    this.connected = connected;
                    this.networkType = networkType;
                }
            }
        }
    }

    /**
     * Both changed flags are relative to the last broadcast, or to construction; connected and
     * networkType are the new values.
     */
    public interface NetworkChangedListener {
        void onNetworkChanged(boolean connectedChanged, boolean typeChanged, boolean connected, int networkType);
    }

}
