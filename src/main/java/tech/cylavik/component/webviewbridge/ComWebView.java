package tech.cylavik.component.webviewbridge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView with the bridge: useBridge sets it up, registerHandler makes an action callable from
 * its pages.
 */
public class ComWebView extends WebView {

    /**
     * Opens a page that the page asked for in a new webview.
     */
    public interface OpenNewWebviewListener {
        void onOpen(String url);
    }

    private WVJBWebViewClient mWVJBWebViewClient;

    public ComWebView(Context context) {
        super(context);
    }

    public ComWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the bridge for this webview's activity.
     */
    public void useBridge() {
        useBridge(new WVJBWebViewClient(getContext() instanceof Activity ? (Activity) getContext() : null, this));
    }

    public void useBridge(WVJBWebViewClient client) {
        mWVJBWebViewClient = client;
        setWebViewClient(client);
    }

    public WVJBWebViewClient getWVJBWebViewClient() {
        return mWVJBWebViewClient;
    }

    /**
     * Makes action callable by its name; useBridge must have run.
     */
    public void registerHandler(final IJsToNativeAction action) {
        mWVJBWebViewClient.registerHandler(action.getActionName(), new WVJBWebViewClient.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
                action.request(mWVJBWebViewClient.getActivity(), data, callback);
            }
        });
    }

    public void callHandler(String handlerName, Object data, WVJBWebViewClient.WVJBResponseCallback callback) {
        mWVJBWebViewClient.callHandler(handlerName, data, callback);
    }
}
