/*
 * Answers a Flutter channel call with the car-list preload switch as a plain boolean. The value is
 * read from TechConfigUtils on every call, and the call arguments and the activity are not used.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 列表预加载开关
 */
public class ApplyCarListPreloadChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        boolean preLoadListEnabled = TechConfigUtils.isPreloadListEnabled();
        result.success(preLoadListEnabled);
    }
}
