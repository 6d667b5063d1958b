/*
 * Builds the Retrofit service proxies for the IM API and the clue API once per instance, using
 * createService from KongBaseRequest, and hands them out through getters. The constructor is
 * private, so instances come only from the static Singleton holder, which is reached through
 * getDefaultTimeout.
 */
package com.cylavik.nc.im.net;

import com.cylavik.nc.core.network.ClueService;
import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class ImKongApiRequest extends KongBaseRequest {
    private final static Singleton<ImKongApiRequest> instanceHolder = new Singleton<ImKongApiRequest>() {
        @Override
        protected ImKongApiRequest createInstance() {
            return new ImKongApiRequest();
        }
    };

    //im相关服务
    private IMApiService imApiService;

    private ClueService clueService;

    private ImKongApiRequest() {
        imApiService = createService(IMApiService.class);
        clueService = createService(ClueService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Returns the base class's converter factories unchanged.
        return super.getConverterFactory();
    }

    public static ImKongApiRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public IMApiService getImApiService() {
        return imApiService;
    }

    public ClueService getClueService() {
        return clueService;
    }

}
