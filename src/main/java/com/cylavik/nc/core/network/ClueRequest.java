/*
 * Process-wide request holder that creates its ClueService once, in the instance initializer,
 * through the base class's createService. The private constructor leaves getDefaultTimeout as the
 * only accessor, and the converter factories are the parent's unchanged.
 */
package com.cylavik.nc.core.network;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class ClueRequest extends KongBaseRequest {
    private static final Singleton<ClueRequest> instance = new Singleton<ClueRequest>() {
        @Override
        protected ClueRequest createInstance() {
            return new ClueRequest();
        }
    };

    private ClueService clueService;

    {
        clueService = createService(ClueService.class);
    }

    private ClueRequest(){}

    @Override
    protected List<Converter.Factory> getConverterFactory(){
        return super.getConverterFactory();
    }

    public static ClueRequest getDefaultTimeout() {
        return instance.get();
    }

    public ClueService getClueService(){
        return clueService;
    }

}
