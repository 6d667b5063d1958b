/*
 * Switches the app to a native tab chosen by Dart, with a flag that asks for a refresh.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * flutter上传参数切换到应用原生tab页面
 */
public class RouteToTabHandler implements ChannelMethodHandler {
    private int tabIndex;
    private boolean refreshable;

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        if (readArgs(methodCall)) {
            DirectManager.getInstance().changeTab(tabIndex, refreshable);
        }
    }

    private boolean readArgs(MethodCall methodCall) {
        // Defaults are set first, so a null call leaves no values from an earlier call in the
        // shared instance.
        tabIndex = -1;
        refreshable = false;
        if (methodCall == null) {
            return false;
        }
        // Both arguments are cast with unboxing, so a missing one throws and the bridge answers
        // the call as not implemented.
        tabIndex = (int) methodCall.argument("arg_router_tab");
        refreshable = (boolean) methodCall.argument("arg_refreshable");
        return true;
    }
}
