/*
 * Stand-in for CtAuth of China Telecom's one-key sign-in SDK (cn.com.chinatelecom.account.api,
 * not served; sign-in is not rebuilt). It finds no carrier network here: the pre-login (the masked
 * number) and the login (the token) both fail, so the app's normal login takes over.
 */
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class CtAuth {

    /** The result code of a call that found no carrier network (0 is success). */
    public static final int RESULT_NO_CARRIER = -1;

    private static final CtAuth INSTANCE = new CtAuth();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, Object logger) {
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        answerNoCarrier(listener);
    }

    public void requestLogin(String accessCode, CtSetting setting, ResultListener listener) {
        answerNoCarrier(listener);
    }

    private void answerNoCarrier(ResultListener listener) {
        String result;
        try {
            result = new JSONObject().put("result", RESULT_NO_CARRIER).put("msg", "no carrier network").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onResult(result));
    }
}
