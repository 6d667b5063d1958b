/*
 * Builds one CollectService in the private constructor through the inherited createService and
 * hands it out from a single provider instance that getInstance returns; getService exposes the
 * field unchanged.
 */
package com.cylavik.nc.core.network.collect;

import com.cylavik.nc.core.network.MallRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class CollectServiceProvider extends MallRequest {
    /**
     * The constructor is private, so create() is the only place a provider is made; getInstance
     * returns whatever instance.get() yields.
     */
    private static final LazySingleton<CollectServiceProvider> instance = new LazySingleton<CollectServiceProvider>() {
        @Override
        protected CollectServiceProvider create() {
            return new CollectServiceProvider();
        }
    };
    private CollectService service;


    private CollectServiceProvider() {
        super();
        service = createService(CollectService.class);
    }

    /**
     * Returns the parent's converter factories unchanged.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }


    public static CollectServiceProvider getInstance() {
        return instance.get();
    }

    public CollectService getService() {
        return service;
    }
}
