/*
 * Stores objects as Gson JSON strings in a per-city private SharedPreferences file named "city_"
 * plus the city name. Each entry is keyed by a class's simple name, optionally preceded by a
 * caller string and an underscore, and reads rebuild the object from the JSON under the same key.
 * Writes go through one shared editor and apply, so they are committed asynchronously.
 * Serialization or parse failures are logged and result in no write or a null return.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

/**
 * SharePreferences统一的存储类
 */
public class SharedPrefsStore<T> {

    private String cityName;
    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused; each apply commits whatever edits are pending on
     * it.
     */
    private SharedPreferences.Editor editor;

    private Gson gson;

    /**
     * 构造函数
     *
     * @param context context
     * @param cityName cityName
     */
    public SharedPrefsStore(Context context, String cityName) {
        this.cityName = cityName;
        prefs = context.getSharedPreferences("city_" + cityName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * 把任意的model对象(实体)保存在城市的share preferences中
     */
    public void saveObject(T entity) {
        try {
            String data = gson.toJson(entity);
            // The key is the runtime class's simple name, so a subclass instance is saved under
            // its own name and must be read with that class. A null entity throws here, and the
            // exception is only logged.
            editor.putString(entity.getClass().getSimpleName(), data);
            editor.apply();
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), "" + e.getMessage());
        }
    }

    /**
     * 从城市的private prefrence的xml文件中获取对应的实体对象
     */
    public <T> T getObject(Class<T> cls) {
        try {
            String simpleName = cls.getSimpleName();
            // A missing key gives "", and Gson returns null for empty input.
            String data = prefs.getString(simpleName, "");
            return gson.fromJson(data, cls);
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), e.getMessage());
        }
        return null;
    }

    /**
     * 把任意的子model对象(实体)保存在城市的share preferences中,并提给用户一个key来分类存储
     */
    public void saveObjectWithKey(T entity, String key) {
        try {
            String data = gson.toJson(entity);
            // This key format is identical to saveObjectWithPrefix's, so a key and a prefix with
            // the same text read and write the same entry.
            editor.putString(key + "_" + entity.getClass().getSimpleName(), data);
            editor.apply();
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 根据key逐个获取各自的子对象
     */
    public <T> T getObjectWithKey(Class<T> cls, String key) {
        try {
            String data = prefs.getString(key + "_" + cls.getSimpleName(), "");
            return gson.fromJson(data, cls);
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), e.getMessage());
        }
        return null;
    }

    /*
     * 保存带前缀的对象
     * @param prefix
     * @param entity
     */
    public void saveObjectWithPrefix(String prefix, T entity) {
        try {
            String data = gson.toJson(entity);
            editor.putString(prefix + "_" + entity.getClass().getSimpleName(), data);
            editor.apply();
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), e.getMessage());
        }
    }

    /*
     * 获取带前缀的对象
     * @param prefix
     * @param cls
     */
    public <T> T getObjectWithPrefix(String prefix, Class<T> cls) {
        try {
            // Reads the same key getObjectWithKey would build for the same string.
            String data = prefs.getString(prefix + "_" + cls.getSimpleName(), "");
            return gson.fromJson(data, cls);
        } catch (Exception e) {
            Log.e(SharedPrefsStore.class.getSimpleName(), e.getMessage());
        }
        return null;
    }


}
