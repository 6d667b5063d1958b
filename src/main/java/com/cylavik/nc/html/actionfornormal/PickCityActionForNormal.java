/*
 * Handles pickCity. checkParams reads the pick type and city id, plus five more integers when the
 * type equals CityPickTypes.pickType. handleAsync turns these into a query on the openCityPick
 * path, opened through DirectManager. The bridge callback is kept until onCityPicked receives an
 * H5CityPickEvent and replies with code, data and message. Fields set by checkParams are read by
 * handleAsync, so a check must come before each call.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityPickTypes;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.html.R;
import com.cylavik.nc.html.action.PickCityAction;

import common.core.event.H5CityPickEvent;
import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 选择城市
 */

public class PickCityActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    /**
     * The tag is taken from PickCityAction, so log lines from both classes share it.
     */
    private static final String TAG = PickCityAction.class.getSimpleName();
    /**
     * 回调h5 Callback
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * 选城类型
     */
    private String cityPickType = CityPickTypes.cardType;
    private int skuId;
    /**
     * 过户城市 ID
     */
    private int plateCityId;
    private int loanType;
    private int licenseType;
    /**
     * 所选城市Id
     */
    private int cityId;
    private int goodsCategory;

    public PickCityActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public String getActionName() {
        return "pickCity";
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }

        this.callback = callback;
        // Values are appended without URL encoding. For example, cityId 12 gives city_pick_type=,
        // followed by the type, then &cityId=12.
        StringBuilder builder = new StringBuilder()
                .append("city_pick_type")
                .append("=")
                .append(cityPickType)
                .append("&cityId=")
                .append(cityId);

        // The five extra parameters are added only for the pick type, matching what checkParams
        // fills in.
        if (CityPickTypes.pickType.equals(cityPickType)) {
            builder.append("&")
                    .append("goodsCategory").append("=").append(goodsCategory)
                    .append("&plateCityId=").append(plateCityId)
                    .append("&licenseType=").append(licenseType)
                    .append("&loanType=").append(loanType)
                    .append("&skuId=").append(skuId);
        }
        DirectManager.getInstance().openApiPath("openCityPick?" + builder.toString());
    }

    @Override
    public boolean checkParams(Object data) {
        if (!(data instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonData = (JSONObject) data;
        // A missing cityPickType falls back to the card type, and missing integers become 0.
        cityPickType = jsonData.optString("cityPickType", CityPickTypes.cardType);
        cityId = jsonData.optInt("cityId");

        // For other types the five extra fields are not reset and keep values from any earlier
        // pick request.
        if (CityPickTypes.pickType.equals(cityPickType)) {
            skuId = jsonData.optInt("skuId");
            plateCityId = jsonData.optInt("plateCityId");
            loanType = jsonData.optInt("loanType");
            licenseType = jsonData.optInt("licenseType");
            goodsCategory = jsonData.optInt("goodsCategory");
        }
        return true;
    }

    /**
     * 选择城市回调
     */
    public void onCityPicked(H5CityPickEvent event) {
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }
        callback.callback(buildPickResult(event));
    }

    private JSONObject buildPickResult(H5CityPickEvent event) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("code", event.type);
            String message = "";
            JSONObject cityDate;
            // Any nonzero event type counts as a cancel, giving an empty data object and the
            // localized cancel text; only type 0 serializes cityActionInfo.
            if (event.type != 0) {
                message = ResourceUtil.getString(R.string.nc_html_user_cancel);
                cityDate = new JSONObject();
            } else {
                String citySelectJson = GsonUtil.getInstance().toJson(event.cityActionInfo);
                // cityActionInfo goes through Gson and back into org.json so that it nests as an
                // object rather than a string. If parsing fails, the reply holds only code.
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
