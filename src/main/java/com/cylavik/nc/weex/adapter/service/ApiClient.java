/*
 * Holds one lazily created ApiClient whose ApiService is built once, in the private constructor,
 * through the createService method inherited from AppBaseRequest; getInstance returns that shared
 * client and getApiService its service.
 */
package com.cylavik.nc.weex.adapter.service;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

/**
 * 请求客户端
 */
public class ApiClient extends AppBaseRequest {

    private static final LazySingleton<ApiClient> instanceHolder = new LazySingleton<ApiClient>() {
        @Override
        protected ApiClient create() {
            return new ApiClient();
        }
    };

    public static ApiClient getInstance() {
        return instanceHolder.get();
    }

    private ApiService apiService;

    private ApiClient() {
        apiService = createService(ApiService.class);
    }

    /**
     * Adds no converters of its own and defers to AppBaseRequest.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public ApiService getApiService() {
        return apiService;
    }
}
