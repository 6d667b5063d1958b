/*
 * Switches the main tab through DirectManager.changeTab, using the "arg_router_tab" index and the
 * "arg_refreshable" flag.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 路由功能 -- Tab切换
 */
public class RouterTabChannelMethod implements IChannelMethod {

    /**
     * These fields hold the arguments of the current call. readArgs writes them and handle reads
     * them right after.
     */
    private int mTabIndex;
    private boolean mRefreshable;

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        if (readArgs(call)) {

            DirectManager.getInstance().changeTab(mTabIndex, mRefreshable);
        }
    }

    private boolean readArgs(MethodCall call) {
        // Reset to -1 and false before reading, so a null call leaves known values behind.
        mTabIndex = -1;
        mRefreshable = false;
        if (call == null) {
            return false;
        }
        mTabIndex = call.argument("arg_router_tab");
        mRefreshable = call.argument("arg_refreshable");
        return true;
    }

}
