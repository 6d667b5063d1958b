/*
 * Base for JS bridge actions that answer synchronously. request checks that the bridge helper is
 * initialized and that checkParams accepts the params. It then calls handleAction with the held
 * fragment and sends that return value straight to the JS callback. Either failed check sends the
 * matching error object instead.
 */
package com.cylavik.nc.html.actionfornormal;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * 同步回调jsaction及fragment实现，  用于其他同步的action操作，如获取基本信息等
 * JS调用action->
 *      ->checkParams:若未参数检查失败，回调缺参异常回调
 *      ->handleAction:根据action的行为实现，结果回调至js层
 */
public abstract class FragmentBaseJsActionForNormal implements IJsToNativeAction {

    /**
     * 持有的fragment对象
     */
    protected RawFragmentForNormal fragment;

    public FragmentBaseJsActionForNormal(RawFragmentForNormal fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object execute(Activity activity) {
        return null;
    }

    @Override
    public void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            respond(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }
        if (checkParams(params)) {
            // Whatever handleAction returns, including null, becomes the JS response unchanged.
            respond(callback, handleAction(fragment));
        } else {
            respond(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    private void respond(WVJBWebViewClient.WVJBResponseCallback callback, Object o) {
        // A null callback means the result is dropped, although handleAction has still run.
        if (null != callback) {
            callback.callback(o);
        }
    }


    /**
     * Runs only after checkParams returned true, so it can rely on any fields that checkParams
     * filled in.
     */
    protected abstract Object handleAction(RawFragmentForNormal fragment);
}
