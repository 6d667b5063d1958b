package com.sina.weibo.sdk.api;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Weibo share SDK's API (see WeiboSDK).
 */
public interface IWeiboAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(Activity activity, BaseRequest request);

    /**
     * Hands the share result that the intent carries to handler; false when it carries none.
     */
    boolean responseListener(Intent intent, IWeiboHandler.Response handler);
}
