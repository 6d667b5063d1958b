/*
 * Handles the web page's "selectCity" request by opening the native city list and answering with
 * the selected city. checkParams stores the list mode and change state in fields. handle keeps the
 * callback and opens the list with those values. onCitySelected later turns the CityHolder into a
 * code/data/message reply with the same shape as the pickCity reply.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.html.HtmlResources;

import common.core.model.CityHolder;
import common.core.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class CitySelectAction extends JsAction {
    private static final String TAG = CitySelectAction.class.getSimpleName();
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Mode 0 is sent until a request supplies "type".
     */
    private int cityMode = 0;
    private String changeState = "city_change_yes";

    public CitySelectAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }

        JSONObject data = (JSONObject) params;
        // The has check means a request without "type" keeps the mode of the previous request.
        // changeState, by contrast, goes back to its default on every call.
        if (data.has("type")) {
            cityMode = data.optInt("type", 0);
        }
        changeState = data.optString("changeState", "city_change_yes");

        return true;
    }

    @Override
    public void handle(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }
        this.callback = callback;

        StringBuilder sb = new StringBuilder();
        // For example, type 2 with no changeState gives
        // "city_mode_key=2&city_change_state=city_change_yes".
        sb.append("city_mode_key").append("=").append(cityMode).append("&").append("city_change_state").append("=").append(changeState);
        DirectManager.getInstance().openApiPath("openCitylist?" + sb.toString());
    }

    public void onCitySelected(CityHolder holder) {
        // callback is null until handle has run with a non-null fragment. Without it the result is
        // only logged and the page gets no reply.
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }
        callback.callback(buildResult(holder));
    }

    private JSONObject buildResult(CityHolder holder) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", holder.position);
            JSONObject data;
            String msg = "";
            // Position 0 is a selection; any other position is reported as a user cancel with
            // empty data.
            if (holder.position != 0) {
                msg = ResourceUtils.getString2(HtmlResources.string.nc_html_user_cancel);
                data = new JSONObject();
            } else {
                GsonUtils gson = GsonUtils.getInstance();
                // The Gson output is parsed back so that data is a nested object rather than a
                // string.
                data = new JSONObject(gson.toJson(holder.city));
            }
            response.put("data", data);
            response.put("message", msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public String getActionName() {
        return "selectCity";
    }
}
