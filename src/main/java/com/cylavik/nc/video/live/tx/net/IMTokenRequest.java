/*
 * Holds one IMTokenApiService, created once in the private constructor through
 * KongBaseRequest.createService and returned to every caller of getDefaultTimeout.
 */
package com.cylavik.nc.video.live.tx.net;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

public class IMTokenRequest extends KongBaseRequest {

    /**
     * newInstance delegates to create, which is the only place the private constructor is called.
     */
    private static final Singleton<IMTokenRequest> SINGLETON = new Singleton<IMTokenRequest>() {

        @Override
        protected IMTokenRequest newInstance() {
            return create();
        }

        protected IMTokenRequest create() {
            return new IMTokenRequest();
        }
    };

    private IMTokenApiService apiService;

    private IMTokenRequest() {
        // 初始化ApiService
        apiService = createService(IMTokenApiService.class);
    }

    /**
     * Returns the service built in the constructor; no timeout is configured in this method.
     */
    public IMTokenApiService getDefaultTimeout() {
        return apiService;
    }

    public static IMTokenRequest getInstance() {
        return SINGLETON.get();
    }
}
