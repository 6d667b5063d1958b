/*
 * Stores and retrieves template text and its BaseTemplateInfo through the shared LruTemplateCache,
 * lowercasing every non-empty key so lookups do not depend on letter case. Saving wraps the text
 * bytes in a ResultResource. Reads return either the info object or the text rebuilt from the
 * cached stream.
 */
package com.cylavik.gzflexbox.download.cache;

import android.text.TextUtils;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CacheUtils {

    private static final String TAG = "CacheUtils";

    /**
     * Suffixes appended to a cache key to name its two disk entries, one for the serialized info
     * and one for the raw content.
     */
    public final static String CONTENT_PARAMS = "params";
    public final static String CONTENT_EXT = "content";

    /**
     * 保存template信息到本地缓存
     *
     * @param key      缓存唯一key
     * @param content  模板内容
     * @param basePage 模板基本信息
     */
    public static void saveTemplateResource(String key, String content, BaseTemplateInfo basePage) {
        GZFlexBox.logger.v(TAG, "saveSessionResource, key -> " + key);
        // Without a key or content nothing is stored; the lowercasing below keeps saved keys
        // matching the lowercased lookups.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(content)) {
            return;
        }
        key = key.toLowerCase();
        GZFlexBox.logger.v(TAG, "current thread -> " + Thread.currentThread().getName());
        // String.getBytes encodes with the platform default charset, and the InputStreamReader in
        // getTemplateContent decodes with that same default.
        saveResourceCache(key, content.getBytes(), basePage);
    }

    /**
     * 从本地缓存获取模板基本信息
     *
     * @param key 唯一key
     * @return 模板基本信息
     */
    public static BaseTemplateInfo getTemplateInfo(String key) {
        return getResourceParams(key);
    }

    /**
     * 从本地缓存获取模板内容
     *
     * @param key 唯一key
     */
    public static String getTemplateContent(String key) {
        GZFlexBox.logger.v(TAG, "getSessionHtml, key -> " + key);
        if (!TextUtils.isEmpty(key)) {
            key = key.toLowerCase();
        }
        // On a miss this is null; the InputStreamReader constructor then throws, the catch absorbs
        // it, and an empty string is returned.
        InputStream inputStream = getResourceContent(key);
        BufferedReader bufferedReader;
        String line;
        StringBuilder builder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // readLine strips line terminators, so two stored lines a and b come back joined as
            // ab.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static void saveResourceCache(String url, byte[] resourceData, BaseTemplateInfo resourceHeader) {
        GZFlexBox.logger.v(TAG, "saveResourceCache, key -> " + url);

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A null resourceData leaves the stream unset, and LruTemplateCache.cache then drops the
        // whole entry.
        ResultResource session = new ResultResource();
        if (resourceData != null) {
            session.setInputStream(new ByteArrayInputStream(resourceData));
        }
        session.putParams(resourceHeader);

        if (!TextUtils.isEmpty(url)) {
            url = url.toLowerCase();
        }
        LruTemplateCache.getInstance().cache(url, session);
    }

    public static BaseTemplateInfo getResourceParams(String url) {
        GZFlexBox.logger.v(TAG, "getResourceHeader, key -> " + url);
        if (!TextUtils.isEmpty(url)) {
            url = url.toLowerCase();
        }
        // Memory is checked first, then disk; a disk hit is also pushed into memory.
        ResultResource cache = LruTemplateCache.getInstance().getCacheResource(url);
        if (cache == null) {
            GZFlexBox.logger.v(TAG, "cache is null!");
            return null;
        }
        return cache.getParams();
    }

    public static InputStream getResourceContent(String url) {
        GZFlexBox.logger.v(TAG, "getResourceContent, key -> " + url);
        if (!TextUtils.isEmpty(url)) {
            url = url.toLowerCase();
        }
        ResultResource cache = LruTemplateCache.getInstance().getCacheResource(url);
        if (cache == null) {
            GZFlexBox.logger.v(TAG, "cache is null!");
            return null;
        }
        // The stream belongs to the cached entry and starts at its first byte here; reading it
        // moves the position for every holder of that entry until the next memory lookup rewinds
        // it.
        return cache.getInputStream();
    }
}
