/*
 * Base for bridge actions that send their own reply. request checks that the bridge helper is
 * initialised, then checkParams validates the params and stores them, and only then does handle
 * run with the held fragment and the callback. The base replies only in the not-initialised and
 * bad-params cases.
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

public abstract class JsAction implements IJsToNativeAction {

    protected RawFragment fragment;

    public JsAction(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        // The not-initialised reply ends the request; otherwise checkParams decides between
        // handle and the params-error reply.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            respond(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }
        if (checkParams(params)) {
            handle(fragment, callback);
        } else {
            // respond manual
            respond(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    /**
     * A null callback is allowed, and the result is then dropped without error.
     */
    private void respond(WVJBWebViewClient.WVJBResponseCallback callback, Object result) {
        if (callback != null) {
            callback.callback(result);
        }
    }

    public abstract void handle(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback);

    /**
     * Final and always null, so subclasses do their work in handle instead.
     */
    @Override
    public final Object execute(Activity activity) {
        return null;
    }
}
