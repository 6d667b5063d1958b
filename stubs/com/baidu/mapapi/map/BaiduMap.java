package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Baidu map SDK's map controller (the SDK is not served, and a map
 * service is not rebuilt): it draws nothing; it keeps the centre, zoom, device position and the
 * overlays (markers) it is given as a list, and calls the loaded callback once its MapView is
 * shown.
 */
public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapLoadedCallback onMapLoadedCallback;
    private boolean loaded;
    private boolean myLocationEnabled;
    private boolean compassEnabled = true;
    private MyLocationData myLocationData;
    private LatLng target;
    private float zoom = 12;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
    }

    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (onMapLoadedCallback != null) {
            onMapLoadedCallback.onMapLoaded();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public void setCompassEnable(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public LatLng getTarget() {
        return target;
    }
}
