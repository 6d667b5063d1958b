/*
 * Supplies the mall API base URL for each environment that XBaseRequest picks from: https for
 * online and sim, plain http for test.
 */
package com.cylavik.nc.core.network;

public class MallBaseRequest extends XBaseRequest {

    @Override
    protected String getOnlineBaseUrl() {
        return "https://mall-api.example/";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://mall-api-preview.example";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://xinche-mall-api-test.example/";
    }

}
