/*
 * Handles "offlineStop" by calling stopByJsBridge on the WebViewBridgeHelper cache proxy, which is
 * skipped when the activity is null or no proxy is registered. It accepts any parameters and
 * returns null.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class StopOfflineAction extends BaseJsAction {
    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        if (activity != null && WebViewBridgeHelper.getsInstance().getWvCacheProxy() != null)
            WebViewBridgeHelper.getsInstance().getWvCacheProxy().stopByJsBridge();
        return null;
    }

    @Override
    public String getActionName() {
        return "offlineStop";
    }
}
