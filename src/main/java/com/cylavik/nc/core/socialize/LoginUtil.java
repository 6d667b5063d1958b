/*
 * Starts WeChat authorization and keeps the caller's callback in a static field, which
 * getAuthListener returns later.
 */
package com.cylavik.nc.core.socialize;

import android.content.Context;

import com.cylavik.nc.core.R;

import common.core.utils.ToastUtil;

public class LoginUtil {

    private static WeiXinAuthListener authListener;

    public static void login(Context context, WeiXinAuthListener listener) {
        if (WeiXinShare.getInstance(context).isInstalled()) {
            // If registerApp fails, no request is sent and the listener is never called.
            if (WeiXinLogin.getInstance(context).registerApp()) {
                // Stored before the request is sent, replacing any earlier listener.
                authListener = listener;
                WeiXinLogin.getInstance(context).sendAuthRequest();
            }
        } else {
            if (listener != null) {
                listener.onAuthResponse(false, "wechat_not_installed");
            }
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
        }
    }

    public static WeiXinAuthListener getAuthListener() {
        return authListener;
    }
}
