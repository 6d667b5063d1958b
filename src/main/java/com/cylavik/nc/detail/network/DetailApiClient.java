/*
 * Builds the Retrofit service for DetailApi on top of AppBaseRequest and shares one client through
 * a lazy holder.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import java.util.List;

import common.core.base.LazySingleton;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DetailApiClient extends AppBaseRequest {

    private static final LazySingleton<DetailApiClient> instanceHolder = new LazySingleton<DetailApiClient>() {
        @Override
        protected DetailApiClient create() {
            return new DetailApiClient();
        }
    };
    private DetailApi service;

    private DetailApiClient() {
        // Retrofit.newBuilder copies the inherited base URL, HTTP client and converters into the
        // replacement, which only adds the RxJava2 call adapter factory. The leading-slash path in
        // DetailApi resolves against this base URL's host.
        retrofit = retrofit.newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        service = createService(DetailApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static DetailApiClient getInstance() {
        return instanceHolder.get();
    }

    public DetailApi getService() {
        return service;
    }
}
