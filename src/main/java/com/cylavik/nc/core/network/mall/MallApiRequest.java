package com.cylavik.nc.core.network.mall;

import com.cylavik.nc.core.network.MallBaseRequest;

import common.core.base.Singleton;

public class MallApiRequest extends MallBaseRequest {
    private static final Singleton<MallApiRequest> instanceHolder = new Singleton<MallApiRequest>() {

        @Override
        protected MallApiRequest create() {
            return new MallApiRequest();
        }
    };

    private MallApiService apiService;

    private MallApiRequest() {
        apiService = createService(MallApiService.class);
    }

    public static MallApiRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public MallApiService getApiService() {
        return apiService;
    }
}
