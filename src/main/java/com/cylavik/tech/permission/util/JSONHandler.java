package com.cylavik.tech.permission.util;

import com.alibaba.fastjson.JSON;

public class JSONHandler {

    /**
     * A segment's data as clz: fastjson gives it as a JSON tree (or a string); null for null or
     * any other type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T parse(Object data, Class<T> clz) {
        if (data == null) {
            return null;
        }
        if (clz.isInstance(data)) {
            return (T) data;
        }
        if (data instanceof JSON) {
            return JSON.toJavaObject((JSON) data, clz);
        }
        if (data instanceof String) {
            return JSON.parseObject((String) data, clz);
        }
        return null;
    }
}
