package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取位置信息
 * <p>
 * action: getLocation
 * <p>
 * callback return: {"longitude", "latitude"}, read from the app's LocationInfo at each call
 */
public class GetLocationAction extends BaseJsAction {

    private LocationInfo mLocationInfo;

    public GetLocationAction(LocationInfo locationInfo) {
        mLocationInfo = locationInfo;
    }

    public GetLocationAction() {

    }

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        if (mLocationInfo != null) {
            try {
                object.put("longitude", mLocationInfo.getLongitude());
                object.put("latitude", mLocationInfo.getLatitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }

    /**
     * Where the app last found the user.
     */
    public abstract class LocationInfo {
        public abstract String getLongitude();

        public abstract String getLatitude();
    }
}
