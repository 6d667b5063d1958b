package com.baidu.mapapi;

/**
 * Plain stand-in for the Baidu map SDK's coordinate type (the SDK is not served): BD09LL is the
 * Baidu-offset latitude/longitude that the map page's positions are given in.
 */
public enum CoordType {
    BD09LL
}
