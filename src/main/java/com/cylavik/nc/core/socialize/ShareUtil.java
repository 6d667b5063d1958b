package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cylavik.nc.core.R;

import common.core.utils.ToastUtil;

public class ShareUtil {

    /**
     * All share calls use this one field. Each share that gets sent replaces the previous
     * listener, so an earlier pending share's listener is lost.
     */
    private static ShareResponseListener listener;

    /**
     * 分享网页至微信（shareTimeline 为 true，即朋友圈）
     *
     * @param activity      当前页面
     * @param listener      授权回调函数
     * @param title         标题
     * @param description   描述
     * @param bitmap        图片icon
     * @param webpageUrl    跳转的链接
     */
    public static void shareToWeixinFriendsCircle(Activity activity, ShareResponseListener listener,
                                            String title, String description, Bitmap bitmap,
                                            String webpageUrl) {
        // If WeChat is missing, only a toast is shown and the stored listener stays unchanged.
        if (WeiXinShare.getInstance(activity).isInstalled()) {
            // A failed registration returns silently: no toast, no listener change, nothing sent.
            if (WeiXinShare.getInstance(activity).registerApp()) {
                // Stored before the request goes out, so it is already in place whenever
                // getListener is read for this share.
                ShareUtil.listener = listener;
                WeiXinShare.getInstance(activity).shareWebpage(title, description, bitmap,
                        webpageUrl, true);
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
        }
    }

    /**
     * 分享网页至微信（shareTimeline 为 false，即微信会话）
     *
     * @param activity      当前页面
     * @param listener      授权回调函数
     * @param title         标题
     * @param description   描述
     * @param bitmap        图片icon
     * @param webpageUrl    跳转的链接
     */
    public static void shareToWeixinFriend(Activity activity, ShareResponseListener listener,
                                             String title, String description, Bitmap bitmap,
                                             String webpageUrl) {
        if (WeiXinShare.getInstance(activity).isInstalled()) {
            if (WeiXinShare.getInstance(activity).registerApp()) {
                ShareUtil.listener = listener;
                WeiXinShare.getInstance(activity).shareWebpage(title, description, bitmap,
                        webpageUrl, false);
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
        }
    }

    /**
     * 分享至微信小程序
     *
     * @param activity             当前页面
     * @param listener             授权回调函数
     * @param miniprogramType      分享小程序可选值——正式版:0，测试版:1，体验版:2
     * @param userName             小程序username(开头大写gh_)
     * @param path                 小程序页面路径
     * @param title                标题
     * @param description          描述
     * @param bitmap               分享icon
     * @param webpageUrl           小程序点击过后跳转的url
     */
    public static void shareToWeixinMiniProgram(Activity activity,
                                        ShareResponseListener listener,
                                        int miniprogramType,
                                        String userName,
                                        String path,
                                        String title,
                                        String description,
                                        Bitmap bitmap,
                                        String webpageUrl) {
        if (WeiXinShare.getInstance(activity).isInstalled()) {
            if (WeiXinShare.getInstance(activity).registerApp()) {
                ShareUtil.listener = listener;
                // WeiXinShare recycles the bitmap passed in after copying it, so callers must not
                // draw or reuse it afterwards.
                WeiXinShare.getInstance(activity).shareMiniProgram(miniprogramType, userName, path,
                        title, description, bitmap, webpageUrl);
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
        }
    }

    /**
     * 分享至新浪微博
     *
     * @param activity      当前页面
     * @param listener      授权回调函数
     * @param title         标题
     * @param description   描述
     * @param thumbnail     图片icon
     * @param webpageUrl    跳转的链接
     */
    public static void shareToSinaWeibo(Activity activity, ShareResponseListener listener,
                                        String title, String description, Bitmap thumbnail,
                                        String webpageUrl) {
        // Unlike the WeChat paths, there is no install check here, and the listener is always
        // replaced. initWeiboApi must run first because share() reads the static weiboApi.
        SinaShare.initWeiboApi(activity);
        ShareUtil.listener = listener;
        SinaShare sinaShare = new SinaShare(activity);
        sinaShare.title = title;
        sinaShare.description = description;
        sinaShare.thumbnail = thumbnail;
        sinaShare.webpageUrl = webpageUrl;
        sinaShare.share();
    }


    /**
     * Returns the listener of the most recently started share, or null if none has started.
     */
    public static ShareResponseListener getListener() {
        return listener;
    }

}
