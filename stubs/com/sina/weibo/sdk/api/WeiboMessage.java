package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK (see WeiboSDK): the message of a share.
 */
public class WeiboMessage {
    public WebpageObject mediaObject;
}
