/*
 * Opens the app's details settings page when Flutter asks, then replies with null so the Dart
 * future completes. The call arguments and the activity are not used.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 打开应用详情设置页
 */
public class GotoSettingChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Utils.openAppDetailsSettings();
        result.success(null);
    }

}
