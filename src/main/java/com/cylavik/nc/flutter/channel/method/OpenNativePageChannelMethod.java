/*
 * Opens the page given by the "url" argument through DirectManager and answers Flutter only when
 * that page reports back, passing its OpenApiResult as a map.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 打开携带回调的页面
 */
public class OpenNativePageChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String url = call.argument("url");
        // The channel reply waits for the callback, so handle returns before Flutter gets any
        // result.
        DirectManager.getInstance().openApiWithCallback("", url, result1 -> sendResult(result, result1));


    }

    private static void sendResult(MethodChannel.Result flutterChannel, OpenApiResult backResult) {
        // Gson writes the result out as a JSON string and fastjson parses it back, which turns the
        // object into plain maps and values that the Flutter codec can send.
        Map<String, Object> result = (Map<String, Object>) JSON.parse(GsonUtil.getInstance().toJson(backResult));
        try {
            flutterChannel.success(result);
        } catch (Exception e) {
            GLog.v("OpenNativePageChannelMe", e.getMessage());
        }
    }
}
