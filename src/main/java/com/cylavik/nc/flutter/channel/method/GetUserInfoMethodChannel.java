/*
 * Replies to Flutter with the current user's name, phone, id, token and masked phone as a JSON
 * string, each read from UserHelper on every call.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取用户信息
 */
public class GetUserInfoMethodChannel implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("username", UserHelper.getInstance().getUserName());
        userMap.put("phone", UserHelper.getInstance().getPhone());
        userMap.put("userId", UserHelper.getInstance().getUserId());
        // email is always sent as an empty string, so the key exists for Dart code.
        userMap.put("email", "");
        userMap.put("token", UserHelper.getInstance().getToken());
        userMap.put("maskPhone", UserHelper.getInstance().getMaskPhone());
        // The JSONObject is built from the map, so the reply is a string that Dart has to decode,
        // not a map.
        result.success(new JSONObject(userMap).toString());
    }
}
