/*
 * Builds share requests for QQ friends and for Qzone through the Tencent SDK, creating the Tencent
 * instance lazily from the first Activity passed in. Each share method fills a Bundle with a
 * title, a summary and a target URL, then hands it to the SDK together with the caller's
 * IUiListener, which receives the outcome.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QqShareHelper {
    private String appId = "";
    Tencent tencent;
    Context context;

    /**
     * Runs only once per helper: after context is set, later calls keep the first context and
     * Tencent instance, even when a different Activity is passed.
     */
    private void initTencent(Context context) {
        if (this.context == null) {
            this.context = context;
            tencent = Tencent.createInstance(appId, this.context);
        }
    }

    public  void shareToQQ(Activity activity, String shareTitle, String summary, String imageUrl, String url, IUiListener uiListener) {
        initTencent(activity);
        Bundle params = new Bundle();
        params.putString("title", shareTitle);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        tencent.shareToQQ(activity, params, uiListener);
    }

    public void shareToQzone(Activity activity, String shareTitle, String summary, String imageUrl, String url, IUiListener uiListener) {
        initTencent(activity);
        Bundle params = new Bundle();
        params.putString("title", shareTitle);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        ArrayList<String> imageArray = new ArrayList<>();
        params.putStringArrayList("imageUrl", imageArray);
        imageArray.add(imageUrl);
        if (imageUrl != null) {
            params.putInt("req_type", 1);
            imageArray.add(imageUrl);
        }
        tencent.shareToQzone(activity, params, uiListener);
    }
}
