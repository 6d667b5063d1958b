/*
 * Opens a WeChat mini program through the WeChat open SDK, either from explicit arguments or from
 * a Bundle holding "userName", "path" and "type".
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 类描述:微信小程序相关的处理
 */

public class WxMiniProgramUtil {
    public static void launchMiniProgramFromBundle(Context context, Bundle extraBundle) {
        if (extraBundle == null) return;

        // Missing keys read as "". A "type" that is empty or not an integer leaves mode at 0.
        // Without a userName nothing launches, while an empty path is passed through as is.
        String userName = extraBundle.getString("userName", "");
        String path = extraBundle.getString("path", "");
        int mode = 0;
        String miniApptype = extraBundle.getString("type", "");
        try {
            if (!TextUtils.isEmpty(miniApptype))
                mode = Integer.parseInt(miniApptype);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        launchMiniProgram(context, userName, path, mode);
    }

    public static void launchMiniProgram(Context context, String userName, String path, int mode) {
        // Creates an API handle for the app ID, fills a mini-program launch request and sends it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = mode;
        api.sendReq(req);
    }
}
