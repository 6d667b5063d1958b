/*
 * Collects device identifiers and display values into a string map and returns it to Dart in one
 * reply.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.util.MacAddressUtil;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import common.core.utils.DeviceUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

public class DeviceInfoHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getDeviceId());
        map.put("mac", MacAddressUtil.loadMacAddress());
        // Numbers are turned into strings by concatenation, so every value in the map is a String.
        map.put("dpi", "" + PhoneInfoHelper.density);
        // Width and height are joined with " X ", so a 1080 by 2340 screen gives "1080 X 2340".
        map.put("screenWH", PhoneInfoHelper.screenWidth + "" + " X " + PhoneInfoHelper.screenHeight + "");
        map.put("osv", PhoneInfoHelper.osv);
        map.put("model", PhoneInfoHelper.model);
        map.put("platform", PhoneInfoHelper.platform);
        result.success(map);
    }
}
