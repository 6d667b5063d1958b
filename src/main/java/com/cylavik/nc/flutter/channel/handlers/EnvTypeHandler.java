/*
 * Turns the current network environment into a number for Dart.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * 查询开发环境参数
 */
public class EnvTypeHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        int envType = 3;
        // TEST gives 1, SIM gives 2, STUB gives 3 and any other value gives 4, so the starting 3
        // is always overwritten. A null environment makes the switch throw, and the bridge answers
        // that as not implemented.
        switch (EnvironmentConfig.environment) {
            case TEST:
                envType = 1;
                break;
            case SIM:
                envType = 2;
                break;
            case STUB:
                envType = 3;
                break;
            default:
                envType = 4;
                break;
        }
        result.success(envType);
    }
}
