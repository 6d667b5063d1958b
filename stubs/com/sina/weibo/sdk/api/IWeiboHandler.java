package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK's result callbacks (see WeiboSDK).
 */
public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
