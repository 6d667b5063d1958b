package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK (see WeiboSDK): a request to share a message.
 */
public class SendMessageToWeiboRequest extends BaseRequest {
    public WeiboMessage message;
}
