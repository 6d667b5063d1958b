/*
 * Shows a short native toast with the text Flutter passes in the msg argument.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 显示 native Toast
 */
public class ShowToastChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String msg = call.argument("msg");
        // TextUtils.isEmpty treats null and zero-length text alike, so neither produces a blank
        // toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.showShortToast(msg);
    }
}
