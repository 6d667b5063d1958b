/*
 * Follows the same pattern as DetailApiRequest on a MallBaseRequest base. A private constructor
 * rebuilds the inherited Retrofit with an RxJava2 call adapter and creates one
 * DetailCMSApiService. The single instance is reached through getDefaultTimeout.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.MallBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 车源详情Cms相关request
 * 和DetailApiRequest一样
 * 对外提供了一个请求单例，以及一个相关service的引用
 */
public class DetailCMSApiRequest extends MallBaseRequest {
    private DetailCMSApiService service;

    /**
     * The only place that constructs a DetailCMSApiRequest.
     */
    private static final Singleton<DetailCMSApiRequest> sInstance = new Singleton<DetailCMSApiRequest>() {
        @Override
        protected DetailCMSApiRequest create() {
            return new DetailCMSApiRequest();
        }
    };

    private DetailCMSApiRequest() {
        // retrofit
        retrofit = retrofit
                .newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = createService(DetailCMSApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Passes the base converter factories through unchanged.
        return super.getConverterFactory();
    }

    /**
     * Returns the shared instance from sInstance.
     */
    public static DetailCMSApiRequest getDefaultTimeout() {
        return sInstance.get();
    }

    public DetailCMSApiService getService() {
        return service;
    }
}
