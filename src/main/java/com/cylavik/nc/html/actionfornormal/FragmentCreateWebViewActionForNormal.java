/*
 * Handles the JS action "createWebView". It resolves the requested URL against the page currently
 * loaded in the given WebView and asks DirectManager to open the result with the supplied title.
 * The JS side always receives a null result.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;
import android.webkit.WebView;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.direct.DirectManager;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class FragmentCreateWebViewActionForNormal extends FragmentBaseJsActionForNormal {

    private WebView appWebView;
    private String url;
    private String title;

    public FragmentCreateWebViewActionForNormal(RawFragmentForNormal fragment, WebView webView) {
        super(fragment);
        appWebView = webView;
    }

    @Override
    public boolean checkParams(Object object) {
        if (!(object instanceof JSONObject)) {
            return false;
        }
        JSONObject jb = (JSONObject) object;
        url = jb.optString("url");
        title = jb.optString("title");
        // An absent or empty url fails the check, so the caller gets the params error object and
        // nothing is opened.
        return !TextUtils.isEmpty(url);
    }

    @Override
    protected Object handleAction(RawFragmentForNormal fragment) {
        // With no WebView, or a WebView that has no loaded URL, nothing is opened.
        if(appWebView != null){
            String strUrl = appWebView.getUrl();
            if (!TextUtils.isEmpty(strUrl)) {
                try {
                    URL pageUrl = new URL(strUrl);
                    // Relative URLs resolve against the current page. For example, a page ending
                    // in "/x/y.html" with url "z.html" gives ".../x/z.html", while "/z" replaces
                    // the whole path and an absolute url is kept as is.
                    URL resolvedUrl = new URL(pageUrl, url);
                    DirectManager.getInstance().openApiCommand(title, resolvedUrl.toString());
                } catch (MalformedURLException e) {
                    // A malformed page URL or target is printed and swallowed, so the JS side
                    // still gets a null reply.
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
