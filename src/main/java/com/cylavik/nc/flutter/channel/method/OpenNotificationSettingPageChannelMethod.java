/*
 * Opens the notification settings through Utils.openNotificationSettings and ignores every
 * argument of the call and the activity.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 打开消息通知设置页面
 */
public class OpenNotificationSettingPageChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Utils.openNotificationSettings();
    }
}
