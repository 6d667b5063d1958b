/*
 * Handles "getGuaGuaUid" by replying at once with {"gg_uid": ...}, which holds the user id from
 * the live SDK manager singleton. Any params are accepted.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class GuaGuaUidAction extends FragmentAsyncBaseJsAction {


    public GuaGuaUidAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // A missing fragment or callback ends the call without a reply.
        if (fragment == null || callback == null) {
            return;
        }

        callback.callback(uidObject());
    }

    private JSONObject uidObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("gg_uid", GZLiveSDKManager.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getGuaGuaUid";
    }
}
