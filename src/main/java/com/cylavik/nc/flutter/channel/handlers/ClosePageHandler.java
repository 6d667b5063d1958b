/*
 * Finishes the hosting activity when Dart asks to close the page.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ClosePageHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // Skips a missing page or one already finishing, so a repeated close does nothing.
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }
}
