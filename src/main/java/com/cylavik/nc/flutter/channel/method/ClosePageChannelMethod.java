/*
 * Finishes the hosting activity when Flutter asks to close the current page.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 关闭当前页
 */
public class ClosePageChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // The null and isFinishing checks make a repeated close call a no-op instead of finishing
        // the activity twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
