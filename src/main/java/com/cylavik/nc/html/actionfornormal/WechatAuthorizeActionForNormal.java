/*
 * Web page bridge action answering under the name "wechatAuthorize". handleAsync passes the
 * current activity to LoginUtil.login. When that login reports back, the result goes to the page
 * through the bridge callback as a JSON object holding "code" (0 on success, -1 otherwise) and
 * "authCode". Parameters are never checked.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.socialize.LoginUtil;

import common.core.base.Common;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class WechatAuthorizeActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    public WechatAuthorizeActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {

        LoginUtil.login(Common.getInstance().getCurrentActivity(), (authSuccess, authCode) -> sendAuthResult(callback, authSuccess, authCode));
    }

    private void sendAuthResult(WVJBWebViewClient.WVJBResponseCallback callback, boolean success, String authCode) {
        if (success) {
            callback.callback(buildResultJson(0, authCode));
        } else {
            // The auth code is forwarded on failure too, so the page gets whatever value the login
            // callback supplied.
            callback.callback(buildResultJson(-1, authCode));
        }
    }

    private JSONObject buildResultJson(int code, String authCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("authCode", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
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
