/*
 * Keeps one lazily created CityPickService whose constructor builds the CityPickApi Retrofit proxy
 * through createService from GatewayRequest; callers reach the proxy with getInstance().getApi().
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

public class CityPickService extends GatewayRequest{
    private static LazySingleton<CityPickService> instanceHolder = new LazySingleton<CityPickService>() {
        @Override
        protected CityPickService create() {
            return new CityPickService();
        }
    };

    public static CityPickService getInstance() {
        return instanceHolder.get();
    }

    private CityPickApi api;
    private CityPickService(){
        api = createService(CityPickApi.class);
    }

    public CityPickApi getApi() {
        return api;
    }
}
