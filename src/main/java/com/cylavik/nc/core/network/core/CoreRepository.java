/*
 * Base repository whose constructor fills coreApi and weChatApi from the two shared request
 * instances, so subclasses can call either one directly.
 */
package com.cylavik.nc.core.network.core;

import com.cylavik.nc.core.network.wechat.WeChatRequest;
import com.cylavik.nc.core.network.wechat.WeChatService;

/**
 * 一次性bff接口的repository
 *
 * 使用方法：改为继承此类，获取coreApi直接使用即可
 */
public class CoreRepository {
    protected CoreKongApiService coreApi;

    protected WeChatService weChatApi;

    /**
     * Both services are looked up at construction, so subclasses can use them from their own
     * constructors onward.
     */
    public CoreRepository() {
        this.coreApi = CoreKongApiRequest.getDefaultTimeout().getService();
        this.weChatApi = WeChatRequest.getDefaultTimeout().getService();
    }
}
