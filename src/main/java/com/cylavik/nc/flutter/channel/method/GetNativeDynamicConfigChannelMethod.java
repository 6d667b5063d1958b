/*
 * Tells Flutter whether the dynamic-card switch for one page type (index, detail or mine) is on.
 * The value is read from SharePreferenceManager with true as the default.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.log.GLog;

/**
 * 获取原生端动卡配置开关
 */
public class GetNativeDynamicConfigChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String type = call.argument("type");
        // A missing type is answered with error code -1 before the switch is reached.
        if (TextUtils.isEmpty(type)) {
            result.error("-1", "unSupport type!", null);
            return;
        }

        // configValue starts as true, but only a matched case reaches success, so this starting
        // value is never sent.
        Boolean configValue = true;
        String configKey = "";
        switch (type) {
            case "index":
                configKey = "key_open_index_dynamic";
                // Each key defaults to true, so a switch that has never been stored reads as on.
                configValue = SharePreferenceManager.getInstance().getBoolean("key_open_index_dynamic", true);
                break;
            case "detail":
                configKey = "key_open_detail_dynamic";
                configValue = SharePreferenceManager.getInstance().getBoolean("key_open_detail_dynamic", true);
                break;
            case "mine":
                configKey = "key_open_mine_dynamic";
                configValue = SharePreferenceManager.getInstance().getBoolean("key_open_mine_dynamic", true);
                break;
            default:
                break;
        }
        // configKey stays empty only in the default case, which is how unknown types are told
        // apart from known ones.
        if (TextUtils.isEmpty(configKey)) {
            result.error("-1", "unSupport type!", null);
        } else {
            GLog.d("GetNativeDynamicConfigChannelMethod", "GetNativeDynamicConfigChannelMethod, type " + type + ", result -> " + configValue);
            result.success(configValue);
        }
    }
}
