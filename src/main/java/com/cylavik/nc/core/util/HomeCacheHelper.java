/*
 * Caches Gson-serialised objects per city; each city code gets its own private SharedPreferences
 * file named "city_" plus the code. Writes store JSON under the caller's key joined with the
 * value's simple class name. Reads parse the stored JSON back into the requested class and return
 * null on failure.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

/**
 *
 * 获取首页配置缓存
 */
public class HomeCacheHelper<T> {
    private SharedPreferences mCacheSp;
    private SharedPreferences.Editor mCacheSpEditor;
    private Gson mGson;
    private String mCityCode;

    public HomeCacheHelper(Context context, String cityCode) {
        mCityCode = cityCode;
        String prefName = "city_" + cityCode;
        // Mode 0 is Context.MODE_PRIVATE.
        mCacheSp = context.getSharedPreferences(prefName, 0);
        mCacheSpEditor = mCacheSp.edit();
        mGson = new Gson();
    }

    public String getCityCode() {
        return mCityCode;
    }

    public <T> T getCachedObject(Class<T> type) {
        String key = "";
        try {
            key = type.getSimpleName();
            String json = mCacheSp.getString(key, "");
            // Reads here use only the class's simple name as the key. A missing entry gives "",
            // and Gson returns null for it.
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            Log.e(HomeCacheHelper.class.getSimpleName(), e.getMessage());
        }

        return null;
    }

    public void putCachedObject(String key, T value) {
        try {
            String json = mGson.toJson(value);
            // Example: key "home" with a Banner value is stored as "home_Banner", which is the key
            // getCachedObjectByKey builds for the same arguments.
            String storeKey = key + "_" + value.getClass().getSimpleName();
            mCacheSpEditor.putString(storeKey, json);
            // apply() writes to disk asynchronously, while the in-memory preferences change at
            // once.
            mCacheSpEditor.apply();
        } catch (Exception e) {
            Log.e(HomeCacheHelper.class.getSimpleName(), e.getMessage());
        }
    }

    public <T> T getCachedObjectByKey(String key, Class<T> type) {
        try {
            String localKey = key + "_" + type.getSimpleName();
            String json = mCacheSp.getString(localKey, "");
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            Log.e(HomeCacheHelper.class.getSimpleName(), e.getMessage());
        }
        return null;
    }
}
