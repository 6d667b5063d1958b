/*
 * Handles openNativePage. checkParams takes url and extraData from the request. handleAsync
 * appends extraData to the url as the weex_render_data query parameter, opens it through
 * DirectManager, and forwards the OpenApiResult, serialized with Gson, back to the page. url and
 * extraData are instance state set by checkParams and read by handleAsync, so the two must run in
 * that order for each request.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;

import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;

import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 打开native对应页面的路由
 */
public class OpenNativePageActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    private String url;
    private String extraData;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public OpenNativePageActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public String getActionName() {
        return "openNativePage";
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject result = (JSONObject) params;
        url = result.optString("url");
        extraData = result.optString("extraData");
        // Only url is required; a missing extraData becomes the empty string through optString.
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void handleAsync(final RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.callback = callback;
        try {
            // h5回调时，写入需要的参数到URL里
            url = Utils.appendQueryParam(url, "weex_render_data", extraData);
        } catch (Exception e) {
            // If appending fails, the page is answered with null and nothing is opened.
            this.callback.callback(null);
            return;
        }

        DirectManager.getInstance().openApiWithCallback("", url, openApiResult -> onResult(openApiResult));
    }

    /**
     * 执行结果返回给H5时调用
     */
    public void sendResult(String result) {
        if (callback != null) {
            JSONObject resultJson = null;
            try {
                // When the string is not valid JSON, the page still gets a callback, carrying
                // null.
                resultJson = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.callback(resultJson);
        }
    }

    private void onResult(OpenApiResult openApiResult){
        sendResult(GsonUtil.getInstance().toJson(openApiResult));
    }

}
