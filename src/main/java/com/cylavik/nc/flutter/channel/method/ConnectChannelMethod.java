/*
 * Tells Flutter whether the network is currently available.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 获取网络状态
 */
public class ConnectChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // The state goes back as the string "1" or "0", not as a boolean, so Dart callers must
        // compare strings.
        result.success(NetWorkUtil.isNetworkAvailable() ? "1" : "0");
    }
}
