/*
 * Turns on debug mode from the settings screen and answers true; if debug mode was already on, it
 * also shows the build channel in a toast.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.config.Config;
import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 设置打开调试menu
 */
public class SettingOpenDevChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The toast check runs before the mode is set, so the call that switches debug mode on
        // shows no toast.
        if (Utils.isDebugMode()) {
            ToastUtil.showShortToast(Config.channel);
        }
        if (!Utils.isDebugMode()) {
            Utils.setDebugMode(true);
        }
        result.success(true);
    }
}
