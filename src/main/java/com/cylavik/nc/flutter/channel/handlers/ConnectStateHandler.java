/*
 * Reports network availability to Dart.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ConnectStateHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // The result is sent as the string "1" (available) or "0", not as a boolean, so the Dart
        // side compares strings.
        result.success(NetworkUtils.isNetworkAvailable() ? "1" : "0");
    }
}
