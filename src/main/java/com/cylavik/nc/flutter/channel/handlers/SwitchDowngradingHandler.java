/*
 * Stores Dart's switchType value as the dev-tool downgrade value that QueryDowngradingHandler
 * reads back.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 设置降级数据
 */
public class SwitchDowngradingHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // The value is an int, not a boolean, and a missing argument fails on unboxing.
        int isOpen = (int) methodCall.argument("switchType");
        ConfigManager.setDevToolDowngrade(isOpen);
    }
}
