/*
 * Holds one shared LiveService Retrofit client built on MallBaseRequest. The Singleton holder
 * calls create() to make the LiveRequest, whose constructor builds the service once, and
 * getLiveService hands that same object to callers such as LiveRepository.
 */
package com.cylavik.nc.live.network;

import com.cylavik.nc.core.network.MallBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class LiveRequest extends MallBaseRequest {
    private static final Singleton<LiveRequest> instance = new Singleton<LiveRequest>() {
        @Override
        protected LiveRequest create() {
            return new LiveRequest();
        }
    };

    private LiveService liveService;

    private LiveRequest() {
        liveService = createService(LiveService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Returns the parent's converter factories unchanged.
        return super.getConverterFactory();
    }

    public static LiveRequest getInstance() {
        return instance.get();
    }

    public LiveService getLiveService() {
        return liveService;
    }
}
