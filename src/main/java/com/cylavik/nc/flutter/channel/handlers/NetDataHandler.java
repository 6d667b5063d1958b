/*
 * Returns the recently collected network records to Dart as one JSON array string, built with the
 * shared Gson instance.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.network.monitor.NetWorkCollectStore;
import com.cylavik.nc.core.network.model.NetWorkCollectModel;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import common.core.utils.GsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public class NetDataHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // The store decides which records, and how many, count as recent. Nothing is filtered
        // here.
        List<NetWorkCollectModel> items = NetWorkCollectStore.getInstance().getRecentRecords();
        result.success(GsonUtils.getInstance().toJson(items));
    }
}
