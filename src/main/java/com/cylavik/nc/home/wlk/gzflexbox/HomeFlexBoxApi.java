/*
 * Exposes HomeApiProcess under the key homeApi, and getApiObject creates a new instance on every
 * call.
 */
package com.cylavik.nc.home.wlk.gzflexbox;

import com.cylavik.gzflexbox.bridge.GZFlexBaseApi;

public class HomeFlexBoxApi implements GZFlexBaseApi {

    @Override
    public Object getApiObject() {
        return new HomeApiProcess();
    }

    @Override
    public String getApiKey() {
        return "homeApi";
    }
}
