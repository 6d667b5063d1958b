/*
 * Supplies the gateway base URL for each environment that XBaseRequest chooses between: online,
 * preview (sim) and test. The test URL uses plain http; the other two use https.
 */
package com.cylavik.nc.core.network;

public class KongBaseRequest extends XBaseRequest {

    @Override
    protected String getOnlineBaseUrl() {
        return "https://gateway-native.example/ncmall/";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://gateway-native.example/ncmall/preview/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://gateway-native-test.example/ncmall/";
    }

}
