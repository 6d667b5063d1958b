/*
 * Resolves a url sent by the page against the web view's current address and opens the absolute
 * result through DirectManager. checkParams must run first to fill url. createResult replies null
 * whether or not navigation happened.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;
import android.webkit.WebView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class CreateWebViewAction extends JsFragmentAction {

    private String url;
    private WebView webView;

    public CreateWebViewAction(RawFragment fragment, WebView webView) {
        super(fragment);
        this.webView = webView;
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonObject = (JSONObject) params;
        url = jsonObject.optString("url");
        return !TextUtils.isEmpty(url);
    }

    @Override
    protected Object createResult(RawFragment fragment) {
        if (webView != null) {
            String currentUrl = webView.getUrl();
            // With no web view or no loaded page there is nothing to resolve against, so the
            // request is dropped.
            if (!TextUtils.isEmpty(currentUrl)) {
                try {
                    URL base = new URL(currentUrl);
                    // A relative url resolves against the current page, for example ".../a/b.html"
                    // with "c.html" gives ".../a/c.html"; an absolute url replaces the base.
                    URL restoredUrl = new URL(base, url);
                    // 规范化链接，路由跳转
                    DirectManager.getInstance().openUri(restoredUrl.toString());
                } catch (MalformedURLException e) {
                    // A malformed base or url only prints the stack trace and skips navigation.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public String getActionName() {
        return "createWebView";
    }
}
