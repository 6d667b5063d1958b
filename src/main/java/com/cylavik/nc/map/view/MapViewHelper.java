package com.cylavik.nc.map.view;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;

/**
 * Helpers of the map view.
 */
public class MapViewHelper {

    /**
     * The location layer's data for a device fix.
     */
    public static MyLocationData buildMyLocationData(BDLocation location) {
        return new MyLocationData.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
    }
}
