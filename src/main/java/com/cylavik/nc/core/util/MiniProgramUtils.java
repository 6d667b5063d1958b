/*
 * Launches a mini program through the IWXAPI SDK. The Bundle overload reads userName, path and a
 * numeric type string, then passes them to the direct overload, which builds a WXLaunchMiniProgram
 * request and sends it.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramUtils {

    /**
     * 拉起小程序
     * @param context 上下文
     * @param extras extras
     */
    public static void launchMiniProgram(Context context, Bundle extras) {
        if (extras == null) {
            return;
        }

        String userName = extras.getString("userName", "");
        String path = extras.getString("path", "");
        String typeStr = extras.getString("type", "");
        // A missing or unparsable type stays 0, while a missing userName stops the launch.
        int type = 0;
        try {
            if (!TextUtils.isEmpty(typeStr)) {
                type = Integer.parseInt(typeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        launchMiniProgram(context, userName, path, type);
    }
    
    /**
     * 打开小程序
     */
    public static void launchMiniProgram(Context context, String userName, String path, int type) {
        // A new API instance is created for every launch.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);

    }
}
