/*
 * Holds one open-api request: an action name, a Bundle of params, a push flag and an optional
 * callback. It is built from a URL, from JSON, or from an action and Bundle given as is.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.BaseRequestExtra;
import com.cylavik.nc.mti.app.Mti;

import java.util.Iterator;

import org.json.JSONObject;

public class BaseRequest implements IBaseRequest {
    private String action;
    private final Bundle params;
    private OpenApiCallBack callBack;
    /**
     * 是否来自推送
     */
    private boolean fromPush;

    public BaseRequest(String Url, String title) {
        this(Url, title, null);
    }

    public BaseRequest(String Url, String title, OpenApiCallBack callback) {
        params = new Bundle();
        this.callBack = callback;
        // 上报url
        Mti.getInstance().trackUrl(Url);
        // An http URL becomes action open/webview with url and title params; an open-api scheme
        // URL has its action and params parsed out; any other URL leaves action null.
        if (OpenApiUtils.isHttpUrl(Url)) {
            setWebViewParams(Url, title);
        } else if (OpenApiUtils.isOpenApiScheme(Url)) {
            resolveAction(Url);
        }
    }

    /**
     * 从JSON构建请求
     *
     * @param jo 请求相关
     */
    BaseRequest(JSONObject jo) {
        params = new Bundle();
        // optString and optBoolean give an empty action and false when keys are absent; each param
        // value is stored as its string form, so nested objects become JSON text.
        this.action = jo.optString("action");
        this.fromPush = jo.optBoolean("from_push");
        JSONObject paramsObj = jo.optJSONObject("params");
        if (paramsObj != null) {
            Iterator<String> iterator = paramsObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                params.putString(key, paramsObj.optString(key));
            }
        }
    }

    BaseRequest(String action, Bundle bundle, OpenApiCallBack callback) {
        this.action = action;
        // Keeps the caller's Bundle itself, which may be null; later changes on either side are
        // shared.
        this.params = bundle;
        this.callBack = callback;
    }

    private void setWebViewParams(String webUrl, String title) {
        this.action = "open/webview";
        params.putString("url", webUrl);
        params.putString("title", title);
    }

    private void resolveAction(String url) {
        action = OpenApiUtils.parseOpenApiPath(url, params);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public Bundle getParams() {
        return params;
    }

    @Override
    public boolean isFromPush() {
        return fromPush;
    }

    @Override
    public OpenApiCallBack getCallBack() {
        return callBack;
    }

    public static final String getExtraValue(String url) {
        return BaseRequestExtra.buildOpenApiUrl(url);
    }
}
