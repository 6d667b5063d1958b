/*
 * Keeps one shared CoreKongApiRequest through a Singleton holder. Its private constructor builds
 * the CoreKongApiService once with the inherited createService, and CoreRepository reads it
 * through getDefaultTimeout().getService().
 */
package com.cylavik.nc.core.network.core;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

/**
 * bff网络接口层
 */
public class CoreKongApiRequest extends KongBaseRequest {
    private CoreKongApiService service;

    private static final Singleton<CoreKongApiRequest> singleton = new Singleton<CoreKongApiRequest>() {
        @Override
        protected CoreKongApiRequest createInstance() {
            return new CoreKongApiRequest();
        }
    };

    private CoreKongApiRequest() {
        service = createService(CoreKongApiService.class);
    }

    public static CoreKongApiRequest getDefaultTimeout() {
        return singleton.get();
    }

    public CoreKongApiService getService() {
        return service;
    }
}
