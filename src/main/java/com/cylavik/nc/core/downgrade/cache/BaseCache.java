/*
 * Holds one cache entry: a key, an optional typed value and that value's JSON text, which is the
 * form PreloadMemoryCache and the database keep.
 */
package com.cylavik.nc.core.downgrade.cache;

import common.core.utils.GsonUtil;

import java.lang.reflect.Type;

/**
 * @desc 预加载类
 */
public class BaseCache<T> {
    private String key;

    private T value;

    private String jsonString;

    public void setValue(T value) {
        this.value = value;
        // The JSON is captured now, so later changes inside the value object do not reach
        // jsonString until setValue runs again.
        setJsonString(toJson());
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String toJson() {
        if (value == null) {
            // A null value is stored as an empty string.
            return "";
        }
        return GsonUtil.getInstance().toJson(value);
    }

    /**
     * Does not set value; it returns null when parsing throws.
     */
    public T fromJson(Type clazz, String json) {
        try {
            return GsonUtil.getInstance().fromJsonType(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
