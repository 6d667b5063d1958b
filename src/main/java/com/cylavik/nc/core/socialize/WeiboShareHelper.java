package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.d;
import com.sina.weibo.sdk.api.g;
import com.sina.weibo.sdk.api.h;
import com.sina.weibo.sdk.api.k;

class WeiboShareHelper {
    public static d weiboApi;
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
            weiboApi = com.sina.weibo.sdk.a_2.a(context, "");
        }
        weiboApi.a();
    }

    public void share() {

        if (!weiboApi.b()) {
            webpageUrl = "" + System.currentTimeMillis();
        }
        sendRequest();
    }

    private void sendRequest() {
        k weiboMessage = new k();
        weiboMessage.a = buildWebpage();

        h request = new h();
        // Taken from the saved extras when present, otherwise the current time
        Bundle data = extras;
        if (data != null) {
            request.a = new g(data).a;
        } else {
            request.a = String.valueOf(System.currentTimeMillis());
        }
        //设置消息体内容
        request.b = weiboMessage;

        weiboApi.a(activity, request);
    }

    private WebpageObject buildWebpage() {
        WebpageObject object = new WebpageObject();
        object.c = com.sina.weibo.sdk.c.b_2.a();
        object.d = title;
        object.e = description;
        if (thumbnail != null) {
            object.a(thumbnail);
        }
        object.a = webpageUrl;
        return object;
    }
}
