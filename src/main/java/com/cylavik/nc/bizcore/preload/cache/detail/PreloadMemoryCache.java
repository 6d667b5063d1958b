/*
 * Keeps one process-wide, key-based LRU map of cache objects in memory, which can be filled from
 * every row of the preload database. Rows from the database become cache objects carrying only the
 * key and JSON text, with value left unset, so readers must parse them with fromJson and a type.
 * Puts and gets are synchronized on the singleton.
 */
package com.cylavik.nc.bizcore.preload.cache.detail;

import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.nc.bizcore.preload.base.BaseCache;
import com.cylavik.nc.bizcore.preload.db.PreloadDBUtils;
import com.cylavik.nc.bizcore.preload.db.entry.PreloadEntry;
import com.cylavik.nc.core.util.Utils;

import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * desc   : 内存缓存类
 */
public class PreloadMemoryCache {

    // cache 的容量（未重写 sizeOf，按条目计数）
    LruCache<String, BaseCache> memoryCache = new LruCache<>(10 * 1024 * 1024);

    private PreloadMemoryCache() {
    }

    /**
     * Room rejects this query on the main thread, so call it from a background thread; a key
     * already in memory is replaced by the row's entry.
     */
    public void loadFromDb() {
        List<PreloadEntry> preloadEntryList = PreloadDBUtils.loadAll();

        if (Utils.isEmpty(preloadEntryList)) {
            return;
        }

        for (PreloadEntry entry : preloadEntryList) {
            BaseCache cache = new BaseCache<>();
            cache.setKey(entry.key);
            cache.setJsonString(entry.value);
            GLog.d("PreloadMemoryCache", "load cache from db , key -> "
                    + cache.getKey() + ", jsonString -> " + cache.getJsonString());
            putCache(cache);
        }
    }

    /**
     * Entries with a null or empty key are silently dropped, since the key is the map key.
     */
    public synchronized <T> void putCache(BaseCache<T> baseCache) {
        if (baseCache == null || TextUtils.isEmpty(baseCache.getKey())) {
            return;
        }

        memoryCache.put(baseCache.getKey(), baseCache);
    }

    public synchronized BaseCache getCache(String cacheKey) {
        return memoryCache.get(cacheKey);
    }

    private static class SingletonHolder {
        private static PreloadMemoryCache instance = new PreloadMemoryCache();
    }

    public static PreloadMemoryCache getInstance() {
        return SingletonHolder.instance;
    }

}
