/*
 * Pairs a cached value with a string key and its JSON text, so the value can be persisted as text
 * and rebuilt via Gson.
 */
package com.cylavik.nc.bizcore.preload.base;

import common.core.utils.GsonUtil;

import java.lang.reflect.Type;

public class BaseCache<T> {
    private T value;

    private String key;

    private String jsonString;

    /**
     * Re-serializes immediately, so jsonString tracks the set value; a null value yields an empty
     * string.
     */
    public void setValue(T value) {
        this.value = value;
        setJsonString(toJson());
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsonString() {
        return this.jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String toJson() {
        if (value == null) {
            return "";
        }
        return GsonUtil.getInstance().toJson(value);
    }

    /**
     * Returns the parsed object without storing it in value; any parse failure is printed and
     * yields null.
     */
    public T fromJson(Type type, String jsonString) {
        try {
            return GsonUtil.getInstance().fromJsonType(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
