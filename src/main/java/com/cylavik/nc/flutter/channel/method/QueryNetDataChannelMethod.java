/*
 * Returns the recent network records kept by NetWorkCollector to Flutter as a JSON string of
 * NetWorkCollectModel entries.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.network.flutter.NetWorkCollector;
import com.cylavik.nc.core.network.model.NetWorkCollectModel;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

/**
 * 查询数据：本地接口数据
 */
public class QueryNetDataChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        List<NetWorkCollectModel> items = NetWorkCollector.getInstance().getRecent();
        // The reply is a string rather than a structured list, so the Dart side has to decode it.
        result.success(GsonUtil.getInstance().toJson(items));
    }
}
