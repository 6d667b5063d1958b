/*
 * Request built from one of three sources: a URL with a title, a push JSON object, or a ready
 * action and Bundle. HTTP URLs become the open/webview action with url and title params. Open API
 * scheme URLs get their action and params from OpenApiUtils.parseOpenApiPath. Any other URL leaves
 * action null and params empty.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONObject;

import com.cylavik.nc.mti.app.Mti;

public class DefaultOpenApiRequest implements OpenApiRequest {
    private final Bundle params;
    private String action;
    private boolean fromPush;

    /**
     * 解析新车对外接口
     *
     * @param url   命令
     * @param title 标题
     */
    public DefaultOpenApiRequest(final String url, final String title) {
        params = new Bundle();
        // Every URL is tracked before it is classified, including URLs that match neither branch.
        Mti.getInstance().trackUrl(url);
        if (OpenApiUtils.isHttpUrl(url)) {
            initWebview(url, title);
        } else if (OpenApiUtils.isOpenApiScheme(url)) {
            parseScheme(url);
        }
    }

    /**
     * 解析推送传输的相关内容
     *
     * @param json
     */
    DefaultOpenApiRequest(final JSONObject json) {
        params = new Bundle();

        // optString gives an empty string when action is absent, and optBoolean gives false when
        // from_push is absent.
        this.action = json.optString("action");
        fromPush = json.optBoolean("from_push");
        JSONObject paramObj = json.optJSONObject("params");
        if (paramObj != null) {
            Iterator<String> itor = paramObj.keys();
            while (itor.hasNext()) {
                String key = itor.next();
                // Each value is stored as a string, so numbers or nested objects end up in their
                // string forms.
                String value = paramObj.optString(key);
                params.putString(key, value);
            }
        }
    }

    private void initWebview(String url, String title) {
        action = "open/webview";
        params.putString("url", url);
        params.putString("title", title);
    }

    private void parseScheme(final String schemeUrl) {
        action = OpenApiUtils.parseOpenApiPath(schemeUrl, params);
    }

    DefaultOpenApiRequest(String action, Bundle bundle) {
        this.action = action;
        // The caller's Bundle is kept as given, and fromPush stays false.
        this.params = bundle;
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
}
