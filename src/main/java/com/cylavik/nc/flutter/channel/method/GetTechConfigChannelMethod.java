/*
 * Reads one tech config value, named by the "name" argument, from the "newcar_config" group. The
 * "type" argument picks which typed getter is used.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.techconfig.TechConfigHelper;

/**
 * 获取部分tech配置
 *
 */
public class GetTechConfigChannelMethod implements IChannelMethod {
    /**
     * These are the accepted type strings. They are final and initialized with literals, which
     * makes them constant variables that can serve as case labels.
     */
    private final String numberType = "number";
    private final String stringType = "string";
    private final String boolType = "bool";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String techConfigName = call.argument("name");
        String type = call.argument("type");

        switch (type) {
            case numberType:
                result.success(TechConfigHelper.getInstance().getIntConfigValue("newcar_config", techConfigName));
                break;
            case stringType:
                result.success(TechConfigHelper.getInstance().getStringConfigValue("newcar_config", techConfigName));
                break;
            case boolType:
                result.success(TechConfigHelper.getInstance().getBooleanConfigValue("newcar_config", techConfigName));
                break;
            // Any other type is answered with error code -1 and no value.
            default:
                result.error("-1", "no type found", null);
                break;
        }
    }

}
