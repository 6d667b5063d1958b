package com.cylavik.newcar.modules.html.launch;

import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.jsaction.MyDeviceInfo;

/**
 * Hands the web pages the device and user information anew (after a login or a logout), through
 * the program's JS actions.
 */
public class WebUserInfoManager {

    private static final WebUserInfoManager INSTANCE = new WebUserInfoManager();

    public static WebUserInfoManager getInstance() {
        return INSTANCE;
    }

    private WebUserInfoManager() {
    }

    public void launch(Html5LaunchParams params) {
        JSActionHelper.getInstance().initActions(new MyDeviceInfo(params.env, params.appId, params.channel));
    }

    /** Hands the web pages the user that just logged in (the older login page's call). */
    public void setUserInfo(tech.cylavik.component.webviewbridge.api.GetUserInfoAction.UserInfo userInfo) {
        JSActionHelper.getInstance().setUserInfo(userInfo);
    }
}
