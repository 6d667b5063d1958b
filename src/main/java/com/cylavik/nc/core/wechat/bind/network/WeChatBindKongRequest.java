/*
 * Keeps one shared KongBaseRequest in a Singleton, whose createInstance builds it and, through the
 * private constructor, the Retrofit implementation of WeChatBindService. Callers reach that
 * service through getDefaultTimeout().getService().
 */
package com.cylavik.nc.core.wechat.bind.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class WeChatBindKongRequest extends KongBaseRequest {

    private static final Singleton<WeChatBindKongRequest> instance = new Singleton<WeChatBindKongRequest>() {
        @Override
        protected WeChatBindKongRequest createInstance() {
            return new WeChatBindKongRequest();
        }
    };
    private WeChatBindService service;

    private WeChatBindKongRequest() {
        // The service is created once, in the constructor, so every caller of getService on this
        // instance shares the same implementation, built with this request's settings.
        service = createService(WeChatBindService.class);
    }

    /**
     * 用户处理特殊的converterFactory
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static WeChatBindKongRequest getDefaultTimeout() {
        return instance.get();
    }

    public WeChatBindService getService() {
        return service;
    }
}
