/*
 * Holds one WeChat API object for login and sends the authorization request. Callers get the
 * singleton, call registerApp, then sendAuthRequest. sendAuthRequest returns nothing, so its
 * result has to come back through the SDK's event handling.
 */
package com.cylavik.nc.core.socialize;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinLogin {
    private static volatile WeiXinLogin instance;

    private IWXAPI api;
    private static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";

    public static WeiXinLogin getInstance(Context context) {

        // Double-checked locking on the volatile field. Only the context from the first call is
        // used to build the API object.
        if (instance == null) {
            synchronized (WeiXinLogin.class) {
                if (instance == null) {
                    instance = new WeiXinLogin(context);
                }
            }
        }

        return instance;
    }


    private WeiXinLogin(Context context) {
        api = WXAPIFactory.createWXAPI(context, WECHAT_ID, true);
    }

    public boolean registerApp() {
        return api.registerApp(WECHAT_ID);
    }


    public void sendAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state differs on each request because it ends with the current time in milliseconds.
        req.state = "applogin" + System.currentTimeMillis();
        api.sendReq(req);
    }
}
