/*
 * Points the AppBaseRequest client at the gateway addresses and keeps its interceptors, DNS and
 * converter.
 */
package com.cylavik.nc.core.network;

public class GatewayRequest extends AppBaseRequest {
    @Override
    protected String getOnlineBaseUrl() {
        // Gives the http or https form depending on the ConfigManager flags, as ServerConfig
        // decides.
        return ServerConfig.getInstance().getGatewayUrl();
    }

    /**
     * 测试地址
     */
    @Override
    protected String getTestBaseUrl() {
        return "http://gateway.test.example/ncmall/";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://gateway.mall.example/ncmall/preview/";
    }

}
