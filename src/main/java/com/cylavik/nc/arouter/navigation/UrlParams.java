/*
 * Pulls string key-value pairs out of a url's query text or out of a Bundle, keeping only keys
 * that match a caller-given prefix. Both methods catch any Exception, log it under "CaParse" and
 * return the map built so far.
 */
package com.cylavik.nc.arouter.navigation;

import android.os.Bundle;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 通用解析 Url 的工具
 *
 */
public class UrlParams {

    /**
     * 在url中按照指定的 key 前缀获得对应的键值对
     *
     * @param url       输入的 url
     * @param keyPrefix key 前缀
     */
    public static Map<String, String> parseQueryParams(String url, String keyPrefix) {
        Map<String, String> caPramMap = new LinkedHashMap<>();
        try {
            if (url == null) {
                return caPramMap;
            }
            //这里并不能识别多层嵌套跳转，暂时保证最外层跳转可以进行，内部要用encode过的
            if (url.contains("url=")) {
                // Everything from the first "url=" on is dropped, so a nested url and any pairs
                // after it are ignored. A key that merely ends in "url", such as "returnurl=",
                // also triggers the cut.
                url = url.substring(0, url.indexOf("url="));
            }
            if (url.length() > 0) {
                // Splitting is on & only, so any path and "?" before the first pair stay part of
                // its key. Pairs with no "=", an empty key or an empty value are skipped. A
                // repeated key keeps its first position but takes the last value.
                String[] resultArray = url.split("&");
                for (String parm : resultArray) {
                    int index = parm.indexOf("=");
                    if (index > 0 && index < parm.length() - 1) {
                        String decodeKey = URLDecoder.decode(parm.substring(0, index), "UTF-8");
                        String decodeValue = URLDecoder.decode(parm.substring(index + 1), "UTF-8");
                        if (decodeKey != null && decodeKey.startsWith(keyPrefix)) {
                            caPramMap.put(decodeKey, decodeValue);
                        }
                    }
                }
            }
        } catch (Exception e) {
            GLog.d("CaParse", e.getMessage());
        } finally {
            return caPramMap;
        }
    }

    /**
     * 从 Bundle 中提取对应键值对
     *
     * @param bundle    输入的bundle
     * @param keyPrefix key 中包含的字符串
     */
    public static Map<String, String> filterBundle(Bundle bundle, String keyPrefix) {
        // Uses contains, not startsWith, so the prefix may appear anywhere in the key. A null
        // bundle ends in the catch with an empty map.
        Map<String, String> caPramMap = new HashMap<>();
        try {
            for (String key : bundle.keySet()) {
                if (key.contains(keyPrefix)) {
                    caPramMap.put(key, bundle.getString(key));
                }
            }
        } catch (Exception e) {
            GLog.d("CaParse", e.getMessage());
        }
        return caPramMap;
    }

}
