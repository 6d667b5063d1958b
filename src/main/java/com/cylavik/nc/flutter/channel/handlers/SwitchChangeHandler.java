/*
 * Toggles a debug flag chosen by switchType and replies with the flag's new state.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.flutter.channel.FlutterChannelBridge;
import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.base.AppManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 测试环境硬核开关变化监听
 */
public class SwitchChangeHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        int type = (int) methodCall.argument("switchType");
        boolean isOpen = false;
        // Type 2 flips AppManager's debuggable flag. Any other type flips the CommonUtils debug
        // flag and also pushes the new state to Dart through FlutterChannelBridge. For example,
        // type 1 with debug off sets debug to true, sends settingSwitch with (true, 1) and replies
        // true.
        if (type == 2) {
            AppManager.getInstance().setDebuggable(!AppManager.getInstance().isDebuggable());
            isOpen = AppManager.getInstance().isDebuggable();
        } else {
            CommonUtils.setDebug(!CommonUtils.isDebug());
            FlutterChannelBridge.sendSettingSwitch(new DebugSettingSwitchModel(CommonUtils.isDebug(), type));
            isOpen = CommonUtils.isDebug();
        }
        result.success(isOpen);
    }
}
