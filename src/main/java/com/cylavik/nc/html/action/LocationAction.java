/*
 * Answers a web page's getLocation request with latitude and longitude from the shared location
 * cache. When the cache is empty, it registers itself once with LocationHelper and asks for a
 * single fix; the resulting onLocation re-reads the cache with needRequest false, so a still-empty
 * cache yields the error JSON instead of another request. release() removes the listener if it was
 * added.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cylavik.baidulocation.LocationHelper;
import com.cylavik.nc.arouter.base.RawFragment;

import org.json.JSONObject;

import common.core.location.LocationInfoHelper;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class LocationAction extends JsAction implements LocationHelper.LocationCallback {

    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * True once this action is registered as a listener, so repeated requests don't add it twice
     * and release() knows whether to remove it.
     */
    private boolean locationRequested = false;

    public LocationAction(RawFragment activity) {
        super(activity);
    }

    @Override
    public void handle(RawFragment activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        this.callback = callback;
        requestLocation(true);
    }

    public void requestLocation(boolean needRequest) {
        if (callback == null) {
            return;
        }

        String latitude = LocationInfoHelper.getInstance().getLatitude();
        String longitude = LocationInfoHelper.getInstance().getLongitude();

        // Both strings must be non-empty; one missing coordinate counts as no location.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            callback.callback(buildLocationJson(latitude, longitude));
        } else if (needRequest) {
            if (!locationRequested) {
                LocationHelper.getInstance().addListener(this);
                locationRequested = true;
            }
            LocationHelper.getInstance().locateOnce();
        } else {
            onLocationFail();
        }
    }

    /**
     * Coordinates are sent as numbers, e.g. "31.23" becomes 31.23; a string that doesn't parse
     * makes parseDouble throw, and the error JSON is returned instead.
     */
    private JSONObject buildLocationJson(String latitude, String longitude) {
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", Double.parseDouble(latitude));
            json.put("longitude", Double.parseDouble(longitude));
        } catch (Exception e) {
            e.printStackTrace();
            return buildErrorJson();
        }
        return json;
    }

    private JSONObject buildErrorJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("error", -32000);
            json.put("message", "无法获取当前地理位置");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public void release() {
        if (locationRequested) {
            LocationHelper.getInstance().removeListener(this);
        }
    }

    @Override
    public void onLocation(BDLocation location, String cityId, String cityName, double lat, double lng) {
        if (location == null) {
            onLocationFail();
            return;
        }
        // The lat and lng arguments are not used; the cache is read again, and false keeps this
        // from starting another request.
        requestLocation(false);
    }

    @Override
    public void onLocationFail() {
        if (callback == null) {
            return;
        }
        callback.callback(buildErrorJson());
    }

    @Override
    public boolean checkParams(Object data) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }
}
