package com.tencent.rtmp;

/** Stand-in for the Tencent VOD player's settings (com.tencent.rtmp, not served); it only keeps them. */
public class TXVodPlayConfig {

    int connectRetryCount = 3;
    int connectRetryInterval = 3;
    String cacheFolderPath;
    int maxCacheItems;

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(int interval) {
        connectRetryInterval = interval;
    }

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
