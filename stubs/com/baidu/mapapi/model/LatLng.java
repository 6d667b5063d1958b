package com.baidu.mapapi.model;

/**
 * Plain stand-in for the Baidu map SDK's geographic point (the SDK is not served): a latitude and
 * a longitude in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
