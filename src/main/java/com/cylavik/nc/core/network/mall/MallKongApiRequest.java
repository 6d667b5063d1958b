package com.cylavik.nc.core.network.mall;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

public class MallKongApiRequest extends KongBaseRequest {
    private static final Singleton<MallKongApiRequest> instanceHolder = new Singleton<MallKongApiRequest>() {

        @Override
        protected MallKongApiRequest create() {
            return new MallKongApiRequest();
        }
    };

    private MallKongApiService kongApiService;

    private MallKongApiRequest() {
        kongApiService = createService(MallKongApiService.class);
    }

    public static MallKongApiRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public MallKongApiService getKongApiService() {
        return kongApiService;
    }
}
