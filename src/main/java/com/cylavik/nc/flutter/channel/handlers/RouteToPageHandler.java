/*
 * Opens a native page for Dart by passing the arg_router_uri argument to DirectManager.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * flutter上传参数跳转到原生页面
 */
public class RouteToPageHandler implements ChannelMethodHandler {
    /**
     * Holds the uri read by the latest call. The handler instance is shared across calls, so the
     * field is reset at the start of each read.
     */
    private String routerUri;

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        if (readUri(methodCall)) {
            DirectManager.getInstance().openUri(routerUri);
        }
    }

    private boolean readUri(MethodCall methodCall) {
        routerUri = null;
        if (methodCall == null) {
            return false;
        }
        routerUri = (String) methodCall.argument("arg_router_uri");
        // A null or empty uri opens nothing.
        return !TextUtils.isEmpty(routerUri);
    }
}
