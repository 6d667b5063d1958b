/*
 * Tells Dart whether a named permission is granted, checking against the application context
 * rather than the page.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.permission.PermissionUtils;

import common.core.base.AppManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PermissionCheckHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String permission = (String) methodCall.argument("permission");
        Context context = AppManager.getInstance().getAppContext();
        // A missing or empty name returns before any reply is sent.
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        boolean isEnable = false;
        // Only three names are known: "location" checks coarse location, "camera" checks the
        // camera permission and "notification" checks whether notifications are enabled. Any other
        // name, such as "storage", stays false.
        switch (permission) {
            case "location":
                isEnable = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;

            case "camera":
                isEnable = PermissionUtils.hasPermission(context, Manifest.permission.CAMERA);
                break;

            case "notification":
                isEnable = CommonUtils.areNotificationsEnabled();
                break;
        }

        result.success(isEnable);
    }
}
