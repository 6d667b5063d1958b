/*
 * Holds one process-wide IWXAPI and wraps the calls the share flow needs: checking that WeChat is
 * installed, registering the app, dispatching an incoming Intent to an event handler, and sending
 * a web-page message to a chat or to Moments. ShareManager calls isInstalled and then registerApp
 * before it calls sendWebpage.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tech.cylavik.component.log.GLog;

public class WXApiHolder {

    private static volatile WXApiHolder instance;
    private IWXAPI api;

    /**
     * Double-checked locking on the volatile field builds the instance only once; the Context from
     * the first call is kept, and Contexts passed later are ignored.
     */
    public static WXApiHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (WXApiHolder.class) {
                if (instance == null) {
                    instance = new WXApiHolder(context);
                }
            }
        }
        return instance;
    }

    private WXApiHolder(Context context) {
        api = WXAPIFactory.createWXAPI(context, "", true);
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    public boolean registerApp() {
        return api.registerApp("");
    }

    /**
     * Reads whichever Intent is currently set on the given Activity, so a new Intent must be set
     * on the Activity before this call.
     */
    public void handleIntent(Activity activity, IWXAPIEventHandler handler) {
        api.handleIntent(activity.getIntent(), handler);
    }

    public boolean sendWebpage(String title, String descripion, Bitmap thumbBitmap, String shareUrl, boolean toTimeline) {
        GLog.e("weixin", "");
        //分享到微信
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = descripion;
        // The caller's bitmap is scaled to a 96x96 copy and then recycled, so the caller cannot
        // use it after this call; a null or already recycled bitmap sends no thumbnail.
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            Bitmap bmp = Bitmap.createScaledBitmap(thumbBitmap, 96, 96, true);
            thumbBitmap.recycle();
            msg.setThumbImage(bmp);
        }
        webpage.webpageUrl = shareUrl;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "appdata" followed by the current time in milliseconds.
        req.transaction = "appdata" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        GLog.e("weixin", "req.transaction:" + req.transaction);
        GLog.e("weixin", "req.message:" + req.message);
        GLog.e("weixin", "req.scene:" + req.scene);
        return api.sendReq(req);
    }
}
