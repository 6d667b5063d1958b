/*
 * Builds phone parameters with WebUtil.buildPhoneParams from the "phone" and "type" arguments and
 * returns them to Flutter as parsed JSON.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.cylavik.nc.core.util.WebUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.log.GLog;

public class PhoneForClueChannelMethod implements IChannelMethod {

    private static final String TAG = "PhoneForClueChannelMeth";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        try {
            String phone = call.argument("phone");
            String type = call.argument("type");

            // The built object is turned into a string and parsed by fastjson, so Flutter receives
            // maps and lists rather than a JSON string. Any exception here becomes an "ERROR"
            // reply carrying the message.
            result.success(JSON.parse(WebUtil.buildPhoneParams(phone, type, false).toString()));
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
            result.error("ERROR", e.getMessage(), null);
        }
    }
}
