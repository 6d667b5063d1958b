package com.cylavik.nc.webviewopt.db.cache;

/**
 * Plain holder. Nothing here derives hash from url, so whoever builds it must set both fields.
 */
public class CacheKey {

    /**
     * 资源url
     */
    public String url;

    /**
     * 字符串hash 作为 key
     */
    public String hash;
}
