package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市信息
 * <p>
 * action: getCityInfo
 * <p>
 * callback return: {"city_id", "city_name"}
 */
public class GetCityInfoAction extends BaseJsAction {

    private CityInfo mCityInfo;

    public GetCityInfoAction(CityInfo cityInfo) {
        mCityInfo = cityInfo;
    }

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        if (mCityInfo != null) {
            try {
                object.put("city_id", mCityInfo.cityId);
                object.put("city_name", mCityInfo.cityName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public String getActionName() {
        return "getCityInfo";
    }

    public static class CityInfo implements Serializable {
        public String cityId;
        public String cityName;
    }
}
