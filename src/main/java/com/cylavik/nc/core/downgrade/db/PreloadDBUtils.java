/*
 * Turns BaseCache entries into rows of the preload table, reads all rows back, and removes rows
 * older than a configurable age.
 */
package com.cylavik.nc.core.downgrade.db;

import android.text.TextUtils;

import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.db.entry.PreloadEntry;
import com.cylavik.nc.core.util.tech.TechConfigUtils;

import java.util.List;

/**
 * @desc 预加载数据DbUtil
 */
public class PreloadDBUtils {

    public static void saveCache(BaseCache cache) {
        if (cache == null || TextUtils.isEmpty(cache.getKey())) {
            return;
        }
        PreloadEntry preloadEntry = new PreloadEntry();
        preloadEntry.key = cache.getKey();
        preloadEntry.value = cache.getJsonString();
        // The field holds the write time, not a deadline, and deleteExpired measures each row's
        // age from it.
        preloadEntry.expireTime = System.currentTimeMillis();
        // The insert replaces any row that has the same key.
        PreloadDB.getInstance().getPreloadDao().insert(preloadEntry);
    }


    public static void deleteExpired() {

        // With the current time at 1,000,000,000 and the default duration of 172,800,000, the
        // cutoff is 827,200,000, and rows written before it are deleted.
        long expiredTime = System.currentTimeMillis() - getExpireDuration();

        PreloadDB.getInstance().getPreloadDao().deleteBefore(expiredTime);
    }

    public static long getExpireDuration() {
        long expire = TechConfigUtils.getPreloadCacheExpiration();
        // A zero or negative config value falls back to this default.
        return expire <= 0 ? 172800000L : expire;
    }

    public static List<PreloadEntry> getAllCaches() {
        return PreloadDB.getInstance().getPreloadDao().getAll();
    }

}
