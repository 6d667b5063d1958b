/*
 * Builds the Retrofit service for BffApi on top of GatewayRequest and hands out one shared client
 * through a lazy holder.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.GatewayRequest;

import java.util.List;

import common.core.base.LazySingleton;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BffApiClient extends GatewayRequest {

    private static final LazySingleton<BffApiClient> instanceHolder = new LazySingleton<BffApiClient>() {
        @Override
        protected BffApiClient create() {
            return new BffApiClient();
        }
    };

    private BffApi service;

    private BffApiClient() {
        // Retrofit.newBuilder copies the inherited instance's base URL, HTTP client and
        // converters, so the replacement only adds the RxJava2 call adapter factory.
        retrofit = retrofit.newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        service = createService(BffApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static BffApiClient getInstance() {
        return instanceHolder.get();
    }

    public BffApi getService() {
        return service;
    }

}
