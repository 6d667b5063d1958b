package com.baidu.mapapi.map;

/**
 * Plain stand-in for the Baidu map SDK's overlay description (the SDK is not served): what
 * BaiduMap.addOverlay accepts.
 */
public abstract class OverlayOptions {
}
