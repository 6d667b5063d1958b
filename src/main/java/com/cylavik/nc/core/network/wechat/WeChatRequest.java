/*
 * Keeps one lazily created WeChatRequest per process through a Singleton, whose private
 * constructor builds the WeChatService with the inherited createService; WeChatRepository obtains
 * that service through getDefaultTimeout().getService().
 */
package com.cylavik.nc.core.network.wechat;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

/**
 * 微信相关网络请求index
 */
public class WeChatRequest extends KongBaseRequest {
    private static final Singleton<WeChatRequest> instance = new Singleton<WeChatRequest>() {
        @Override
        protected WeChatRequest createInstance() {
            return new WeChatRequest();
        }
    };

    private WeChatService service;

    private WeChatRequest() {
        service = createService(WeChatService.class);
    }

    public static WeChatRequest getDefaultTimeout() {
        return instance.get();
    }

    public WeChatService getService() {
        return service;
    }
}
