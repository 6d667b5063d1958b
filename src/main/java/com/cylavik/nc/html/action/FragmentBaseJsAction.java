/*
 * Base for synchronous, fragment-bound bridge actions. request first checks that the bridge helper
 * is initialised, then validates params with checkParams. On success it passes doAction's return
 * value straight to the callback; otherwise it sends the helper's params-error object. doAction
 * runs on the calling thread, and its result is delivered whenever a callback exists.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragment;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public abstract class FragmentBaseJsAction implements IJsToNativeAction {

    protected RawFragment fragment;

    public FragmentBaseJsAction(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {


        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            sendResult(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }

        if (checkParams(params)) {
            // doAction's value is sent as is, including null.
            sendResult(callback, doAction(fragment));
        } else {
            sendResult(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    private void sendResult(WVJBWebViewClient.WVJBResponseCallback callback, Object object) {
        if (callback != null) {
            callback.callback(object);
        }
    }

    @Override
    public Object execute(Activity activity) {
        return null;
    }

    protected abstract Object doAction(RawFragment fragment);

}
