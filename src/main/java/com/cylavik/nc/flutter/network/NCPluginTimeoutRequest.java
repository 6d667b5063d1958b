/*
 * Plugin request whose connect, read and write timeouts all return the single int given to the
 * constructor, in whatever unit PBaseRequest applies to these getters.
 */
package com.cylavik.nc.flutter.network;

public class NCPluginTimeoutRequest extends NCPluginBaseRequest {

    private int timeout;

    public NCPluginTimeoutRequest(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public long getConnectTimeout() {
        return timeout;
    }

    @Override
    public long getReadTimeout() {
        return timeout;
    }

    @Override
    public long getWriteTimeout() {
        return timeout;
    }
}
