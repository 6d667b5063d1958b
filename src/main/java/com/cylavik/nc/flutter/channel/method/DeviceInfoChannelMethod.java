/*
 * Collects device details into a map and returns it to Flutter. The values are read from
 * DeviceUtils and from the static fields of PhoneInfoHelper at call time.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.DeviceUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 获取设备信息
 */
public class DeviceInfoChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Map<String, Object> deviceMap = new HashMap<>();
        deviceMap.put("deviceId", DeviceUtils.getDeviceId());
        // Density is sent as a string; for example, a density of 2.75 becomes "2.75".
        deviceMap.put("dpi", String.valueOf(PhoneInfoHelper.density));
        // Width and height are joined with " X "; for example, 1080 and 2340 give "1080 X 2340".
        deviceMap.put("screenWH", PhoneInfoHelper.screenWidth + " X " + PhoneInfoHelper.screenHeight);
        deviceMap.put("osv", PhoneInfoHelper.osv);
        deviceMap.put("model", PhoneInfoHelper.model);
        deviceMap.put("platform", PhoneInfoHelper.platform);
        result.success(deviceMap);
    }

}
