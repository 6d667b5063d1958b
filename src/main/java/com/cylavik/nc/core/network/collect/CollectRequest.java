/*
 * Keeps one shared CollectRequest through a Singleton holder; its private constructor builds the
 * CollectService once with the inherited createService, and callers reach it through
 * getDefaultTimeout().getService(), as CollectRepository does.
 */
package com.cylavik.nc.core.network.collect;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class CollectRequest extends KongBaseRequest {
    private CollectService service;

    private static final Singleton<CollectRequest> singleton = new Singleton<CollectRequest>() {
        @Override
        protected CollectRequest createInstance() {
            return new CollectRequest();
        }
    };

    private CollectRequest() {
        service = createService(CollectService.class);
    }

    /**
     * Returns the parent's converter factories unchanged, so collect responses are parsed the same
     * way as other Kong requests.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static CollectRequest getDefaultTimeout() {
        return singleton.get();
    }

    public CollectService getService() {
        return service;
    }
}
