/*
 * Handles the JS action "getGuaGuaUid". It replies immediately with a JSON object holding the user
 * id taken from GZLiveSDKManager, even though it uses the async base.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 瓜瓜用户id获取Action
 */
public class GuaGuaUidActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    public GuaGuaUidActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // With no fragment or no callback, nothing is sent back.
        if (fragment == null || callback == null) {
            return;
        }
        callback.callback(buildUidJson());
    }

    //构建返回结果
    private JSONObject buildUidJson() {
        JSONObject jo = new JSONObject();
        try {
            // If the id is null, JSONObject.put removes the key, so the reply is an empty object.
            String guaguaUid = GZLiveSDKManager.getInstance().getUserId();
            jo.put("gg_uid", guaguaUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public boolean checkParams(Object object) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getGuaGuaUid";
    }
}
