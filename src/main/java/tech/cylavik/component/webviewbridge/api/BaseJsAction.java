package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * An action that answers at once with what execute returns.
 */
public abstract class BaseJsAction implements IJsToNativeAction {

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        Object result;
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            result = WebViewBridgeHelper.getsInstance().notInitObject();
        } else if (checkParams(params)) {
            result = execute(activity);
        } else {
            result = WebViewBridgeHelper.getsInstance().paramsErrorObject();
        }
        if (callback != null) {
            callback.callback(result);
        }
    }
}
