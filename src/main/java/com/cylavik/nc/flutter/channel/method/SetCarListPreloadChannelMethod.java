/*
 * Stores list-page data sent from Flutter as a preload cache entry, keyed by the request
 * parameters that produced it, so later lookups built from the same parameters can match it.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * description: 保存 Flutter 列表页预加载数据
 */
public class SetCarListPreloadChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String carListResult = call.argument("carListResult");
        Map<String, String> params = call.argument("params");
        // Both a non-empty JSON payload and a non-empty parameter map are required; otherwise
        // nothing is saved.
        if (TextUtils.isEmpty(carListResult) || Utils.isMapEmpty(params)) {
            return;
        }
        BaseCache baseCache = new BaseCache();
        baseCache.setJsonString(carListResult);
        // The entry's value field holds the key that PreloadUtils builds from the params map,
        // which pairs the payload with its request.
        baseCache.setValue(PreloadUtils.getInstance().buildCacheKeyFromMap(params));
        PreloadUtils.getInstance().saveCache(baseCache);
    }
}
