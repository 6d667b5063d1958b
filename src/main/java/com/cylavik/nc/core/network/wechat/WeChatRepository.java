package com.cylavik.nc.core.network.wechat;

/**
 * Data layer，a Middleman of local and remote source of data
 */
public class WeChatRepository {

    protected WeChatService service;

    public WeChatRepository() {
        service = WeChatRequest.getDefaultTimeout().getService();
    }
}
