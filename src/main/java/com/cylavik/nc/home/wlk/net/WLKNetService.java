/*
 * Singleton that builds the WLKApi Retrofit service through GatewayRequest.createService on first
 * request and then hands out that one instance.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

import java.util.List;

public class WLKNetService extends GatewayRequest {

    private static final LazySingleton<WLKNetService> singleton =
            new LazySingleton<WLKNetService>() {
                @Override
                protected WLKNetService create() {
                    return new WLKNetService();
                }
            };

    private WLKApi api;

    private WLKNetService() {
        api = createService(WLKApi.class);
    }

    /**
     * Returns the parent's converter factories unchanged.
     */
    @Override
    protected List<retrofit2.Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    /**
     * The first call creates the instance through LazySingleton.create, and later calls get the
     * same one.
     */
    public static WLKNetService getInstance() {
        return singleton.get();
    }

    public WLKApi getApi() {
        return api;
    }
}
