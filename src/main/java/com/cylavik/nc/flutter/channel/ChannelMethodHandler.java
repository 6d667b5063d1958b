/*
 * Contract for one named channel method: reads the call, answers through result, and may act on
 * the page.
 */
package com.cylavik.nc.flutter.channel;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface ChannelMethodHandler {
    void handle(MethodCall methodCall, MethodChannel.Result result, Activity page);
}
