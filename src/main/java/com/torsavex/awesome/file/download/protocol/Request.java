package com.torsavex.awesome.file.download.protocol;

import java.util.Map;

/**
 * One request with an id, url and extra headers. GET and POST are the only request types.
 */
public interface Request {

    int getId();

    /**
     * Request type ： POST or GET
     */
    Type getRequestType();

    /**
     * Request url
     */
    String getUrl();

    /**
     * Request special header
     */
    Map<String, String> getSpecialHeader();

    /**
     * 请求类型
     */
    enum Type {

        GET,

        POST
    }
}
