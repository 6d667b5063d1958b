/*
 * Sends web-page shares to WeChat chats, WeChat Moments or Weibo, and keeps the caller's
 * ShareCallback in a static field that getCallback exposes within the package. The WeChat paths go
 * through the WXApiHolder singleton and store the callback only when the app is installed and
 * registration succeeds. The Weibo path always stores the callback and then delegates to a new
 * WeiboShareHelper.
 */
package com.cylavik.nc.core.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cylavik.nc.core.CoreResourceIds;

import common.core.utils.ToastUtils;

/**
 * 分享管理
 */

public class ShareManager {

    /**
     * Only one callback is kept at a time; a later share replaces the callback stored by an
     * earlier one.
     */
    private static ShareCallback callback;

    protected static ShareCallback getCallback() {
        return callback;
    }

    public static void shareToSession(Activity activity, ShareCallback callback, String title, String description, Bitmap thumbnail, String detailUrl) {
        if (WXApiHolder.getInstance(activity).isInstalled()) {
            // If registration fails, nothing is sent, no toast is shown, and the previously stored
            // callback stays in place.
            if (WXApiHolder.getInstance(activity).registerApp()) {
                ShareManager.callback = callback;
                WXApiHolder.getInstance(activity).sendWebpage(title, description, thumbnail, detailUrl, true);
            }
        } else {
            ToastUtils.showResId(CoreResourceIds.CoreStrings.nc_core_wechat_not_install);
        }
    }

    public static void shareToTimeline(Activity activity, ShareCallback callback, String title, String description, Bitmap thumbnail, String detailUrl) {
        if (WXApiHolder.getInstance(activity).isInstalled()) {
            if (WXApiHolder.getInstance(activity).registerApp()) {
                ShareManager.callback = callback;
                WXApiHolder.getInstance(activity).sendWebpage(title, description, thumbnail, detailUrl, false);
            }
        } else {
            ToastUtils.showResId(CoreResourceIds.CoreStrings.nc_core_wechat_not_install);
        }
    }

    public static void shareToWeibo(Activity activity, ShareCallback callback, String title, String description, Bitmap thumbnail, String detailUrl) {
        // This must run before share, because share uses the static weiboApi that initApi creates.
        WeiboShareHelper.initApi(activity);
        ShareManager.callback = callback;
        WeiboShareHelper shareHelper = new WeiboShareHelper(activity);
        shareHelper.title = title;
        shareHelper.description = description;
        shareHelper.thumbnail = thumbnail;
        shareHelper.webpageUrl = detailUrl;
        shareHelper.share();
    }
}
