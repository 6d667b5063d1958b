/*
 * Supplies a second AppConfigService instance, built through GatewayRequest's createService
 * without overriding the base URL or timeout. Its calls therefore use the inherited settings,
 * unlike ConfigServiceProvider's, and ServiceHolder exposes it as salerService.
 */
package com.cylavik.nc.core.network.service;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

public class SalerServiceProvider extends GatewayRequest {
    private static final LazySingleton<SalerServiceProvider> instance = new LazySingleton<SalerServiceProvider>() {
        @Override
        protected SalerServiceProvider create() {
            return new SalerServiceProvider();
        }
    };
    private AppConfigService service;

    private SalerServiceProvider() {
        service = createService(AppConfigService.class);
    }

    public static SalerServiceProvider getInstance() {
        return instance.get();
    }

    public AppConfigService getService() {
        return service;
    }

}
