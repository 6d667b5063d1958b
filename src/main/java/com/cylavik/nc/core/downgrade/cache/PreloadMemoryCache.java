/*
 * Keeps BaseCache entries in an in-process LRU map keyed by cache key and shared through a
 * singleton. loadCacheFromDb refills the map from every stored database row, and DowngradeUtils
 * adds entries as responses are saved. put and get are synchronized on the instance.
 */
package com.cylavik.nc.core.downgrade.cache;

import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.nc.core.downgrade.db.PreloadDBUtils;
import com.cylavik.nc.core.downgrade.db.entry.PreloadEntry;
import com.cylavik.nc.core.util.Utils;

import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * @desc 预加载内存缓存
 */
public class PreloadMemoryCache {
    private static final String TAG = "PreloadMemoryCache";
    LruCache<String, BaseCache> cache;
    private PreloadMemoryCache() {
        // sizeOf is not overridden, so each entry counts as one and the limit is 10485760 entries.
        cache = new LruCache<>(1024 * 1024 * 10);
    }
    public void loadCacheFromDb() {
        GLog.d(TAG, "loadCacheFromDB");
        // This database does not allow queries on the main thread, so this method must run on a
        // background thread.
        List<PreloadEntry> entries = PreloadDBUtils.getAllCaches();
        if (Utils.isListEmpty(entries)) {
            GLog.d(TAG, "cache empty");
            return;
        }
        for (PreloadEntry entry : entries) {
            // Rows carry only the key and the JSON text, so value stays null and callers must
            // parse jsonString, for example with fromJson.
            BaseCache cache = new BaseCache();
            cache.setKey(entry.key);
            cache.setJsonString(entry.value);
            GLog.d(TAG, "load cache from db , key -> " + cache.getKey() + ", jsonString -> " + cache.getJsonString());
            this.put(cache);
        }
    }

    public synchronized <T> void put(BaseCache<T> cache) {
        // Null entries and empty keys are ignored, and a repeated key replaces the older entry.
        if (cache == null || TextUtils.isEmpty(cache.getKey())) {
            return;
        }
        this.cache.put(cache.getKey(), cache);
    }

    public synchronized BaseCache get(String key) {
        // Returns null on a miss.
        return this.cache.get(key);
    }

    public static PreloadMemoryCache getInstance() {
        return PreloadMemoryCache.SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static PreloadMemoryCache instance = new PreloadMemoryCache();
    }
}
