/*
 * Clears the app cache through SettingUtil when the settings screen asks, then replies true to
 * Flutter.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.set.utils.SettingUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class SettingClearCacheChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // If the activity is gone or finishing, the cache is left as is and no reply is sent.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SettingUtil.clearCache();
        result.success(true);
    }
}
