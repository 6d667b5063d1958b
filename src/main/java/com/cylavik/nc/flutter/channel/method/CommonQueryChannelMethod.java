/*
 * Replies to Flutter with whatever RequestUtils.getBasicParams returns, passed through unchanged.
 * The call's arguments and the activity are ignored.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.network.RequestUtils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 获取网络参数
 */
public class CommonQueryChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        result.success(RequestUtils.getBasicParams());
    }

}
