/*
 * Looks up a preloaded car list in the memory cache, using a key built from Flutter's "params"
 * map. It replies with the cached JSON string, or with an empty string when nothing is cached.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * 获取车源列表预加载结果
 */
public class GetCarListPreloadChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Map<String, String> argumentMap = call.argument("params");
        //获取缓存KEY
        String cacheKey = PreloadUtils.getInstance().buildCacheKeyFromMap(argumentMap);
        // A cache miss leaves cacheData null, so the reply stays "" and Flutter must treat an
        // empty string as "no preload".
        BaseCache cacheData = PreloadMemoryCache.getInstance().get(cacheKey);
        String cacheResult = "";
        if (cacheData != null) {
            cacheResult = cacheData.getJsonString();
        }
        result.success(cacheResult);
    }
}
