/*
 * Wraps one WeChat API object for sharing web pages and mini programs. Callers get the singleton,
 * check isInstalled and registerApp, then call a share method. That method builds a WXMediaMessage
 * around a web page or mini program object, attaches a shrunken thumbnail and sends it as a
 * SendMessageToWX request. handleIntent passes an activity's intent back to the SDK with the
 * caller's handler.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tech.cylavik.component.log.GLog;

public class WeiXinShare {
    private static volatile WeiXinShare instance;

    private IWXAPI api;
    //依赖appId
    private static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Double-checked locking on the volatile field. Only the context passed on the first call is
     * used to create the API object, and it is kept for the life of the process.
     */
    public static WeiXinShare getInstance(Context context) {

        if (instance == null) {
            synchronized (WeiXinShare.class) {
                if (instance == null) {
                    instance = new WeiXinShare(context);
                }
            }
        }

        return instance;
    }

    private WeiXinShare(Context context){
        api = WXAPIFactory.createWXAPI(context, WECHAT_ID, true);
    }

    /**
     * 判断用户是否已经安装微信客户端
     * @return true:已安装；false：未安装
     */
    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * 将当前应用注册到微信，在分享等接口使用之前调用
     * @return true：注册成功，false：注册失败
     */
    public boolean registerApp() {
        // ShareUtil shares only when this returns true, so a failed registration silently skips
        // the share.
        return api.registerApp(WECHAT_ID);
    }

    /**
     * 处理请求或者微信发送过来的消息
     * @param target 由Activity或者WXEntryActivity实现
     * @param eventHandler 可以处理回调消息
     */
    public void handleIntent(Activity target, IWXAPIEventHandler eventHandler) {
        api.handleIntent(target.getIntent(),eventHandler);
    }

    /**
     * 网页分享
     * @param title         分享标题，外显名称
     * @param description   分享描述
     * @param thumb         分享得图标或者图片
     * @param webpageUrl    网页连接
     * @param shareTimeline true:分享给朋友圈；false：分享给朋友
     * @return true:请求发送成功
     */
    public boolean shareWebpage(String title, String description, Bitmap thumb, String webpageUrl, boolean shareTimeline) {

        GLog.e("weixin", "sendToWeiXin called");
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The caller's bitmap is scaled to a 96 by 96 thumbnail and then recycled, so the caller
        // must not use it after this call. A bitmap that is already recycled is skipped, and the
        // message then has no thumbnail.
        if (thumb != null && !thumb.isRecycled()) {
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(thumb, 96, 96, true);
            thumb.recycle();
            msg.setThumbImage(thumbBitmap);
        }
        webpage.webpageUrl = webpageUrl;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each transaction id is a fixed prefix followed by the current time in milliseconds.
        req.transaction = "appdata" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // This assignment decides the target: the timeline when shareTimeline is true, otherwise a
        // chat session.
        req.scene = shareTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        GLog.e("weixin", "req.transaction:" + req.transaction);
        GLog.e("weixin", "req.message:" + req.message);
        GLog.e("weixin", "req.scene:" + req.scene);
        return api.sendReq(req);
    }

    /**
     * 微信小程序分享
     * @param miniprogramType    分享小程序可选值——正式版:0，测试版:1，体验版:2
     * @param userName          小程序username(开头大写)
     * @param path              小程序页面路径
     * @param title             小程序页面的title
     * @param description       小程序页面的简介
     * @param thumb             分享的缩略图
     * @param webpageUrl        低版本的网页链接
     * @return                  true:请求发送成功
     */
    public boolean shareMiniProgram(int miniprogramType,
                                    String userName,
                                    String path,
                                    String title,
                                    String description,
                                    Bitmap thumb,
                                    String webpageUrl) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webpageUrl;
        miniProgramObject.miniprogramType = miniprogramType;
        miniProgramObject.userName = userName;
        miniProgramObject.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = description;

        // The thumbnail is scaled to half width and half height with the same aspect ratio. For
        // example, a 400 by 300 bitmap becomes 200 by 150. The original is then recycled, as with
        // web page shares.
        if (thumb != null && !thumb.isRecycled()) {
            Matrix matrix = new Matrix();
            matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
            Bitmap thumbBitmap = Bitmap.createBitmap(thumb, 0, 0, thumb.getWidth(), thumb.getHeight(),
                    matrix, true);
            thumb.recycle();

            msg.setThumbImage(thumbBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "appdata" + System.currentTimeMillis();
        req.message = msg;
        // Mini program shares always go to a chat session; this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
