/*
 * Stand-in for JVerificationInterface of the Jiguang verification SDK, the one-key login by the
 * phone's carrier, which is not rebuilt. It starts (code 8000) but finds no carrier network here:
 * verification is not available, and fetching or authorizing the number fails, so the app's
 * normal login by phone and code takes over.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_NO_CARRIER = 6001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sInitSuccess;
    private static boolean sDebugMode;

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        sInitSuccess = true;
        MAIN.post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache(Context context) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(CODE_NO_CARRIER, "no carrier network", "", ""));
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        MAIN.post(() -> listener.onResult(CODE_NO_CARRIER, "no carrier network", ""));
    }
}
