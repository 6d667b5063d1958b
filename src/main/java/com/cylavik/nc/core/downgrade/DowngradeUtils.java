/*
 * Stores network responses for a fallback path and derives the keys they are stored under.
 * saveNetworkData queues each BaseCache on SAVE_EXECUTOR, which puts it into PreloadMemoryCache
 * and then writes it to the database through PreloadDBUtils. getCacheKey hashes the request URL
 * together with the selected city and user, so the same URL gives a different key for each city
 * and user. isDowngraded reads a request header to tell whether a call is marked for this
 * fallback.
 */
package com.cylavik.nc.core.downgrade;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.downgrade.db.PreloadDBUtils;
import com.cylavik.nc.core.user.UserHelper;

import okhttp3.HttpUrl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

/**
 * @desc 服务降级
 */
public class DowngradeUtils {
    private static final String TAG = "DowngradeUtils";
    // Single thread so that saves are applied in the order they were made.
    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();
    private DowngradeUtils() {

    }

    /**
     * Logging runs on the caller's thread, but the memory and database writes run later on the
     * save thread, so a lookup made right after this call may still miss the entry.
     */
    public <T> void saveNetworkData(final BaseCache<T> baseCache) {
        GLog.d(TAG, "saveNetWorkData, key -> " + baseCache.getKey() + ", jsonString -> " + baseCache.getJsonString());
        SAVE_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                saveToMemoryAndDb(baseCache);
            }
        });
    }

    /**
     * The memory write comes before the database write, so the in-memory copy can be read before
     * the slower disk write finishes.
     */
    private static void saveToMemoryAndDb(final BaseCache baseCache) {
        PreloadMemoryCache.getInstance().put(baseCache);
        PreloadDBUtils.saveCache(baseCache);
    }

    public boolean isDowngraded(Call call) {
        if (call == null) {
            return false;
        }
        // Only the exact, case-sensitive header value "true" counts; a missing header gives null
        // and so false.
        return "true".equals(call.request().header("downgrade"));
    }

    public String buildCacheUrl(HttpUrl httpUrl) {
        // For a URL ending in "?a=1" with city 5 and user 9, the result ends in
        // "?a=1&cityId=5&userId=9".
        return new StringBuilder(httpUrl.toString())
                .append("&cityId=")
                .append(CityInfoHelper.getInstance().getSelectCityId())
                .append("&userId=")
                .append(UserHelper.getInstance().getUserId())
                .toString();
    }

    /**
     * key使用HttpUrl.toString 请勿随意改动
     */
    public String getCacheKey(HttpUrl httpUrl) {
        GLog.d(TAG, "url -> " + httpUrl);
        // Stored entries can be found only by this digest, so any change to buildCacheUrl's format
        // leaves every saved entry unreachable.
        return MD5Utils.toMD5(buildCacheUrl(httpUrl));
    }

    public static DowngradeUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final DowngradeUtils instance = new DowngradeUtils();
    }
}
