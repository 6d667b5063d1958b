package tech.cylavik.component.webviewbridge;

import android.app.Activity;

/**
 * A native action that a page calls through the bridge by its name.
 */
public interface IJsToNativeAction {

    /**
     * @return the action's name, the handler name that pages call
     */
    String getActionName();

    /**
     * @param params the page's data, a JSONObject
     * @return false when a required parameter is missing
     */
    boolean checkParams(Object params);

    /**
     * The action's result for a synchronous action, null for one that answers later.
     */
    Object execute(Activity activity);

    /**
     * Runs the action for a page's call and answers through callback.
     */
    void request(Activity activity, Object params, WVJBWebViewClient.WVJBResponseCallback callback);
}
