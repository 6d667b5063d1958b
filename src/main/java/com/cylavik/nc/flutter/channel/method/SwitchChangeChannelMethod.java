/*
 * Flips one of two app-wide switches at Flutter's request and replies with its new state.
 * switchType 2 flips the switch held by Common. Any other value flips debug mode and also pushes
 * the new debug state, with the type, back to Flutter through ChannelManager.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.ChannelManager;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.base.Common;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 开关变化通知
 */
public class SwitchChangeChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // The argument is unboxed to an int, so Flutter must send it as an integer.
        int switchType = call.argument("switchType");
        boolean changeSwitchState;
        if (switchType != 2) {
            // Debug开关
            Utils.setDebugMode(!Utils.isDebugMode());
            // 发送给Flutter
            ChannelManager.sendSettingSwitch(new DebugSettingSwitchModel(Utils.isDebugMode(), switchType));
            // 返回给接入方当前开关状态
            changeSwitchState = Utils.isDebugMode();
        } else {
            Common.getInstance().setSwitchOn(!Common.getInstance().isSwitchOn());
            changeSwitchState = Common.getInstance().isSwitchOn();
        }
        result.success(changeSwitchState);
    }
}
