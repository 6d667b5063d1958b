/*
 * Provides a shared CityPickApiRequest that wraps the CityPickApiService built by the base class's
 * createService; CityPickRetrofitRepository reads it through getDefaultTimeout().getService().
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

public class CityPickApiRequest extends KongBaseRequest {

    private static Singleton<CityPickApiRequest> singleton = new Singleton<CityPickApiRequest>() {
        @Override
        protected CityPickApiRequest create() {
            return createInstance();
        }

        protected CityPickApiRequest createInstance() {
            return new CityPickApiRequest();
        }
    };

    private CityPickApiService service;

    /**
     * Private, so instances come only from the Singleton's create() path.
     */
    private CityPickApiRequest() {
        service = createService(CityPickApiService.class);
    }

    public static CityPickApiRequest getDefaultTimeout() {
        return singleton.get();
    }

    public CityPickApiService getService() {
        return service;
    }
}
