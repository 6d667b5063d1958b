/*
 * Keeps one HomeApiRequest in a Singleton holder whose create() calls the private constructor,
 * where createService from XBaseRequest builds the Retrofit HomeApiService. Callers reach the
 * service as getDefaultTimeout().getApiService().
 */
package com.cylavik.nc.home.net;

import com.cylavik.nc.core.network.XBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class HomeApiRequest extends XBaseRequest {

    private static final Singleton<HomeApiRequest> instance = new Singleton<HomeApiRequest>() {
        @Override
        protected HomeApiRequest create() {
            return new HomeApiRequest();
        }
    };

    private HomeApiService apiService;

    private HomeApiRequest() {
        apiService = createService(HomeApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }


    /**
     * Returns the holder's shared request object, not a timeout value.
     */
    public static HomeApiRequest getDefaultTimeout() {
        return instance.get();
    }

    public HomeApiService getApiService() {
        return apiService;
    }

}
