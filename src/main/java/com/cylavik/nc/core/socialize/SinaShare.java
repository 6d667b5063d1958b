/*
 * Builds a web page share and sends it to Weibo. initWeiboApi must run before share, because share
 * and sendRequest use the static weiboApi. ShareUtil calls it first, then sets the public title,
 * description, thumbnail and webpageUrl fields on a new instance and calls share. share wraps
 * those fields in a WebpageObject inside a WeiboMessage and sends it through the held activity.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.ProvideMessageForWeiboRequest;
import com.sina.weibo.sdk.api.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.utils.Util;

class SinaShare {

    private Activity activity;// activity指针

    /**
     * Static and created once, with the application context of the first initWeiboApi call.
     */
    public static IWeiboAPI weiboApi = null;

    public Bitmap thumbnail = null;
    public String title = null;
    public String description = null;
    public String webpageUrl = null;
    /**
     * Shared by all instances. When it is set, its transaction value is reused for the next
     * request instead of a fresh timestamp.
     */
    public static Bundle savedBundle = null;

    public SinaShare(Activity context) {
        this.activity = context;
    }

    public static void initWeiboApi(Context context){

        if (weiboApi == null) {
            weiboApi = WeiboSDK.createWeiboAPI(context.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        }
        // Registration runs on every call, even when the API object already exists.
        weiboApi.registerApp();
    }


    public void share() {

        // When the Weibo app is not installed, the caller's link is replaced by a fixed address
        // with the current time appended.
        if(!weiboApi.isWeiboAppInstalled()){
            webpageUrl = "http://sina.com?eet" + System.currentTimeMillis();
        }
        sendRequest();
    }

    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     */
    private void sendRequest() {
        WeiboMessage weiboMessage = new WeiboMessage();
        weiboMessage.mediaObject = buildWebpageObject();
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // With a saved bundle, request.transaction is copied from it. Otherwise it gets the current time in
        // milliseconds as a string.
        if (savedBundle != null) {
            ProvideMessageForWeiboRequest provideMessage = new ProvideMessageForWeiboRequest(savedBundle);
            request.transaction = provideMessage.transaction;
        } else {
            request.transaction = String.valueOf(System.currentTimeMillis());
        }
        request.message = weiboMessage;
        weiboApi.sendRequest(activity,request);
    }


    /**
     * 创建网页消息对象用于分享。
     */
    private WebpageObject buildWebpageObject() {
        WebpageObject weiboWebpageObject = new WebpageObject();
        // Each built object gets a fresh GUID as its identify value.
        weiboWebpageObject.identify = Util.generateGUID();
        weiboWebpageObject.title = title;
        weiboWebpageObject.description = description;
        // A null thumbnail is skipped, so the page is shared without an image.
        if (thumbnail != null)
            weiboWebpageObject.setThumbImage(thumbnail);
        weiboWebpageObject.actionUrl = webpageUrl;
        return weiboWebpageObject;
    }
}
