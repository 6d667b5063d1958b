/*
 * Shares a web link to QQ or Qzone through the Tencent SDK. Each public method first creates the
 * shared Tencent instance if it is missing, then packs the title, summary, target URL and image
 * into a Bundle and passes it with the caller's listener to the SDK.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQHelper {

    Context context;

    private String appId = "YOUR_QQ_APP_ID";

    Tencent tencent;

    private void initTencent(Context context) {
        // Only the first context is kept, so later calls reuse the Tencent instance built for the
        // first activity.
        if (this.context == null) {
            this.context = context;
            tencent = Tencent.createInstance(appId, this.context);
        }
    }

    public void shareToQQ(Activity activity, String title, String summary, String imgUrl, String url, IUiListener iUiListener) {
        initTencent(activity);
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imgUrl);
        tencent.shareToQQ(activity, params, iUiListener);
    }

    public void shareToQzone(Activity activity, String title, String summary, String imgUrl, String url, IUiListener iUiListener) {
        initTencent(activity);
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        ArrayList<String> imgs = new ArrayList<>();
        // With an image, the request type is set to 1 and the list holds the URL; with null the
        // list stays empty and no type is put.
        if (imgUrl != null) {
            params.putInt("req_type", 1);
            imgs.add(imgUrl);
        }
        params.putStringArrayList("imageUrl", imgs);
        tencent.shareToQzone(activity, params, iUiListener);
    }
}
