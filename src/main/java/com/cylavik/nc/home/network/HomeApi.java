/*
 * Holds a single lazily created HomeApi, whose constructor builds the Retrofit HomeService once
 * through createService; callers reach it with HomeApi.getInstance().getService().
 */
package com.cylavik.nc.home.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class HomeApi extends AppBaseRequest {

    private HomeService service;

    private final static LazySingleton<HomeApi> instanceHolder = new LazySingleton<HomeApi>() {
        @Override
        protected HomeApi create() {
            return new HomeApi();
        }
    };

    private HomeApi() {
        service = createService(HomeService.class);
    }

    public HomeService getService() {
        return service;
    }

    public static HomeApi getInstance() {
        return instanceHolder.get();
    }

    /**
     * Adds no converters of its own, so the service uses the list AppBaseRequest supplies.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }
}
