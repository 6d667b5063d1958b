package com.cylavik.nc.webviewopt.cache;

import android.text.TextUtils;

import com.cylavik.nc.webviewopt.util.EngineLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import tech.cylavik.component.common.utils.MD5Utils;

/**
 * 缓存接口类
 */

public class CacheUtils {

    /**
     * 保存主资源和相关头信息
     * @param url url
     * @param html html
     * @param headers header
     */
    public static void saveSessionResource(String url, String html, HashMap<String, String> headers) {
        // Stored only when both url and html are non-empty. html is encoded with the default
        // charset.
        EngineLog.logVerbose("saveSessionResource, key -> " + url);
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(html)) {
            EngineLog.logVerbose("current thread -> " + Thread.currentThread().getName());
            saveResource(url, html.getBytes(), headers);
        }
    }

    /**
     * 获取缓存头信息
     * @param url url
     * @return HashMap<String, String> headers
     */
    public static HashMap<String, String> getResourceHeaders(String url) {
        return getResourceHeader(url);
    }

    /**
     * 获取缓存主资源
     * @param url url
     * @return html
     */
    public static String getSessionHtml(String url) {
        EngineLog.logVerbose("getSessionHtml, key -> " + url);
        // The html is read character by character, so line breaks are kept. If nothing is
        // cached the stream is null; the exception is caught and an empty string is returned.
        InputStream inputStream = CacheUtils.getResourceContent(url);
        StringBuilder out = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            int c;
            while ((c = reader.read()) != -1) {
                out.append((char) c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out.toString();
    }

    /**
     * 保存缓存
     * @param url url
     * @param bytes 内容
     * @param headers 头信息
     */
    public static void saveResource(String url, byte[] bytes, HashMap<String, String> headers) {
        EngineLog.logVerbose("saveResourceCache, key -> " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ResultResource resultResource = new ResultResource();
        // Null bytes leave content null, and LruWebCache.put drops such entries, so headers are
        // never stored alone.
        if(bytes != null) {
            resultResource.setContent(new ByteArrayInputStream(bytes));
        }
        resultResource.setHeaders(headers);

        // The cache key is the MD5 of the url, so the same url always maps to the same entry.
        LruWebCache.getInstance().put(MD5Utils.toMD5(url), resultResource);
    }

    /**
     * 获取头信息
     * @param url url
     * @return headers
     */
    public static HashMap<String, String> getResourceHeader(String url) {
        EngineLog.logVerbose("getResourceHeader, key -> " + url);
        // Same MD5 key as saveResource. Returns null on a miss in both memory and disk.
        String key = MD5Utils.toMD5(url);

        ResultResource rs = LruWebCache.getInstance().get(key);
        if(rs == null) {
            EngineLog.logVerbose("cache is null!");
            return null;
        }

        return rs.getHeaders();
    }

    /**
     * 获取内容体
     * @param url url
     * @return InputStream
     */
    public static InputStream getResourceContent(String url) {
        EngineLog.logVerbose("getResourceContent, key -> " + url);
        String key = MD5Utils.toMD5(url);

        ResultResource rs = LruWebCache.getInstance().get(key);
        if(rs == null) {
            EngineLog.logVerbose("cache is null!");
            return null;
        }

        return rs.getContent();
    }
}
