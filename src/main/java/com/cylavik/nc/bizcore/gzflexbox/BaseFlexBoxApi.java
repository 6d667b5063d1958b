/*
 * Registers a new BaseApi instance with the flex-box bridge under the key "common".
 */
package com.cylavik.nc.bizcore.gzflexbox;

import com.cylavik.gzflexbox.bridge.GZFlexBaseApi;

public class BaseFlexBoxApi implements GZFlexBaseApi {
    @Override
    public Object getApiObject() {
        return new BaseApi();
    }

    @Override
    public String getApiKey() {
        return "common";
    }
}
