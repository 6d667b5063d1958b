/*
 * Exposes DetailApiProcess under the key "detailApi"; each getApiObject call returns a new
 * instance.
 */
package com.cylavik.nc.detail.gzflexbox;

import com.cylavik.gzflexbox.bridge.GZFlexBaseApi;

public class DetailFlexBoxApi implements GZFlexBaseApi {

    @Override
    public Object getApiObject() {
        return new DetailApiProcess();
    }

    @Override
    public String getApiKey() {
        return "detailApi";
    }
}
