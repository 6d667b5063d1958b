/*
 * Base for bridge actions whose reply is built synchronously. After the init check, a successful
 * checkParams leads to createResult, and its return value goes straight back to the page, so each
 * request calls back at most once. In the subclasses shown, checkParams stores parsed values in
 * fields that createResult reads, so both must run in that order on the same instance.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragment;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * base action
 */

public abstract class JsFragmentAction implements IJsToNativeAction {

    protected RawFragment fragment;

    public JsFragmentAction(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        // The not-initialised reply ends the request, so the callback is invoked only once.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            respond(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }
        if (checkParams(params)) {
            // A null result from createResult is still passed to the callback.
            respond(callback, createResult(fragment));
        } else {
            // respond manual
            respond(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    private void respond(WVJBWebViewClient.WVJBResponseCallback callback, Object result) {
        if (callback != null) {
            callback.callback(result);
        }
    }

    // 返回给js回调的结果
    protected abstract Object createResult(RawFragment fragment);

    /**
     * Not final here, so subclasses such as SetTitleBarAction can override it.
     */
    @Override
    public Object execute(Activity activity) {
        return null;
    }


}
