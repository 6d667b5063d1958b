package tech.cylavik.component.webviewbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge between a page and native handlers. Once a page has loaded, it finds
 * window.WebViewJavascriptBridge with callHandler(name, data, callback) and
 * registerHandler(name, handler). A message is JSON: a call {"handlerName", "data",
 * "callbackId"} or an answer {"responseId", "responseData"}. Pages send through the JavaScript
 * interface WVJBInterface.send; native sends through WebViewJavascriptBridge._handleMessageFromNative.
 */
public class WVJBWebViewClient extends WebViewClient {

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public interface WVonPageFinishedListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        /**
         * @param performanceTiming the page's window.performance.timing as JSON
         */
        void onPageCompleted(WebView view, String performanceTiming);
    }

    public interface OverrideUrlLoadingListener {
        /**
         * @return true when the url was handled and the webview must not load it
         */
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    static final String INTERFACE_NAME = "WVJBInterface";

    static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){window." + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    protected Activity activity;
    protected WebView webView;
    private final WVJBHandler messageHandler;
    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;
    private WVonPageFinishedListener pageFinishedListener;
    private OverrideUrlLoadingListener overrideUrlLoadingListener;

    public WVJBWebViewClient(Activity activity, WebView webView) {
        this(activity, webView, null);
    }

    /**
     * @param messageHandler answers calls whose handler name no handler is registered for
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(Activity activity, WebView webView, WVJBHandler messageHandler) {
        this.activity = activity;
        this.webView = webView;
        this.messageHandler = messageHandler;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(this, INTERFACE_NAME);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    /**
     * Calls the page's handler; its answer reaches responseCallback.
     */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                String callbackId = "native_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchToPage(message);
    }

    public void setWVonPageFinishedListener(WVonPageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    public void setOverrideUrlLoadingListener(OverrideUrlLoadingListener listener) {
        this.overrideUrlLoadingListener = listener;
    }

    /**
     * A message from the page; handled on the main thread.
     */
    @JavascriptInterface
    public void send(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handleMessageFromPage(message);
            }
        });
    }

    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(message.opt("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        WVJBResponseCallback callback = new WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data == null ? JSONObject.NULL : data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dispatchToPage(response);
            }
        };
        Object data = message.opt("data");
        if (data == null || data == JSONObject.NULL) {
            data = new JSONObject();
        }
        WVJBHandler handler = messageHandlers.get(message.optString("handlerName"));
        if (handler == null) {
            handler = messageHandler;
        }
        if (handler != null) {
            handler.request(data, callback);
        }
    }

    private void dispatchToPage(final JSONObject message) {
        if (webView == null) {
            return;
        }
        final String script = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (overrideUrlLoadingListener != null && overrideUrlLoadingListener.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_SCRIPT, null);
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageFinished(view, url);
            final WVonPageFinishedListener listener = pageFinishedListener;
            view.evaluateJavascript("JSON.parse(JSON.stringify(window.performance.timing))", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    listener.onPageCompleted(view, value);
                }
            });
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (pageFinishedListener != null) {
            pageFinishedListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        if (pageFinishedListener != null) {
            pageFinishedListener.onReceivedSslError(view, handler, error);
        }
    }
}
