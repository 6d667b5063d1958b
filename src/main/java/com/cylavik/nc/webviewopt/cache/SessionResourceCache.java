/*
 * Offers static save and load calls keyed by URL on top of ResourceCacheManager, hashing each URL
 * with MD5 to form the cache key. Saved data is wrapped in a ByteArrayInputStream so the manager
 * can rewind it. Each getter runs its own full lookup, so fetching both headers and HTML for one
 * page costs two lookups, each returning a fresh copy.
 */
package com.cylavik.nc.webviewopt.cache;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import com.cylavik.nc.webviewopt.util.WebOptLogger;
import tech.cylavik.component.common.utils.MD5Utils;

public class SessionResourceCache {

    public static void saveSession(String url, String htmlStr, HashMap<String, String> headers) {
        WebOptLogger.verbose("saveSessionResource, key -> " + url);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(htmlStr)) {
            WebOptLogger.verbose("current thread -> " + Thread.currentThread().getName());
            // getBytes here and the InputStreamReader in getSessionHtml both use the platform
            // default charset, so the saved HTML decodes back to the same text.
            saveResource(url, htmlStr.getBytes(), headers);
        }
    }

    public static HashMap<String, String> getSessionHeaders(String url) {
        return getResourceHeader(url);
    }

    public static String getSessionHtml(String key) {
        WebOptLogger.verbose("getSessionHtml, key -> " + key);

        InputStream is = getResourceContent(key);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // On a miss the stream is null, so this constructor throws; the catch swallows it and
            // an empty string is returned.
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            char[] buffer = new char[4096];
            int count;
            while ((count = bf.read(buffer)) != -1) {
                // Reading raw characters keeps the original line breaks in the returned HTML.
                stringBuilder.append(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static void saveResource(String url, byte[] data, HashMap<String, String> headers) {
        WebOptLogger.verbose("saveResourceCache, key -> " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CacheEntry cacheEntry = new CacheEntry();
        // With null data the entry has no content, and the manager's put then stores nothing.
        if (data != null) {
            cacheEntry.setContent(new ByteArrayInputStream(data));
        }
        cacheEntry.setHeaders(headers);

        // Both saving and reading hash the URL the same way, so any lookup must pass the exact URL
        // string used to save.
        String key = MD5Utils.toMD5(url);
        ResourceCacheManager.getInstance().put(key, cacheEntry);
    }

    public static HashMap<String, String> getResourceHeader(String url) {
        WebOptLogger.verbose("getResourceHeader, key -> " + url);

        String key = MD5Utils.toMD5(url);
        CacheEntry result = ResourceCacheManager.getInstance().get(key);
        if (result == null) {
            WebOptLogger.verbose("cache is null!");
            return null;
        }
        // May be null on a hit when no header entry could be read from disk.
        return result.getHeaders();
    }

    public static InputStream getResourceContent(String url) {
        WebOptLogger.verbose("getResourceContent, key -> " + url);

        String key = MD5Utils.toMD5(url);
        CacheEntry result = ResourceCacheManager.getInstance().get(key);
        if (result == null) {
            WebOptLogger.verbose("cache is null!");
            return null;
        }
        return result.getContent();
    }

}
