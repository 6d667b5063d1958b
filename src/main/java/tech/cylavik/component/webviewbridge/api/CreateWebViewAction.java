/*
 * Opens a new web page for the "createWebView" action, resolving the requested URL against the
 * page currently loaded in the given WebView. checkParams stores the url that execute reads. The
 * resolved address goes to the OpenNewWebviewListener when one was supplied. Otherwise it starts a
 * fresh instance of the calling activity's own class, with the address stored under EXTRA_URL.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.ComWebView;

public class CreateWebViewAction extends BaseJsAction {

    private WebView mWebView;
    private ComWebView.OpenNewWebviewListener mOpenNewWebviewListener;
    private String url;
    public static final String EXTRA_URL = "url";

    public CreateWebViewAction(WebView webView) {
        this(webView, null);
    }

    /**
     * openNewWebviewListener may be null, in which case execute falls back to starting an
     * activity.
     */
    public CreateWebViewAction(WebView webView, ComWebView.OpenNewWebviewListener openNewWebviewListener) {
        this.mWebView = webView;
        this.mOpenNewWebviewListener = openNewWebviewListener;
    }

    @Override
    public boolean checkParams(Object param) {
        if (!(param instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject) param;
        url = object.optString("url");
        return !TextUtils.isEmpty(url);
    }

    /**
     * Nothing opens when the WebView is null or has no current URL, and execute returns null on
     * every path.
     */
    @Override
    public Object execute(Activity activity) {
        if (mWebView != null) {
            String currentUrl = mWebView.getUrl();
            if (!TextUtils.isEmpty(currentUrl)) {

                try {
                    URL nativeUrl = new URL(currentUrl);
                    // Resolution is relative to the current page: with the page at /a/b.html,
                    // "c.html" becomes /a/c.html and "/x" becomes /x on the same host, while an
                    // absolute url is used as given.
                    URL newUrl = new URL(nativeUrl, url);
                    if (mOpenNewWebviewListener != null) {
                        // 外部去处理新webview打开逻辑
                        mOpenNewWebviewListener.onOpen(newUrl.toString());
                    } else {
                        startH5Action(activity, newUrl.toString());
                    }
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

    private void startH5Action(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The target is the caller's own Activity class, which receives the address under
            // EXTRA_URL.
            Intent intent = new Intent(activity, activity.getClass());
            intent.putExtra(EXTRA_URL, url);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "H5 url is null.", Toast.LENGTH_SHORT).show();
        }
    }
}
