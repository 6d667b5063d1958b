/*
 * Stand-in for AuthnHelper of China Mobile's one-key sign-in SDK (com.cmic.sso.sdk, not served;
 * sign-in is not rebuilt). It finds no carrier network here: getting the masked number and the
 * login token both fail, so the app's normal login takes over; it opens no page of its own.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    /** The result code of a call that found no carrier network (103000 is success). */
    public static final int RESULT_NO_CARRIER = 1;

    private static AuthnHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public void SMSAuthOn(boolean on) {
    }

    public void getPhoneInfo(String appId, String appKey, long timeout, TokenListener listener) {
        answerNoCarrier(listener);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answerNoCarrier(listener);
    }

    public void quitAuthActivity() {
    }

    private void answerNoCarrier(TokenListener listener) {
        JSONObject json;
        try {
            json = new JSONObject().put("resultCode", RESULT_NO_CARRIER).put("desc", "no carrier network");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onGetTokenComplete(RESULT_NO_CARRIER, json));
    }
}
