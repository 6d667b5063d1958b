/*
 * Holds the shared Retrofit service for the home endpoints. The private constructor builds
 * WLKHomeApiService once through createService, and getDefaultTimeout returns the single instance,
 * created on first use by the Singleton holder.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class WLKHomeApiRequest extends KongBaseRequest {

    private WLKHomeApiService apiService;

    private static final Singleton<WLKHomeApiRequest> instance = new Singleton<WLKHomeApiRequest>() {
        @Override
        protected WLKHomeApiRequest create() {
            return new WLKHomeApiRequest();
        }
    };

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    private WLKHomeApiRequest() {
        apiService = createService(WLKHomeApiService.class);
    }

    public static WLKHomeApiRequest getDefaultTimeout() {
        return instance.get();
    }

    public WLKHomeApiService getApiService() {
        return apiService;
    }
}
