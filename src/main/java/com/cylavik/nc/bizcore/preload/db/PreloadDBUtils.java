/*
 * Static helpers that turn cache objects into database rows and back, stamping each save with the
 * current time so stale rows can be purged by age.
 */
package com.cylavik.nc.bizcore.preload.db;

import android.text.TextUtils;

import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.bizcore.preload.base.BaseCache;
import com.cylavik.nc.bizcore.preload.db.entry.PreloadEntry;

import java.util.List;

public class PreloadDBUtils {

    /**
     * Keyless caches are skipped; an existing row with the same key is replaced, refreshing its
     * timestamp.
     */
    public static void saveCache(BaseCache baseCache) {
        if (baseCache == null || TextUtils.isEmpty(baseCache.getKey())) {
            return;
        }
        PreloadEntry entry = new PreloadEntry();
        entry.key = baseCache.getKey();
        entry.value = baseCache.getJsonString();
        entry.timestamp = System.currentTimeMillis();
        PreloadDB.getInstance().preloadDao().insert(entry);
    }

    /**
     * Deletes rows saved before now minus the configured expiration, e.g. expiration 60000 at now
     * 1000000 removes rows stamped below 940000.
     */
    public static void deleteExpired() {
        long expiryTime = System.currentTimeMillis() - TechConfigUtils.getPreloadCacheExpiration();
        PreloadDB.getInstance().preloadDao().deleteBefore(expiryTime);
    }

    public static List<PreloadEntry> loadAll() {
        return PreloadDB.getInstance().preloadDao().getAll();
    }
}
