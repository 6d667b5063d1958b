/*
 * Holds one lazily created request object whose Retrofit instance gains an RxJava2 call adapter,
 * and exposes the DetailApiService built from it. The constructor is private, so callers reach the
 * object only through getDefaultTimeout and sInstance.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.XBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 车源详情业务的request, 对外提供一个车源详情业务单例，以及DetailApiService单例供Repository调用
 */
public class DetailApiRequest extends XBaseRequest {
    private DetailApiService apiService;

    /**
     * The only place that constructs a DetailApiRequest.
     */
    private static final Singleton<DetailApiRequest> sInstance = new Singleton<DetailApiRequest>() {
        @Override
        protected DetailApiRequest create() {
            return new DetailApiRequest();
        }
    };

    private DetailApiRequest() {
        // The inherited retrofit is replaced by a copy that adds an RxJava2 call adapter, and the
        // service is created only after this assignment.
        retrofit = retrofit
                .newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = createService(DetailApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Keeps the base converter factories unchanged.
        return super.getConverterFactory();
    }


    /**
     * Returns the shared instance from sInstance.
     */
    public static DetailApiRequest getDefaultTimeout() {
        return sInstance.get();
    }

    public DetailApiService getApiService() {
        return apiService;
    }
}
