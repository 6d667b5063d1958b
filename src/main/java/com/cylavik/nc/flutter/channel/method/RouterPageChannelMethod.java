/*
 * Opens the page for the "arg_router_uri" argument through DirectManager.openUri when that
 * argument is present and non-empty.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 路由功能 -- 界面打开
 */
public class RouterPageChannelMethod implements IChannelMethod {

    /**
     * Holds the URI read by the current call between readUri and openUri.
     */
    private String mUri;

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        if (readUri(call)) {

            DirectManager.getInstance().openUri(mUri);
        }
    }

    private boolean readUri(MethodCall call) {
        // Cleared first, so a null call or a missing argument never leaves the previous call's URI
        // behind.
        mUri = null;
        if (call == null) {
            return false;
        }
        mUri = call.argument("arg_router_uri");
        return !TextUtils.isEmpty(mUri);
    }

}
