/*
 * Sends a web-page message to Weibo through a static IWeiboAPI that all instances share. initApi
 * must run first to create the API from the application context; every call to initApi registers
 * the app again. The caller sets title, description, thumbnail and URL on an instance, share wraps
 * them in a WebpageObject inside a WeiboMessage, and sendRequest submits it against the stored
 * Activity.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.ProvideMessageForWeiboRequest;
import com.sina.weibo.sdk.api.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.utils.Util;

class WeiboShareHelper {
    public static IWeiboAPI weiboApi;
    /**
     * When set, sendRequest reuses the transaction of the request these extras hold instead of a
     * fresh timestamp.
     */
    public static Bundle extras;
    public String title;
    public String description;
    public Bitmap thumbnail;
    public String webpageUrl;
    private Activity activity;

    public WeiboShareHelper(Activity activity) {
        this.activity = activity;
    }

    public static void initApi(Context context) {
        if (null == weiboApi) {
            weiboApi = WeiboSDK.createWeiboAPI(context.getApplicationContext(), "");
        }
        weiboApi.registerApp();
    }

    public void share() {

        // When the Weibo app is missing, the page URL is replaced with the current time in
        // milliseconds before sending.
        if (!weiboApi.isWeiboAppInstalled()) {
            webpageUrl = "" + System.currentTimeMillis();
        }
        sendRequest();
    }

    private void sendRequest() {
        WeiboMessage weiboMessage = new WeiboMessage();
        weiboMessage.mediaObject = buildWebpage();

        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // Taken from the saved extras when present, otherwise the current time
        Bundle data = extras;
        if (data != null) {
            request.transaction = new ProvideMessageForWeiboRequest(data).transaction;
        } else {
            request.transaction = String.valueOf(System.currentTimeMillis());
        }
        //设置消息体内容
        request.message = weiboMessage;

        weiboApi.sendRequest(activity, request);
    }

    private WebpageObject buildWebpage() {
        WebpageObject object = new WebpageObject();
        // Each built object gets a newly generated GUID as its identify value.
        object.identify = Util.generateGUID();
        object.title = title;
        object.description = description;
        if (thumbnail != null) {
            object.setThumbImage(thumbnail);
        }
        object.actionUrl = webpageUrl;
        return object;
    }
}
