/*
 * Holds the headers CloudDiskSignInterceptor adds: a base map for every request and a map keyed by
 * host string. The holder class creates the single instance on first getInstance call.
 * setHeaderMap swaps both maps by reference, so later edits to the passed maps reach the
 * interceptor, and a null map is skipped there.
 */
package com.torsavex.awesome.file.download.network;

import java.util.HashMap;

/**
 * 保存Header，用于拦截器。
 * 注意！！！这里实际是单例
 */
public class HeaderManager {

    private HashMap<String, String> mBaseHeaderMap = new HashMap<>();

    private HashMap<String, HashMap<String, String>> mHostHeaderMap = new HashMap<>();

    public static HeaderManager getInstance() {
        return UploadHeaderManagerHolder.sInstance;
    }

    private HeaderManager() {

    }

    public void setHeaderMap(HashMap<String, String> baseHeaderList,
                             HashMap<String, HashMap<String, String>> hostHeaderList) {
        mBaseHeaderMap = baseHeaderList;
        mHostHeaderMap = hostHeaderList;
    }

    public HashMap<String, String> getBaseHeaderMap() {
        return mBaseHeaderMap;
    }

    public HashMap<String, HashMap<String, String>> getHostHeaderMap() {
        return mHostHeaderMap;
    }

    private static class UploadHeaderManagerHolder {
        private static final HeaderManager sInstance = new HeaderManager();
    }
}
