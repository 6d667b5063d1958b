/*
 * Passes a non-empty mti string from Flutter to Mti.cacheIfValid; a null or empty value returns
 * early and nothing is cached.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.mti.app.Mti;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 同步 p MTI信息到 native 端
 */
public class SyncPagePMtiInfoToNativeChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String mtiPInfo = call.argument("mti");
        // No reply is sent on either path.
        if (TextUtils.isEmpty(mtiPInfo)) {
            return;
        }
        Mti.getInstance().cacheIfValid(mtiPInfo);
    }
}
