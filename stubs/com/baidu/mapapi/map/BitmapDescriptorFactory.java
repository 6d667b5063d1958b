package com.baidu.mapapi.map;

/**
 * Plain stand-in for the Baidu map SDK's marker image factory (the SDK is not served).
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
