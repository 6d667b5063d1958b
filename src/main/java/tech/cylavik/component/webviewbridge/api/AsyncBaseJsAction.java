package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * An action that answers later, from asyncExecute, through the callback.
 */
public abstract class AsyncBaseJsAction implements IJsToNativeAction {

    @Override
    public Object execute(Activity activity) {
        return null;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            if (callback != null) {
                callback.callback(WebViewBridgeHelper.getsInstance().notInitObject());
            }
        } else if (checkParams(params)) {
            asyncExecute(activity, callback);
        } else if (callback != null) {
            callback.callback(WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    public abstract void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback);
}
