/*
 * Bridges the H5 "pickCity" call to a native city picker and returns the chosen city
 * asynchronously. checkParams must run first, because it stores the picker type and ids in fields.
 * runAsync turns those fields into an "openCityPick" query path, opens it through DirectManager
 * and keeps the response callback. When the picker reports back, onH5CityPick builds a
 * code/data/message JSON from the event and sends it through that stored callback.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.config.BaseConstants;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.html.R;

import common.core.event.H5CityPickEvent;
import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class PickCityAction extends FragmentAsyncBaseJsAction {

    private static final String TAG = PickCityAction.class.getSimpleName();
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Starts as the card picker type, and checkParams overwrites it on every JSON call, falling
     * back to the card type when the key is absent.
     */
    private String cityPickType;
    /**
     * These ids are read and sent only for the pick picker type. For other types they keep 0 or
     * the values from an earlier pick-type call, but they are not sent.
     */
    private int cityId, skuId, plateCityId, loanType, licenseType, goodsCategory;

    public PickCityAction(RawFragment fragment) {
        super(fragment);
        cityPickType = BaseConstants.cityPickTypeCard;
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }

        // The callback is kept so onH5CityPick can answer later. A second call replaces it, so
        // only the latest caller receives the result.
        this.callback = callback;

        StringBuilder builder = new StringBuilder();
        builder.append("city_pick_type" + "=" + cityPickType);
        builder.append("&cityId=" + cityId);
        // For the pick type, the five extra ids are appended in this order after city_pick_type
        // and cityId. Any other type sends only those first two pairs, for example
        // city_pick_type=<type>&cityId=12.
        if (BaseConstants.cityPickTypePick.equals(cityPickType)) {
            builder.append("&" + "goodsCategory" + "=" + goodsCategory);
            builder.append("&plateCityId=" + plateCityId);
            builder.append("&licenseType=" + licenseType);
            builder.append("&loanType=" + loanType);
            builder.append("&skuId=" + skuId);
        }

        String url = "openCityPick" + "?" + builder.toString();
        DirectManager.getInstance().openApiPath(url);
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }

        JSONObject jsonObject = (JSONObject) params;
        cityPickType = jsonObject.optString("cityPickType", BaseConstants.cityPickTypeCard);
        // optInt yields 0 when cityId is missing or not numeric.
        cityId = jsonObject.optInt("cityId");

        if (BaseConstants.cityPickTypePick.equals(cityPickType)) {
            skuId = jsonObject.optInt("skuId");
            plateCityId = jsonObject.optInt("plateCityId");
            loanType = jsonObject.optInt("loanType");
            licenseType = jsonObject.optInt("licenseType");
            goodsCategory = jsonObject.optInt("goodsCategory");
        }

        // Any JSON object is accepted, even an empty one, because every missing key falls back to
        // a default.
        return true;
    }

    @Override
    public String getActionName() {
        return "pickCity";
    }

    public void onH5CityPick(H5CityPickEvent event) {
        // Without an earlier runAsync there is no caller to answer, so the event is dropped.
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }

        callback.callback(buildResult(event));
    }

    private JSONObject buildResult(H5CityPickEvent event) {
        JSONObject result = new JSONObject();
        String message = "";
        JSONObject jsonObject;
        try {
            result.put("code", event.type);
            // Type 0 serializes cityActionInfo through Gson into data and leaves the message
            // empty. Any other type answers with empty data and the user-cancel string. In both
            // cases code echoes event.type.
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
