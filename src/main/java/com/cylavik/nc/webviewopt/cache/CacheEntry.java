/*
 * Holds one cached resource as a content stream plus its header map; the cache manager moves these
 * between its memory and disk tiers and hands copies of them to callers.
 */
package com.cylavik.nc.webviewopt.cache;

import java.io.InputStream;
import java.util.HashMap;

public class CacheEntry {

    private HashMap<String, String> headers;

    private InputStream content;

    public InputStream getContent() {
        return content;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

}
