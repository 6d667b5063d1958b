/*
 * Builds a LiveApi service on the AppBaseRequest base and exposes it through one process-wide
 * accessor. LiveServices reads this service as couponApi.
 */
package com.cylavik.nc.live.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class CouponApiClient extends AppBaseRequest {
    @SuppressWarnings("unchecked")
    private static final LazySingleton<CouponApiClient> instanceHolder = new LazySingleton<CouponApiClient>() {
        @Override
        protected CouponApiClient create() {
            return new CouponApiClient();
        }
    };
    private LiveApi api;

    private CouponApiClient(){
        super();
        api = createService(LiveApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static CouponApiClient getInstance(){
        return instanceHolder.get();
    }

    public LiveApi getApi(){
        return api;
    }
}
