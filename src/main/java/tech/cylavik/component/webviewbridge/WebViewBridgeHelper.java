package tech.cylavik.component.webviewbridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge's process-wide state: whether it was set up, its offline cache, and the answers for a
 * call that can't run.
 */
public class WebViewBridgeHelper {

    public static final int CODE_NOT_INIT = -1;
    public static final int CODE_PARAMS_ERROR = -2;

    private static final WebViewBridgeHelper sInstance = new WebViewBridgeHelper();

    private Context mContext;
    private IWVCacheProxy mWvCacheProxy;

    private WebViewBridgeHelper() {
    }

    public static WebViewBridgeHelper getsInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isInit() {
        return mContext != null;
    }

    public Context getContext() {
        return mContext;
    }

    public IWVCacheProxy getWvCacheProxy() {
        return mWvCacheProxy;
    }

    public void setWvCacheProxy(IWVCacheProxy wvCacheProxy) {
        mWvCacheProxy = wvCacheProxy;
    }

    /**
     * Decides which actions a page's bridge may register; without one every action is registered.
     */
    public interface RegisterHandlerListener {
        boolean isCanRegister(String bridgeName);
    }

    private RegisterHandlerListener mRegisterListener;

    public void setRegisterListener(RegisterHandlerListener registerListener) {
        mRegisterListener = registerListener;
    }

    public boolean isCanRegister(String bridgeName) {
        return mRegisterListener == null || mRegisterListener.isCanRegister(bridgeName);
    }

    /**
     * The answer to a call made before init: {"code": -1, "message": "..."}.
     */
    public JSONObject notInitObject() {
        return errorObject(CODE_NOT_INIT, "bridge not initialized");
    }

    /**
     * The answer to a call that lacks a required parameter: {"code": -2, "message": "..."}.
     */
    public JSONObject paramsErrorObject() {
        return errorObject(CODE_PARAMS_ERROR, "params error");
    }

    private static JSONObject errorObject(int code, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
