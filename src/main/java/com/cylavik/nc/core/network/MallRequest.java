/*
 * Points the AppBaseRequest client at the mall API addresses; only the three base addresses
 * differ.
 */
package com.cylavik.nc.core.network;

public class MallRequest extends AppBaseRequest {
    @Override
    protected String getOnlineBaseUrl() {
        return ServerConfig.getInstance().getMallUrl();
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://mall-api.test.example/";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://mall-api-preview.staging.example";
    }

}
