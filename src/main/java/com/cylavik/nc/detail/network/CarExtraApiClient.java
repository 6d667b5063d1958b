/*
 * Builds the Retrofit service for CarExtraApi on top of MallRequest and shares one client through
 * a lazy holder, as the other detail clients do.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.MallRequest;

import java.util.List;

import common.core.base.LazySingleton;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CarExtraApiClient extends MallRequest {

    private static final LazySingleton<CarExtraApiClient> instanceHolder = new LazySingleton<CarExtraApiClient>() {
        @Override
        protected CarExtraApiClient create() {
            return new CarExtraApiClient();
        }
    };
    private CarExtraApi service;

    private CarExtraApiClient() {
        // newBuilder keeps the inherited Retrofit's base URL, client and converters, and the copy
        // adds the RxJava2 call adapter factory.
        retrofit = retrofit.newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        service = createService(CarExtraApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    /**
     * Goes through instanceHolder, whose create() is the only caller of the private constructor.
     */
    public static CarExtraApiClient getInstance() {
        return instanceHolder.get();
    }

    public CarExtraApi getService() {
        return service;
    }
}
