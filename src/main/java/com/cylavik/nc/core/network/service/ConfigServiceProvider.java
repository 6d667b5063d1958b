/*
 * Supplies an AppConfigService from a GatewayRequest subclass that replaces two inherited
 * settings: the online base URL comes from ServerConfig's gateway URL, and resetTimeout returns 5.
 */
package com.cylavik.nc.core.network.service;

import com.cylavik.nc.core.network.GatewayRequest;
import com.cylavik.nc.core.network.ServerConfig;

import common.core.base.LazySingleton;

public class ConfigServiceProvider extends GatewayRequest {
    private static final LazySingleton<ConfigServiceProvider> instance = new LazySingleton<ConfigServiceProvider>() {
        @Override
        protected ConfigServiceProvider create() {
            return new ConfigServiceProvider();
        }
    };
    private AppConfigService service;

    private ConfigServiceProvider() {
        service = createService(AppConfigService.class);
    }

    public static ConfigServiceProvider getInstance() {
        return instance.get();
    }

    public AppConfigService getService() {
        return service;
    }

    /**
     * The URL is read from ServerConfig on each call, so any later caller of this method sees a
     * gateway URL changed there.
     */
    @Override
    protected String getOnlineBaseUrl() {
        return ServerConfig.getInstance().getGatewayUrl();
    }

    @Override
    public long resetTimeout() {
        return 5l;
    }
}
