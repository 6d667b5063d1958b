/*
 * Converts data to clz with fastjson: null or unsupported input gives null, an exact class match
 * is returned as is, JSON trees are converted and strings are parsed.
 */
package com.torsavex.awesome.permission.util;

import com.alibaba.fastjson.JSON;

public class JSONHandler {

    public static <T> T parseJson(Object data, Class<T> clz) {
        if (data == null) {
            return null;
        }
        if (data.getClass() == clz) {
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
