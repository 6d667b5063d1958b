/*
 * Handles the JS action "getNetworkStatus". It replies at once with the network level that
 * NetWorkUtil computes for the fragment's context, sent as a string.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.util.NetWorkUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 网络状态获取
 */
public class NetworkStatusActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    public NetworkStatusActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // With no fragment or no callback, nothing is sent back.
        if (fragment == null || callback == null) {
            return;
        }

        // Needs the fragment's context, so it relies on the fragment being present, as checked
        // above.
        callback.callback(buildStatusJson(NetWorkUtil.getNetworkLevel(fragment.getContext())));
    }

    //构建返回结果
    private JSONObject buildStatusJson(int status) {
        JSONObject jo = new JSONObject();
        try {
            // The integer level is converted to a string, so a level of 2 is sent as "2".
            jo.put("status", String.valueOf(status));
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
        return "getNetworkStatus";
    }
}
