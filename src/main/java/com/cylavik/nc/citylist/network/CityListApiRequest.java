/*
 * Provides one shared CityListApiRequest whose service field holds the CityListApiService
 * implementation obtained from the base class's createService.
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

/**
 * @Description: 网络请求
 */
public class CityListApiRequest extends KongBaseRequest {
    /**
     * The anonymous Singleton builds the instance through create(), and the private constructor
     * leaves that as the only way to obtain one.
     */
    private static final Singleton<CityListApiRequest> singleton = new Singleton<CityListApiRequest>() {
        @Override
        protected CityListApiRequest create() {
            return createInstance();
        }

        protected CityListApiRequest createInstance() {
            return new CityListApiRequest();
        }
    };

    private CityListApiService service;

    private CityListApiRequest() {
        service = createService(CityListApiService.class);
    }

    public static CityListApiRequest getDefaultTimeout() {
        return singleton.get();
    }

    public CityListApiService getService() {
        return service;
    }
}
