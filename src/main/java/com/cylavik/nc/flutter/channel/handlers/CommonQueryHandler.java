/*
 * Answers Dart with the value of RequestParams.getCommonParams as it comes. The call's arguments
 * and the page are ignored.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.network.RequestParams;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 查询公共入参
 */
public class CommonQueryHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        result.success(RequestParams.getCommonParams());
    }
}
