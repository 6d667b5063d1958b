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

    /**
     * Base for synchronous actions. Whatever createResult returns is sent to the JS callback as
     * the reply.
     */
    protected RawFragment fragment;

    public JsFragmentAction(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        // As in JsAction, the not-initialised reply does not end the request, so the callback may
        // be invoked a second time below.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            respond(callback, WebViewBridgeHelper.getsInstance().notInitObject());
        }
        if (checkParams(params)) {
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
     * Returns null. SetTitleBarAction overrides it with an empty object.
     */
    @Override
    public Object execute(Activity activity) {
        return null;
    }


}
