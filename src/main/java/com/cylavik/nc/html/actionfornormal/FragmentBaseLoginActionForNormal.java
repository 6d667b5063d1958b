/*
 * Base for the login JS action. Its parameter check accepts every request, and the login outcome
 * is reported later through onLoginResult. That method sends either buildLoginSuccess or
 * buildLoginFailure to the stored callback. Subclasses override the two builders to shape the JSON
 * that the page receives.
 */
package com.cylavik.nc.html.actionfornormal;

import android.util.Log;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 原生H5Fragment实现的登录Action
 * 登录结果通过JS回调返回
 */
public abstract class FragmentBaseLoginActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    private String fromGuide;

    /**
     * 记录Js回调
     * 在登录完成后，回调
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public FragmentBaseLoginActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    /**
     * 参数检查
     */
    @Override
    public boolean checkParams(Object object) {
        // A null param or one that is not a JSONObject raises an exception here, which is caught
        // and printed. The check still returns true.
        try {
            JSONObject jsonObject = (JSONObject) object;
            fromGuide = jsonObject.optString("fromGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * When no callback is stored, the method only logs and returns. Otherwise exactly one builder
     * runs, and its JSON is sent once.
     */
    public void onLoginResult(boolean isSuccess) {
        if (callback == null) {
            Log.d("LoginAction", "callback is null");
            return;
        }
        if (isSuccess) {
            callback.callback(buildLoginSuccess());
        } else {
            callback.callback(buildLoginFailure());
        }
    }

    /**
     * Default success payload with a single constant user_id; LoginActionForNormal overrides it to
     * return real user data.
     */
    public JSONObject buildLoginSuccess() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("user_id", "123");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Default failure payload holding only an "error" key; LoginActionForNormal replaces it with a
     * code and a message.
     */
    public JSONObject buildLoginFailure() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("error", "error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
    }

    @Override
    public String getActionName() {
        return "login";
    }
}
