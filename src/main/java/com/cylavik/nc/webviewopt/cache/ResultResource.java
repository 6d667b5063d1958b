/*
 * Plain holder pairing a body stream with its headers; the stream keeps a read position, so
 * LruWebCache rewinds and copies it rather than handing one instance to several readers.
 */
package com.cylavik.nc.webviewopt.cache;

import java.io.InputStream;
import java.util.HashMap;

/**
 * 网络资源缓存bean
 */

public class ResultResource {
    private InputStream content;//内容体
    private HashMap<String, String> headers;//头信息

    public ResultResource() {
    }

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
