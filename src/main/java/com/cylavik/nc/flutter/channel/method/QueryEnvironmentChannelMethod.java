/*
 * Reports the network environment from EnvironmentConfig.environment to Flutter as an integer
 * code.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * 获取当前环境
 */
public class QueryEnvironmentChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // TEST maps to 1 and SIM to 2. STUB keeps this starting value of 3, and any other value
        // falls to default and gives 4.
        int environmentBack = 3;
        switch (EnvironmentConfig.environment) {
            case TEST:
                environmentBack = 1;
                break;
            case SIM:
                environmentBack = 2;
                break;
            case STUB:
                break;
            default:
                environmentBack = 4;
                break;
        }

        result.success(environmentBack);
    }
}
