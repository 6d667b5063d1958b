/*
 * Plain holder for one cached resource: its URL, file location, expiry and build times, MIME type,
 * etag, size and a state value kept volatile so writes become visible across threads.
 */
package com.cylavik.nc.webviewopt.db.cache;

public class CacheRecord {

    /**
     * 资源url
     */
    public String url;

    /**
     * 资源文件路径
     */
    public String filePath;

    /**
     * 过期时间 ： 服务器返回的过期时间
     */
    public long expireTime;

    /**
     * 记录构建时间
     */
    public long lastModified;

    /**
     * mimetype
     */
    public String mimeType;

    /**
     * etag
     */
    public String etag;

    /**
     * 资源大小
     */
    public long size;

    /**
     * 资源状态
     */
    public volatile int state;
}
