/*
 * Bridges a web page's "pickCity" request to the native city picker and sends the chosen city back
 * to the page. checkParams copies the JSON fields into instance fields. handle reads those fields,
 * so checkParams must run first or the field defaults are sent. handle also keeps the response
 * callback and opens the picker route. When the picker finishes, onCityPicked turns the CityResult
 * into a code/data/message JSON reply on that stored callback. Each request overwrites the fields
 * and callback of the one before it.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityPickTypes;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.html.HtmlResources;

import common.core.model.CityResult;
import common.core.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class CityPickAction extends JsAction {
    private static final String TAG = CityPickAction.class.getSimpleName();
    /**
     * Set only in handle and read by onCityPicked; until handle has run with a non-null fragment,
     * a picked city is only logged.
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Also the fallback that checkParams uses when the page omits cityPickType. With it, only the
     * type and cityId go into the route.
     */
    private String cityPickType = CityPickTypes.cardType;
    private int cityId;
    private int skuId;
    private int loanType;
    private int plateCityId;
    private int goodsCategory;
    private int licenseType;

    public CityPickAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void handle(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }
        this.callback = callback;
        StringBuilder sb = new StringBuilder();
        // For example, with cityId 12 and the card type, the query is the card type value followed
        // by "&cityId=12".
        sb.append("city_pick_type").append("=").append(cityPickType).append("&cityId=").append(cityId);
        // The five extra fields are parsed and sent only for the pick type. For other types they
        // keep whatever a previous pick-type request left and are not sent.
        if (CityPickTypes.pickType.equals(cityPickType)) {
            sb.append("&").append("goodsCategory").append("=").append(goodsCategory)
                    .append("&plateCityId=").append(plateCityId)
                    .append("&licenseType=").append(licenseType)
                    .append("&loanType=").append(loanType)
                    .append("&skuId=").append(skuId);
        }
        DirectManager.getInstance().openApiPath("openCityPick?" + sb.toString());
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }

        JSONObject data = (JSONObject) params;
        cityPickType = data.optString("cityPickType", CityPickTypes.cardType);
        // optInt yields 0 when the key is missing or its value cannot be read as a number.
        cityId = data.optInt("cityId");

        if (CityPickTypes.pickType.equals(cityPickType)) {
            skuId = data.optInt("skuId");
            plateCityId = data.optInt("plateCityId");
            loanType = data.optInt("loanType");
            licenseType = data.optInt("licenseType");
            goodsCategory = data.optInt("goodsCategory");
        }
        // Any JSON object is accepted; only a non-object is rejected.
        return true;
    }

    public void onCityPicked(CityResult result) {
        if (callback == null) {
            GLog.d(TAG, "callback is null");
            return;
        }
        callback.callback(buildResult(result));
    }

    private JSONObject buildResult(CityResult result) {
        JSONObject response = new JSONObject();
        try {
            // The code mirrors position. 0 means a city was chosen; any other value is reported as
            // a cancel with the cancel text and an empty data object.
            response.put("code", result.position);
            JSONObject data;
            String msg = "";
            if (result.position != 0) {
                msg = ResourceUtils.getString2(HtmlResources.string.nc_html_user_cancel);
                data = new JSONObject();
            } else {
                GsonUtils gson = GsonUtils.getInstance();
                // The city is serialised by Gson and parsed again so it nests as a JSON object. If
                // that parse throws, the catch below returns the response with only the fields put
                // so far.
                data = new JSONObject(gson.toJson(result.city));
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
        // The name under which the page invokes this action.
        return "pickCity";
    }
}
