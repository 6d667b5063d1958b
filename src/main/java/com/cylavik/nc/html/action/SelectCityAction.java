/*
 * Opens the native city list for the H5 "selectCity" call and returns the picked city through the
 * bridge callback. checkParams stores the mode and change state. runAsync sends them as query
 * pairs on the "openCitylist" path and keeps the callback. onCitySelected later turns the select
 * event into a code/data/message reply.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.html.R;

import common.core.event.H5CitySelectEvent;
import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class SelectCityAction extends FragmentAsyncBaseJsAction {

    private static final String TAG = SelectCityAction.class.getSimpleName();
    /**
     * mode changes only when the params contain "type", so a call that omits it keeps the value
     * set by the last call that had it.
     */
    private int mode = 0;
    private String changeState = "city_change_yes";
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public SelectCityAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonObject = (JSONObject) params;
        if (jsonObject.has("type")) {
            mode = jsonObject.optInt("type", 0);
        }
        // Unlike mode, changeState resets to city_change_yes whenever the key is absent.
        changeState = jsonObject.optString("changeState", "city_change_yes");
        return true;
    }

    @Override
    public void runAsync(final RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }

        this.callback = callback;
        // For example, mode 1 with the default state gives
        // openCitylist?city_mode_key=1&city_change_state=city_change_yes.
        String params = "city_mode_key" + "=" + mode + "&" + "city_change_state" + "=" + changeState;
        String url = "openCitylist" + "?" + params;
        DirectManager.getInstance().openApiPath(url);
    }

    @Override
    public String getActionName() {
        return "selectCity";
    }

    public void onCitySelected(H5CitySelectEvent event) {
        // Events that arrive before any runAsync are ignored, because no caller is waiting.
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }

        callback.callback(buildResult(event));
    }

    private JSONObject buildResult(H5CitySelectEvent event) {
        JSONObject result = new JSONObject();
        String message = "";
        JSONObject jsonObject;
        try {
            result.put("code", event.type);
            // Type 0 returns the Gson-serialized cityActionInfo as data with an empty message.
            // Other types return empty data plus the user-cancel string.
            switch (event.type) {
                case 0:
                    jsonObject = new JSONObject(GsonUtil.getInstance().toJson(event.cityActionInfo));
                    break;
                default:
                    message = ResourceUtil.getString2(R.string.nc_html_user_cancel);
                    jsonObject = new JSONObject();
                    break;
            }

            result.put("data", jsonObject);
            result.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
