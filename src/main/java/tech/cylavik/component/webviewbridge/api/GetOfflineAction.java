/*
 * Answers the "getOfflineInfo" action with the offline package name and version that the cache
 * proxy from WebViewBridgeHelper reports for a URL, returned as a one-entry object that maps the
 * name to the version. checkParams stores the url that asyncExecute later reads.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.IWVCacheProxy;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class GetOfflineAction extends AsyncBaseJsAction {
    private String mUrl;

    @Override
    public boolean checkParams(Object param) {
        if (!(param instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject) param;
        mUrl = object.optString("url");
        return !TextUtils.isEmpty(mUrl);
    }

    /**
     * Calls back straight away on the calling thread and does not use activity. The result is null
     * only when mUrl is empty, which checkParams already rejects.
     */
    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        JSONObject result = !TextUtils.isEmpty(mUrl) ? getNameAndVersion(mUrl) : null;
        callback.callback(result);
    }

    @Override
    public String getActionName() {
        return "getOfflineInfo";
    }

    /**
     * Returns an empty object when no cache proxy is registered, when the URL maps to no package
     * name, or when that package has no version. Otherwise, for package name N and version V, the
     * result is {N: V}.
     */
    private JSONObject getNameAndVersion(String url) {
        JSONObject result = new JSONObject();
        IWVCacheProxy wvCacheProxy = WebViewBridgeHelper.getsInstance().getWvCacheProxy();
        if (wvCacheProxy == null)
            return result;
        try {
            String name = wvCacheProxy.getCurrentPackageName(url);
            if (!TextUtils.isEmpty(name)) {
                String version = wvCacheProxy.getCurrentVersion(name);
                if (!TextUtils.isEmpty(version)) {
                    result.put(name, version);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
