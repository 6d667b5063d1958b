/*
 * Opens a native page for the page's openNativePage call. checkParams reads url and extraData and
 * rejects an empty url. runAsync adds extraData to the url as the weex_render_data query parameter
 * and opens it through DirectManager. The OpenApiResult that comes back is turned into JSON with
 * Gson and sent to the page.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;

import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * js端控制原生页面跳转的
 */
public class OpenNativePageAction extends FragmentAsyncBaseJsAction {

    private String url;
    private String extraData;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public OpenNativePageAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return false;
        }

        JSONObject jsonObject = (JSONObject) obj;
        // optString returns "" for a missing key, so an absent url fails the check below.
        url = jsonObject.optString("url");
        extraData = jsonObject.optString("extraData");
        return !TextUtils.isEmpty(url);
    }

    public void respondWithJson(String jsonString) {
        if (callback != null) {
            JSONObject jsonObject = null;
            try {
                // If the string is not valid JSON, jsonObject stays null and the callback receives
                // null.
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.callback(jsonObject);
        }
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.callback = callback;
        try {
            url = Utils.appendQueryParam(url, "weex_render_data", extraData);
        } catch (Exception e) {
            // If building the url fails, the page gets a null reply and no page is opened.
            this.callback.callback(null);
            return;
        }

        DirectManager.getInstance().openApiWithCallback("", url,
                (openApiResult1) -> handleResult(openApiResult1));
    }

    private void handleResult(OpenApiResult openApiResult1) {
        respondWithJson(GsonUtil.getInstance().toJson(openApiResult1));
    }

    @Override
    public String getActionName() {
        return "openNativePage";
    }
}
