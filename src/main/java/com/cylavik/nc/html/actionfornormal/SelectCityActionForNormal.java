/*
 * Handles selectCity. checkParams reads a list mode and a change state, and handleAsync opens the
 * openCitylist path with them as city_mode_key and city_change_state. The callback is held until
 * onCitySelected gets an H5CitySelectEvent. The reply then carries code, data and message, built
 * as in pickCity.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.html.R;
import com.cylavik.nc.html.action.SelectCityAction;

import common.core.event.H5CitySelectEvent;
import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 选择城市（基础选城页面）
 */
public class SelectCityActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    private static final String TAG = SelectCityAction.class.getSimpleName();
    /**
     * 回调h5 Callback
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private int type = 0;

    private String changeState = "city_change_yes";

    public SelectCityActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject data = (JSONObject) params;
        // type changes only when the key is present, so a request without it reuses the previous
        // mode, starting from 0. changeState, by contrast, resets to city_change_yes on every
        // request.
        if (data.has("type")) {
            type = data.optInt("type", 0);
        }

        changeState = data.optString("changeState", "city_change_yes");
        return true;
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }
        this.callback = callback;
        // Example: type 1 with changeState city_change_no gives
        // city_mode_key=1&city_change_state=city_change_no, and the state is not URL encoded.
        String params = "city_mode_key=" + type + "&city_change_state=" + changeState;
        DirectManager.getInstance().openApiPath("openCitylist?" + params);
    }


    @Override
    public String getActionName() {
        return "selectCity";
    }

    /**
     * 选择城市回调
     */
    public void onCitySelected(H5CitySelectEvent event) {
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }
        callback.callback(buildSelectResult(event));
    }

    private JSONObject buildSelectResult(H5CitySelectEvent event) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("code", event.type);
            String message = "";
            JSONObject cityDate;
            // A nonzero type means cancel, with empty data and the localized cancel message; type
            // 0 carries cityActionInfo as a nested object.
            if (event.type != 0) {
                message = ResourceUtil.getString(R.string.nc_html_user_cancel);
                cityDate = new JSONObject();
            } else {
                String citySelectJson = GsonUtil.getInstance().toJson(event.cityActionInfo);
                cityDate = new JSONObject(citySelectJson);
            }
            resultObj.put("data", cityDate);
            resultObj.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObj;
    }
}
