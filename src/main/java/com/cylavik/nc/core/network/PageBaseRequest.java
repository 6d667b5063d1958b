package com.cylavik.nc.core.network;

/**
 * Base request of the page service (the page scripts and page-load reports), on the app's API
 * host.
 */
public class PageBaseRequest extends AppBaseRequest {

    @Override
    protected String getOnlineBaseUrl() {
        return ServerConfig.getInstance().getApiUrl() + "/";
    }

    @Override
    protected String getSimBaseUrl() {
        return getOnlineBaseUrl();
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://api.main.example/";
    }
}
