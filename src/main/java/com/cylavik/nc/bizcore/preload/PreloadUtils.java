/*
 * Central helper for preloaded network data: it stores cache entries in memory and in the
 * database, prunes them, builds cache keys and starts the car-list preload. Storing and pruning
 * run on IOTaskExecutor, so callers return before the work is done. Keys are MD5 digests whose
 * input begins with the selected city id, so the same parameters in another city give a different
 * key. preloadCarList hashes createDefaultParams into a key and hands a CarListPreloadTask to
 * PreloadTaskClient, which ignores a key it already holds.
 */
package com.cylavik.nc.bizcore.preload;

import com.cylavik.nc.bizcore.preload.task.CarListPreloadTask;
import com.cylavik.nc.bizcore.preload.task.PreloadTaskClient;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.downgrade.IOTaskExecutor;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.downgrade.db.PreloadDBUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.tech.TechConfigUtils;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

public class PreloadUtils {
    private PreloadUtils() {
    }

    private static class SingletonHolder {
        private static final PreloadUtils instance = new PreloadUtils();
    }

    public static PreloadUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 将网络接口数据缓存至内存以及数据库中
     * @param cache 数据缓存bean
     */
    public <T> void saveCache(final BaseCache<T> cache) {
        GLog.d("PreloadUtils", "saveNetWorkData, key -> " + cache.getKey() + ", jsonString -> " + cache.getJsonString());
        IOTaskExecutor.getInstance().execute(() -> saveCacheLocally(cache));
    }

    /**
     * Runs on the IO thread and writes the memory cache before the database.
     */
    private static void saveCacheLocally(BaseCache cache) {
        PreloadMemoryCache.getInstance().put(cache);
        PreloadDBUtils.saveCache(cache);
    }

    /**
     * 数据清理，包含内存及数据库
     */
    public void clearCache() {
        IOTaskExecutor.getInstance().execute(() -> clearAllCaches());
    }

    /**
     * Expired rows are deleted first and only then is the memory cache reloaded from the database,
     * so memory reflects what survived the deletion.
     */
    private static void clearAllCaches() {
        PreloadDBUtils.deleteExpired();
        PreloadMemoryCache.getInstance().loadCacheFromDb();
    }

    /**
     * Null text fields become empty strings; cloudServer is appended as its decimal digits between
     * cluePlatform and source.
     */
    public String buildCacheKey(int cloudServer, String cluePlatform, String source, String redirectType, String isConfig) {
        return MD5Utils.toMD5(CityInfoHelper.getInstance().getSelectCityId()
                + Utils.nullToEmpty(cluePlatform)
                + cloudServer
                + Utils.nullToEmpty(source)
                + Utils.nullToEmpty(redirectType)
                + Utils.nullToEmpty(isConfig));
    }

    /**
     * A null or empty map gives "", which PreloadTaskClient.submitTask rejects, so no task is
     * queued. Only the values are hashed, in the map's iteration order; the keys are not part of
     * the digest.
     */
    public String buildCacheKeyFromMap(Map<String, String> map) {
        if (Utils.isMapEmpty(map)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(CityInfoHelper.getInstance().getSelectCityId());
        for (String value : map.values()) {
            sb.append(value);
        }
        return MD5Utils.toMD5(sb.toString());
    }

    /**
     * A new HashMap each call holding page "1" and pageSize "20"; preloadCarList hashes exactly
     * these two values after the city id.
     */
    public Map<String, String> createDefaultParams() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("page", "1");
        optionMap.put("pageSize", "20");
        return optionMap;
    }

    /**
     * 数据预拉取
     */
    public void preloadCarList() {
        // Nothing is preloaded when the tech config switch is off.
        if (TechConfigUtils.isPreloadListEnabled()) {
            CarListPreloadTask task = new CarListPreloadTask(buildCacheKeyFromMap(createDefaultParams()));
            PreloadTaskClient.getInstance().submitTask(task);
        }
    }
}
