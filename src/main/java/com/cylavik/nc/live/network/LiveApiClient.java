/*
 * Builds a LiveApi service on the MallRequest base and exposes it through one process-wide
 * accessor. LiveServices reads this service as liveApi.
 */
package com.cylavik.nc.live.network;

import com.cylavik.nc.core.network.MallRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class LiveApiClient extends MallRequest {

    @SuppressWarnings("unchecked")
    private static final LazySingleton<LiveApiClient> instanceHolder
            = new LazySingleton<LiveApiClient>() {
        @Override
        protected LiveApiClient create() {
            return new LiveApiClient();
        }
    };
    private LiveApi api;

    private LiveApiClient() {
        super();
        // createService comes from MallRequest, so this service carries that base's configuration.
        api = createService(LiveApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static LiveApiClient getInstance() {
        return instanceHolder.get();
    }

    public LiveApi getApi() {
        return api;
    }
}
