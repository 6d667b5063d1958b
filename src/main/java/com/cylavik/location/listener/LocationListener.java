package com.cylavik.location.listener;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cylavik.baidulocation.LocationService;

/**
 * A one-shot location listener of the older screens: a valid fix arrives as its province, city
 * and coordinates; afterwards the client is let go, as {@link LocationService.OnceLocationListener}
 * does.
 */
public abstract class LocationListener extends LocationService.OnceLocationListener {

    public LocationListener(LocationClient client) {
        super(client);
    }

    @Override
    public void onLocation(BDLocation location, String city, String street, double latitude, double longitude) {
        onLocationChanged(location.getProvince(), city, latitude, longitude);
    }

    public abstract void onLocationChanged(String province, String city, double latitude, double longitude);
}
