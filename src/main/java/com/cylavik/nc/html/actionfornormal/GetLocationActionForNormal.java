/*
 * Handles the JS action "getLocation". It answers at once from the cached coordinates in
 * LocationInfoHelper when both are present. Otherwise it registers itself with LocationManager and
 * starts a one-shot locate. When that locate reports back, it rereads the cache and replies with
 * either the coordinates or an error object. The callback and the listening flag are kept between
 * these steps.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;

import common.core.location.LocationInfoHelper;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 获取当前地理位置的接口
 */
public class GetLocationActionForNormal extends FragmentAsyncBaseJsActionForNormal implements LocationManager.ILocationListener {

    /**
     * Kept from the latest handleAsync so that later location callbacks can answer the same JS
     * request.
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Guards against registering this listener twice. It is cleared only by stopLocationListening,
     * so the owner must call that method to unregister.
     */
    private boolean locationListening = false;

    public GetLocationActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Without a fragment or a callback, the request is dropped and no location work starts.
        if (fragment == null || callback == null) {
            return;
        }

        this.callback = callback;
        requestLocation(true);
    }

    /**
     * 请求定位
     * @param checkAll 无缓存定位时是否发起定位
     * 返回格式：
     *  {
     *      "latitude": 纬度,
     *      "longitude": 经度
     *      }
     */
    public void requestLocation(boolean checkAll){
        // Location callbacks that arrive before any request has stored a callback are ignored.
        if (callback == null) {
            return;
        }

        String latitude = LocationInfoHelper.getInstance().getLatitude();
        String longitude = LocationInfoHelper.getInstance().getLongitude();

        // Both cached values must be non-empty, or the cache counts as missing.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            callback.callback(buildLocationJson(latitude, longitude));
        } else {
            if (checkAll) {
                // Registers the listener only on the first uncached request. Later requests just
                // trigger another locate.
                if (!locationListening) {
                    LocationManager.getInstance().addListener(this);
                    locationListening = true;
                }
                // Each call starts one locate. The result returns through onLocation or
                // onLocationFail, not through this method.
                LocationManager.getInstance().locateOnce();
            } else {
                // After a locate, a cache that is still empty is reported as a failure instead of
                // locating again, which stops an endless loop.
                onLocationFail();
            }
        }
    }

    private JSONObject buildLocationJson(String latitude, String longitude) {
        JSONObject jo = new JSONObject();
        try {
            // Strings are parsed to numbers, so "31.2" becomes 31.2. A parse error is printed, and
            // the partly filled object is still returned.
            jo.put("latitude", Double.parseDouble(latitude));
            jo.put("longitude", Double.parseDouble(longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jo;
    }

    private JSONObject buildLocationError() {
        JSONObject jo = new JSONObject();
        try {
            // Fixed error code and message that the page receives whenever the location cannot be
            // obtained.
            jo.put("error", -32000);
            jo.put("message", "无法获取当前地理位置");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jo;
    }


    /**
     * 关闭监听
     */
    public void stopLocationListening(){
        // Safe to call repeatedly; only the first call after a registration removes the listener.
        if(locationListening){
            LocationManager.getInstance().removeListener(this);
            locationListening = false;
        }
    }



    @Override
    public void onLocation(BDLocation bdLocation, String city, String street, double latitude, double longitude) {
        // A null location counts as a failure and is reported straight away.
        if (bdLocation == null) {
            onLocationFail();
            return;
        }

        // Ignores the values passed in and rereads the cached coordinates. Passing false makes an
        // empty cache report a failure.
        requestLocation(false);
    }

    @Override
    public void onLocationFail() {
        // Sends the error object to the stored callback, if there is one.
        if (callback != null) {
            callback.callback(buildLocationError());
        }
    }

    @Override
    public boolean checkParams(Object object) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }
}
