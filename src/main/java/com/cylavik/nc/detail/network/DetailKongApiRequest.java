/*
 * Builds one request object on a KongBaseRequest base and creates two services from its rebuilt
 * Retrofit instance, DetailKongApiService and ClueService. The constructor is private and the
 * single instance is reached through getDefaultTimeout. Both getters return services created once
 * in the constructor.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.ClueService;
import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 车源详情_KONG_相关request
 * 对外提供了一个请求单例，以及若干相关service的引用
 */
public class DetailKongApiRequest extends KongBaseRequest {
    private DetailKongApiService apiService;
    private ClueService clueService;

    /**
     * The only place that constructs a DetailKongApiRequest.
     */
    private static final Singleton<DetailKongApiRequest> sInstance = new Singleton<DetailKongApiRequest>() {
        @Override
        protected DetailKongApiRequest create() {
            return new DetailKongApiRequest();
        }
    };

    private DetailKongApiRequest() {
        // retrofit
        retrofit = retrofit
                .newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = createService(DetailKongApiService.class);
        // ClueService is created from the same rebuilt retrofit as apiService.
        clueService = createService(ClueService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    /**
     * Returns the shared instance from sInstance.
     */
    public static DetailKongApiRequest getDefaultTimeout() {
        return sInstance.get();
    }

    public DetailKongApiService getApiService() {
        return apiService;
    }

    public ClueService getClueService() {
        return clueService;
    }
}
