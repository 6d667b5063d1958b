package com.baidu.mapapi.map;

/**
 * Plain stand-in for the Baidu map SDK's marker image (the SDK is not served): the drawable
 * resource that the marker is to show.
 */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
