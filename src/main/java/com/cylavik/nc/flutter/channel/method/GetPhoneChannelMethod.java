/*
 * Replies to Flutter with the user's masked phone number from UserHelper; the full number is not
 * sent here.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 获取手机号
 */
public class GetPhoneChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        result.success(UserHelper.getInstance().getMaskPhone());
    }
}
