/*
 * Handles "createWebView". A non-empty "url", which may be relative, is resolved against the web
 * view's current page and opened with the given title through the direct manager. The page always
 * receives a null result, whether or not anything was opened.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;
import android.webkit.WebView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class FragmentCreateWebViewAction extends FragmentBaseJsAction {


    private String url;
    private String title;
    private WebView webView;

    public FragmentCreateWebViewAction(RawFragment fragment, WebView webView) {
        super(fragment);
        this.webView = webView;
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject paramsObj = (JSONObject) params;
        url = paramsObj.optString("url");
        title = paramsObj.optString("title");
        // An empty or missing url rejects the call with a params error.
        return !TextUtils.isEmpty(url);
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        if (webView != null) {
            String currentUrl = webView.getUrl();
            // With no web view or no loaded page there is no base to resolve against, so nothing
            // opens.
            if (!TextUtils.isEmpty(currentUrl)) {
                try {
                    // Resolving through java.net.URL makes relative links work. For example, a
                    // current page ending in /a/b.html with url "c.html" yields /a/c.html, and
                    // "../d" yields /d. An absolute url replaces the base entirely.
                    URL base = new URL(currentUrl);
                    URL link = new URL(base, url);
                    DirectManager.getInstance().openApiCommand(title, link.toString());
                } catch (MalformedURLException e) {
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
