/*
 * Base for the "login" bridge call. checkParams reads an optional fromGuide flag, runAsync saves
 * the page callback and lets the subclass start login through onLogin, and whatever completes the
 * login later calls sendLoginResult to reply. Subclasses can replace the success and failure JSON.
 * The callback is kept in a field so the reply can arrive long after the request.
 */
package com.cylavik.nc.html.action;

import android.util.Log;

import com.cylavik.nc.arouter.base.RawFragment;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 登陆
 */

public abstract class FragmentBaseLoginAction extends FragmentAsyncBaseJsAction {

    private WVJBWebViewClient.WVJBResponseCallback callback;

    private String fromGuide;

    public FragmentBaseLoginAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        try {
            // Params that are null or not a JSONObject throw here and are only logged. The method
            // still returns true, so login proceeds with fromGuide unchanged.
            JSONObject paramsObj = (JSONObject) params;
            fromGuide = paramsObj.optString("fromGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            Log.d("LoginAction", "activity is null");
            return;
        }
        // The callback is saved before onLogin, so a completion that happens synchronously inside
        // onLogin can already reply.
        this.callback = callback;
        onLogin(fragment);
    }

    /**
     * 用于控制登录页面是否携带闭环引导字段（1 是 0 否）
     * @return 是否携带闭环引导
     */
    public boolean isFromGuide() {
        // Only the exact string "1" counts. "0", "", null or "true" all give false.
        return "1".equals(fromGuide);
    }

    /**
     * 登录完成 向h5发送登录结果
     */
    public void sendLoginResult(boolean isSuccess) {
        // If this is called before runAsync, or after runAsync returned early on a null fragment,
        // there is no callback and the result is dropped.
        if (callback == null) {
            Log.d("LoginAction", "callback is null");
            return;
        }

        if (isSuccess) {
            callback.callback(loginSuccessJson());

        } else {
            callback.callback(loginFailJson());
        }
    }

    /**
     * The default success body can be overridden; LoginAction replaces it with fields from the
     * current user.
     */
    public JSONObject loginSuccessJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", "123");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public JSONObject loginFailJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("error", "error");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String getActionName() {
        return "login";
    }

    /**
     * 子类处理登录
     */
    public abstract void onLogin(RawFragment fragment);
}
