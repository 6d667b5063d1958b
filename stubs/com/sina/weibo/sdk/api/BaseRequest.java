package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK (see WeiboSDK): a request, named by its transaction.
 */
public abstract class BaseRequest {
    public String transaction;
}
