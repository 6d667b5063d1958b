/*
 * Handles "getLocation" by answering with the latitude and longitude already held by
 * LocationInfoHelper. runAsync stores the callback and calls sendLocation, which replies with the
 * coordinates. When either value is empty or the coarse-location permission is missing, it sends
 * the failure object instead. The listener methods reuse this path: a location update resends the
 * held values, and a failure sends the error.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;
import common.core.location.LocationInfoHelper;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 获取经纬度
 */

public class GetLocationAction extends  FragmentAsyncBaseJsAction implements LocationManager.ILocationListener {

    private WVJBWebViewClient.WVJBResponseCallback callback;
    private boolean registered = false;

    public GetLocationAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Without a fragment or a callback no reply is possible, so the call is ignored.
        if (fragment == null || callback == null) {
            return;
        }
        this.callback = callback;
        sendLocation(true);
    }

    /**
     * Replies through the stored callback. It can run more than once per request: first from
     * runAsync, then again from listener updates.
     */
    public void sendLocation(boolean isFirst) {
        if (callback == null) {
            return;
        }
        String lat = LocationInfoHelper.getInstance().getLatitude();
        String lon = LocationInfoHelper.getInstance().getLongitude();
        // Both checks must pass. A missing permission fails the call even when coordinates are
        // present.
        if ((TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon))
                || !GzPermission.hasPermissions(Common.getInstance().getContext(), new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
            onLocationFail();
            return;
        }

        callback.callback(locationObject(lat, lon));
    }

    private JSONObject locationObject(String lat, String lon) {
        JSONObject obj = new JSONObject();
        try {
            // The strings are parsed so the page gets JSON numbers, e.g. "31.2" becomes 31.2. A
            // non-numeric value throws, which leaves the object empty or partly filled.
            obj.put("latitude", Double.parseDouble(lat));
            obj.put("longitude", Double.parseDouble(lon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    private JSONObject failureObject() {
        JSONObject obj = new JSONObject();
        try {
            // The error reply carries code -32001 and a fixed message.
            obj.put("error", -32001);
            obj.put("message", "无法获取当前地理位置");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }
    /**
     * Removes the listener only when registered is true.
     */
    public void unregister() {
        if(registered) {
            LocationManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onLocation(BDLocation bdLocation, String province, String city, double latitude, double longitude) {
        // A null location is treated as a failure. Otherwise the coordinates passed in are
        // ignored, and the held ones are resent.
        if (bdLocation == null) {
            onLocationFail();
            return;
        }
        sendLocation(false);
    }

    @Override
    public void onLocationFail() {
        if (callback != null) {
            callback.callback(failureObject());
        }
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }
}
