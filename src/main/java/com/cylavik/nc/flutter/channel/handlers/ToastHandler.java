/*
 * Shows Dart's msg text as a short native toast.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import common.core.utils.ToastUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ToastHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String title = (String) methodCall.argument("msg");
        // Null or empty text is skipped, so blank toasts never appear. result is not used on any
        // path.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ToastUtils.showShort(title);
    }
}
