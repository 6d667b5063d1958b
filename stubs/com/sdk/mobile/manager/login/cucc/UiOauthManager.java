/*
 * Stand-in for UiOauthManager of China Unicom's one-key sign-in SDK (not served; sign-in is not
 * rebuilt). It finds no carrier network here: the pre-login and the sign-in page both fail at
 * once, so the app's normal login takes over.
 */
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.UiOauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.mobile.handler.UiHandler;
import com.sdk.mobile.manager.login.UiConfig;

public class UiOauthManager {

    /** The result code of a call that found no carrier network (0 is success). */
    public static final int RESULT_NO_CARRIER = 1;

    private static UiOauthManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UiOauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UiOauthManager();
        }
        return instance;
    }

    public void login(int timeout, CallBack callBack) {
        main.post(() -> callBack.onFailed(1, RESULT_NO_CARRIER, "no carrier network"));
    }

    public void openActivity(UiConfig config, int timeout, UiOauthListener listener) {
        OauthResultMode result = new OauthResultMode(RESULT_NO_CARRIER, "no carrier network", RESULT_NO_CARRIER,
                "no carrier network");
        main.post(() -> listener.onFailed(result, new UiHandler()));
    }
}
