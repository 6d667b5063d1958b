/*
 * Returns the phone number held by the current user session to Dart as is, ignoring the call's
 * arguments and the page.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PhoneHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        result.success(UserSession.getInstance().getPhone());
    }
}
