/*
 * Base holder that hands subclasses the WeChatBindService taken from the WeChatBindKongRequest
 * singleton when each repository is constructed.
 */
package com.cylavik.nc.core.wechat.bind.network;

public class WeChatBindRepository {

    protected WeChatBindService service = WeChatBindKongRequest.getDefaultTimeout().getService();
}
