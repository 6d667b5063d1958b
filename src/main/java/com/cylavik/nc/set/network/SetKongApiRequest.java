/*
 * Same lazy-singleton pattern as the settings request, but built around SetKongApiService. The
 * service is created once in the private constructor and shared by every caller of getService.
 */
package com.cylavik.nc.set.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class SetKongApiRequest extends KongBaseRequest {

    private static final Singleton<SetKongApiRequest> instance = new Singleton<SetKongApiRequest>() {
        @Override
        protected SetKongApiRequest createInstance() {
            return new SetKongApiRequest();
        }
    };
    private SetKongApiService service;

    private SetKongApiRequest() {
        service = createService(SetKongApiService.class);
    }

    /**
     * Returns the parent's converter list unchanged, so responses are parsed exactly as in
     * KongBaseRequest.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static SetKongApiRequest getDefaultTimeout() {
        return instance.get();
    }

    public SetKongApiService getService() {
        return service;
    }

}
