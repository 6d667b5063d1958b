package com.cylavik.nc.flutter.channel;

import androidx.appcompat.app.AppCompatActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 方法分发
 *
 */
public interface IChannelMethod {
    /**
     * 方法分发
     *
     * @param call     传入参数
     * @param result   Result
     * @param activity AppCompatActivity
     */
    void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity);
}
