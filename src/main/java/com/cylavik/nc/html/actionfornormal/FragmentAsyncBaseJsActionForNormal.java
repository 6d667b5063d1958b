/*
 * Base for JS bridge actions that answer asynchronously. request first checks that the bridge
 * helper is initialized, then validates the params with checkParams. On success it hands the held
 * fragment and the JS callback to handleAsync, which must reply on its own. Errors at either check
 * are sent straight back through the callback.
 */
package com.cylavik.nc.html.actionfornormal;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * 异步回调jsaction及fragment实现， 主要用于登录，获取定位等异步action,
 * JS调用action->
 *      ->checkParams:若未参数检查失败，回调缺参异常回调
 *      ->handleAsync:在某个点进行异步操作，完成后回调至js层
 */
public abstract class FragmentAsyncBaseJsActionForNormal implements IJsToNativeAction {

    /**
     * Supplied at construction and passed to every handleAsync call; it may be null, which
     * subclasses check for.
     */
    protected RawFragmentForNormal fragment;

    public FragmentAsyncBaseJsActionForNormal(RawFragmentForNormal fragment) {
        this.fragment = fragment;
    }

    /**
     * Final and returning null, so async actions cannot reply through the synchronous path and
     * must answer via the callback in handleAsync.
     */
    @Override
    public final Object execute(Activity activity) {
        return null;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        // If the bridge helper is not initialized, the callback gets the not-init object, and
        // neither checkParams nor handleAsync runs.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            respond(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }
        if (checkParams(params)) {
            // Nothing is sent here on success; replying is left to handleAsync, which keeps the
            // callback as long as it needs to.
            handleAsync(fragment, callback);
        } else {
            respond(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    private void respond(WVJBWebViewClient.WVJBResponseCallback callback, Object o) {
        // With a null callback, error responses are silently dropped.
        if (null != callback) {
            callback.callback(o);
        }
    }

    /**
     * action异步逻辑，如加载，登录等
     *
     * @param fragment Fragment
     * @param callback JS回调
     */
    public abstract void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback);
}
