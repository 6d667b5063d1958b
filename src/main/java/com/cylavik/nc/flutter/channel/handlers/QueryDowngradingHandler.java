/*
 * Returns ConfigManager's dev-tool downgrade value to Dart, the value that
 * SwitchDowngradingHandler stores.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 获取降级数据
 */
public class QueryDowngradingHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        result.success(ConfigManager.getDevToolDowngrade());
    }
}
