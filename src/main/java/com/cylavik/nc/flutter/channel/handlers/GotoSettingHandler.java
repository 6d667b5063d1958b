/*
 * Lets Dart open the app's system settings. The reply carries no value, so Dart only learns that
 * the call ran.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class GotoSettingHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // Opens the app settings and completes the call with null.
        CommonUtils.openAppSettings();
        result.success(null);
    }
}
