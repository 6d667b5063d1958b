package com.cylavik.nc.webviewopt.download;

import com.cylavik.nc.webviewopt.cache.CacheUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where downloaded sub-resources are kept: the engine's web cache (CacheUtils), keyed by url.
 * Also remembers which urls are being downloaded so that each is fetched once at a time.
 */
public class DownloadCache {
    private static final DownloadCache INSTANCE = new DownloadCache();
    private final Set<String> running = ConcurrentHashMap.newKeySet();

    public static DownloadCache getInstance() {
        return INSTANCE;
    }

    public boolean begin(String url) {
        return running.add(url);
    }

    public void end(String url) {
        running.remove(url);
    }

    public void put(String url, byte[] content, HashMap<String, String> headers) {
        CacheUtils.saveResource(url, content, headers);
    }

    public InputStream getContent(String url) {
        return CacheUtils.getResourceContent(url);
    }

    public HashMap<String, String> getHeaders(String url) {
        return CacheUtils.getResourceHeaders(url);
    }
}
