/*
 * Watches connectivity broadcasts and reports each one to a listener, together with whether the
 * connected state and network type differ from the last values seen. The inner receiver snapshots
 * both values when built, compares each broadcast against that snapshot, calls the listener, then
 * stores the new values as the next baseline. register and unregister attach and detach that
 * single receiver on the given context and are meant to be called in pairs.
 */
package com.cylavik.nc.video.vod.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cylavik.nc.core.util.NetworkUtils;

public class NetworkMonitor {

    private Context context;
    private final ConnectivityReceiver receiver ;
    public NetworkMonitor(Context context, NetworkChangeListener listener) {
        this.context = context;
        this.receiver = new ConnectivityReceiver(context,listener);
    }

    public void register(){
        if (this.context != null && this.receiver != null) {
            this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

    }

    public void unregister(){
        if (this.context != null && this.receiver != null) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so call this only after register.
            this.context.unregisterReceiver(this.receiver);
        }
    }


    private static class ConnectivityReceiver extends BroadcastReceiver {
        private boolean connected;
        private int networkType;
        private Context context;
        private final NetworkChangeListener listener;

        public ConnectivityReceiver(Context context,NetworkChangeListener listener) {
            this.context = context;
            this.listener = listener;
            // The baseline is taken at construction, so the first broadcast is compared with the
            // state at that moment, not at registration.
            refreshState();
        }

        private void refreshState(){
            this.connected = NetworkUtils.isNetworkAvailable();
            this.networkType = NetworkUtils.getNetworkTypeCode(this.context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                if (this.listener != null) {
                    boolean newConnectedState = NetworkUtils.isNetworkAvailable();
                    int newNetworkType =NetworkUtils.getNetworkTypeCode(this.context);
                    boolean connectedStateChanged = newConnectedState != this.connected;
                    boolean networkTypeChanged = newNetworkType != this.networkType;
                    if (this.listener != null) {
                        // Called on every connectivity broadcast, even when both change flags are
                        // false.
                        this.listener.onNetworkChanged(connectedStateChanged, networkTypeChanged,newConnectedState,newNetworkType);
                    }

                    // Stored only when a listener exists; without one the baseline keeps its
                    // constructor values.
                    this.connected = newConnectedState;
                    this.networkType = newNetworkType;
                }

            }
        }
    }

    public interface NetworkChangeListener {
        void onNetworkChanged(boolean connectedChanged, boolean networkTypeChanged, boolean connected, int networkType);
    }
}
