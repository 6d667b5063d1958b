/*
 * Lazily creates one gateway client and builds HotSearchApi from it. Every caller of getInstance
 * shares the same client and service.
 */
package com.cylavik.nc.search.repository;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HotSearchApiClient extends GatewayRequest {
    private static final LazySingleton<HotSearchApiClient> instanceHolder = new LazySingleton<HotSearchApiClient>() {
        @Override
        protected HotSearchApiClient create() {
            return new HotSearchApiClient();
        }
    };

    HotSearchApi hotSearchApi;

    private HotSearchApiClient() {
        // newBuilder copies the inherited Retrofit configuration, so the rebuilt instance keeps
        // its settings and only adds the RxJava2 call adapter; this replacement happens before the
        // service is created.
        retrofit = retrofit.newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        hotSearchApi = createService(HotSearchApi.class);
    }

    /**
     * Uses the base gateway converters unchanged.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static HotSearchApiClient getInstance() {
        return instanceHolder.get();
    }

    public HotSearchApi getHotSearchApi() {
        return hotSearchApi;
    }
}
