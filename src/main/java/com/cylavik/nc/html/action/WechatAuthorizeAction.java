/*
 * For the H5 "wechatAuthorize" call, runs a social login from the current activity and answers the
 * bridge with a code and the returned auth response. Params are never checked, and the reply is
 * sent from LoginUtil's result callback.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.socialize.LoginUtil;

import common.core.base.Common;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class WechatAuthorizeAction extends FragmentAsyncBaseJsAction {

    public WechatAuthorizeAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Logs in from Common's current activity, not from the fragment passed in.
        LoginUtil.login(Common.getInstance().getCurrentActivity(), (success, auth_response) -> onAuthorizeResult(callback, success, auth_response));
    }

    private void onAuthorizeResult(WVJBWebViewClient.WVJBResponseCallback callback, boolean success, String auth_response) {
        // Success answers code 0 and failure code -1. authCode carries auth_response in both
        // cases, and put leaves the key out when that value is null.
        if (success) {
            callback.callback(buildResult(0, auth_response));
        } else {
            callback.callback(buildResult(-1, auth_response));
        }
    }

    private JSONObject buildResult(int code, String authCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("authCode", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "wechatAuthorize";
    }

}
