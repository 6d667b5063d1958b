/*
 * Handles "collectUserMsg". checkParams accepts only a JSONObject and stores it, and asyncExecute
 * answers each accepted call with {"error_code": -1}.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/**
 * 收集用户数据
 */

public class CollectUserMsgAction extends AsyncBaseJsAction {

    JSONObject params;

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        // The reply does not depend on params. A null callback means no reply is sent.
        if (callback != null) {
            callback.callback(errorObject(-1));
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        this.params = (JSONObject) params;
        return true;
    }

    /**
     * Wraps the given code as {"error_code": errorCode}.
     */
    private JSONObject errorObject(int errorCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("error_code", errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public String getActionName() {
        return "collectUserMsg";
    }
}
