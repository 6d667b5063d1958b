package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.sqlite.LocalStorage;

/**
 * web->native "storage": the page keeps values by key in the app's local storage. Params: action
 * (get, set, remove, clear), key, value; get answers {"value": ...}, the others {"result": true}.
 */
public class StorageAction extends BaseJsAction {

    private String action;
    private String key;
    private String value;

    @Override
    public String getActionName() {
        return "storage";
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject) params;
        action = object.optString("action");
        key = object.optString("key");
        value = object.optString("value");
        return !TextUtils.isEmpty(action) && ("clear".equals(action) || !TextUtils.isEmpty(key));
    }

    @Override
    public Object execute(Activity activity) {
        LocalStorage storage = new LocalStorage(activity);
        JSONObject object = new JSONObject();
        try {
            if ("get".equals(action)) {
                object.put("value", storage.get(key));
            } else if ("set".equals(action)) {
                storage.set(key, value);
                object.put("result", true);
            } else if ("remove".equals(action)) {
                storage.remove(key);
                object.put("result", true);
            } else if ("clear".equals(action)) {
                storage.clear();
                object.put("result", true);
            } else {
                object.put("result", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
