/*
 * Request base that supplies test and online base URLs, timeouts of 10 and a DefaultNetworkService
 * created at construction. prepareExtra is an empty hook that DefaultNetworkDelegate calls before
 * each request.
 */
package com.cylavik.gzfnetwork;

import tech.cylavik.component.network.BaseRequest;

public class PBaseRequest extends BaseRequest {

    public final DefaultNetworkService service = createService(DefaultNetworkService.class);

    @Override
    protected String getTestBaseUrl() {
        return "https://mobile-test.example";
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://mobile.example";
    }

    @Override
    public long getConnectTimeout() {
        return 10L;
    }

    @Override
    public long getReadTimeout() {
        return 10L;
    }

    @Override
    public long getWriteTimeout() {
        return 10L;
    }

    public void prepareExtra(Object extra){

    }
}
