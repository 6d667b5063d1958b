/*
 * Keeps one lazily created CityListService whose constructor builds the CityListApi Retrofit proxy
 * through createService from AppBaseRequest; callers reach the proxy with getInstance().getApi().
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class CityListService extends AppBaseRequest{
    private static final LazySingleton<CityListService> instanceHolder = new LazySingleton<CityListService>() {
        @Override
        protected CityListService create() {
            return new CityListService();
        }
    };

    public static CityListService getInstance() {
        return instanceHolder.get();
    }

    private CityListApi api;
    /**
     * Private, so the only instance comes from the LazySingleton's create.
     */
    private CityListService(){
        api = createService(CityListApi.class);
    }

    public CityListApi getApi() {
        return api;
    }
}
