package tech.cylavik.component.webviewbridge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.CreateWebViewAction;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;
import tech.cylavik.component.webviewbridge.api.GetLocationAction;
import tech.cylavik.component.webviewbridge.api.GetOfflineAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;
import tech.cylavik.component.webviewbridge.api.RunOfflineTaskImmediatelyAction;
import tech.cylavik.component.webviewbridge.api.StartOfflineAction;
import tech.cylavik.component.webviewbridge.api.StopOfflineAction;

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

    /**
     * Told whether the page went back itself (in its own history).
     */
    public interface HasBack {
        void hasBack(boolean has);
    }

    /**
     * Told whether the page's "back" handler asked to keep the page (preventDefault).
     */
    public interface PreventBack {
        void onPrevent(boolean isPreventBack);
    }

    private WVJBWebViewClient mWVJBWebViewClient;
    private String mRegisteredUrl;

    public ComWebView(Context context) {
        super(context);
    }

    public ComWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    /**
     * Sets up the bridge with the actions that every page has: the user, the device and the
     * location that the app hands in (each may be null), the dialogs, the phone call, new webviews
     * and the offline packages.
     */
    public void useBridge(GetUserInfoAction.UserInfo userInfo, GetDeviceInfoAction.DeviceInfo deviceInfo,
                          GetLocationAction.LocationInfo locationInfo) {
        useBridge(userInfo, deviceInfo, locationInfo,
                new WVJBWebViewClient(getContext() instanceof Activity ? (Activity) getContext() : null, this));
    }

    public void useBridge(GetUserInfoAction.UserInfo userInfo, GetDeviceInfoAction.DeviceInfo deviceInfo,
                          GetLocationAction.LocationInfo locationInfo, WVJBWebViewClient client) {
        useBridge(client);
        registerHandler(new GetUserInfoAction(userInfo));
        registerHandler(new GetDeviceInfoAction(deviceInfo));
        registerHandler(new GetLocationAction(locationInfo));
        registerHandler(new AlertAction());
        registerHandler(new ConfirmAction());
        registerHandler(new MakePhoneCallAction());
        registerHandler(new CreateWebViewAction(this));
        registerHandler(new GetOfflineAction());
        registerHandler(new StartOfflineAction());
        registerHandler(new StopOfflineAction());
        registerHandler(new RunOfflineTaskImmediatelyAction());
    }

    /** The page that the app loads into this webview, whose bridge it is. */
    public void registerUrl(String url) {
        mRegisteredUrl = url;
    }

    public String getRegisterUrl() {
        return mRegisteredUrl;
    }

    public WVJBWebViewClient getWVJBWebViewClient() {
        return mWVJBWebViewClient;
    }

    /**
     * Makes action callable by its name, unless WebViewBridgeHelper's register listener refuses
     * it; useBridge must have run.
     */
    public void registerHandler(final IJsToNativeAction action) {
        if (!WebViewBridgeHelper.getsInstance().isCanRegister(action.getActionName())) {
            return;
        }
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

    /**
     * Whether the page can answer the back key itself: it has the bridge (a page without it is
     * simply closed).
     */
    public void checkHasBack(final HasBack has) {
        evaluateJavascript("typeof window.WebViewJavascriptBridge === 'object'", new android.webkit.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (has != null) {
                    has.hasBack("true".equals(value));
                }
            }
        });
    }

    /**
     * Asks the page, through its "back" handler, whether it keeps itself open.
     */
    public void isPreventBack(HasBack has, final PreventBack preventBack) {
        checkHasBack(has);
        callHandler("back", null, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                boolean prevent = false;
                try {
                    prevent = new org.json.JSONObject(String.valueOf(data)).optBoolean("preventDefault");
                } catch (org.json.JSONException e) {
                    // no answer the page understood: nothing is kept
                }
                if (preventBack != null) {
                    preventBack.onPrevent(prevent);
                }
            }
        });
    }

    /** Tells the page that the title bar's right button was clicked. */
    public void callHandlerRightBtnClick() {
        callHandler("rightBtnClick", null, null);
    }
}
