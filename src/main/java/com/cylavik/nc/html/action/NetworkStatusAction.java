/*
 * Answers the page's getNetworkStatus call with {"status": level}, where the level comes from
 * NetWorkUtil for the fragment's context and is sent as a string, for example 2 becomes "2".
 * checkParams accepts any input.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.NetWorkUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 返回网络连接状态的
 *
 */
public class NetworkStatusAction extends FragmentAsyncBaseJsAction {


    public NetworkStatusAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // With no fragment or no callback, the call ends without a reply.
        if (fragment == null || callback == null) {
            return;
        }
        callback.callback(buildStatusJson(NetWorkUtil.getNetworkLevel(fragment.getContext())));
    }

    private JSONObject buildStatusJson(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", String.valueOf(status));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public boolean checkParams(Object obj) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getNetworkStatus";
    }
}
