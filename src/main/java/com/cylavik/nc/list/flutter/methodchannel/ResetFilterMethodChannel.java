/*
 * Clears all list filter conditions or removes a single one from Options, as the Flutter call
 * asks.
 */
package com.cylavik.nc.list.flutter.methodchannel;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 重置筛选条件
 */
public class ResetFilterMethodChannel implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // Only the exact string "1" clears everything. A null or any other type removes one item
        // using the "fieldName" and "value" arguments, which may themselves be null.
        String type = call.argument("type");
        // 1:清空全部筛选条件
        if ("1".equals(type)) {
            Options.getInstance().clearConditions();
        } else {
            // 其他:移除单个筛选条件
            String value = call.argument("value");
            String fieldName = call.argument("fieldName");
            Options.getInstance().removeConditionItem(fieldName, value);
        }
        // The reply is sent with no result once Options has been updated.
        result.success(null);
    }
}
