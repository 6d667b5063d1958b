/*
 * Reports to Flutter whether one permission, named by the "permission" argument, is currently
 * granted, and replies with a boolean.
 */
package com.cylavik.nc.flutter.channel.method;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 检查权限结果
 */
public class CheckPermissionChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String permission = call.argument("permission");
        boolean hasPermission = false;
        Context context = Common.getInstance().getContext();
        // A null or empty name leaves the method here, so the switch below never receives null.
        if (TextUtils.isEmpty(permission)) {
            return;
        }
        switch (permission) {
            case "notification":
                hasPermission = Utils.isNotificationEnabled();
                break;
            case "location":
                // Location counts as granted when coarse location is held; fine location is not
                // checked.
                hasPermission = GzPermission.hasPermissions(context, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION});
                break;
            case "camera":
                hasPermission = GzPermission.hasPermissions(context, new String[]{android.Manifest.permission.CAMERA});
                break;
            // Unknown names fall through with hasPermission still false, so Flutter gets false
            // rather than an error.
            default:
                break;
        }
        result.success(hasPermission);
    }

}
