/*
 * Builds the state for a navigation screen from a Bundle: the place's name, address and
 * coordinates, plus a distance label that is either taken from the bundle or computed from two
 * values held by DeviceIds, parsed as a latitude and longitude. It then lists which of three map
 * apps are installed, by their localized names, and opens navigation to the stored coordinates in
 * the chosen app, with web navigation as the fallback.
 */
package com.cylavik.nc.map.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.map.Resources2;
import com.cylavik.nc.map.pojo.NavigationViewHolder;
import com.cylavik.nc.map.utils.MapNavigationUtils;

import common.core.ids.DeviceIds;
import common.core.mvvm.components.ViewModelMarker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * 地图导航ViewModel
 */
public class MapNavigationViewModel implements ViewModelMarker {

    /**
     * Filled from the bundle in the constructor; with a null bundle, or after a parse failure, the
     * fields not yet set keep NavigationViewHolder's defaults.
     */
    public NavigationViewHolder poiInfo = new NavigationViewHolder();
    /**
     * Stays 0 if the bundle is null or parsing fails before it is set, so navigation would then
     * target 0,0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * These names double as keys: listInstalledMapApps returns them and openMapApp matches its
     * argument against them.
     */
    private final String baiduName = ResourceUtils.getString2(Resources2.StringRes.nc_map_baidu);
    private final String gaodeName = ResourceUtils.getString2(Resources2.StringRes.nc_map_gaode);
    private final String tencentName = ResourceUtils.getString2(Resources2.StringRes.nc_map_tencent);
    /**
     * 距离
     */
    private final String distance = ResourceUtils.getString2(Resources2.StringRes.nc_map_distance);
    private final String KM = "km";

    public MapNavigationViewModel(Bundle data) {

        if (data == null) {
            return;
        }

        try {
            String name;
            String address;
            String distance;
            name = data.getString("name");
            address = data.getString("address");
            this.poiInfo.name.set(name);
            this.poiInfo.address.set(address);
            distance = data.getString("distance");
            // A non-numeric string throws here, so the catch below leaves the coordinates and
            // distance label unset.
            latitude = Double.valueOf(data.getString("latitude", "0.0"));
            longitude = Double.valueOf(data.getString("longitude", "0.0"));
            if (TextUtils.isEmpty(distance) && DeviceIds.getInstance().isComplete()) {
                // These locals shadow the fields; getLatitude() and getLongitude() below still
                // read the destination.
                double latitude = Double.parseDouble(DeviceIds.getInstance().getPrimaryId());
                double longitude = Double.parseDouble(DeviceIds.getInstance().getSecondaryId());
                DecimalFormat df = new DecimalFormat("#.##");
                // Straight-line metres divided by 1000 and rounded to at most two decimals; for
                // example, 1234.5 m gives "1.23".
                distance = df.format(DistanceUtil.getDistance(new LatLng(latitude, longitude), new LatLng(getLatitude(), getLongitude())) / 1000);

                this.poiInfo.distance.set(this.distance + distance + KM);
            } else if (TextUtils.isEmpty(distance)) {
                this.poiInfo.distance.set("");
            } else {
                // A distance supplied in the bundle is shown as given, with no unit appended.
                this.poiInfo.distance.set(this.distance + distance);
            }
        } catch (Exception e) {
            // Failures are only logged, so the view model keeps whatever fields were set before
            // the error.
            GLog.v("GZMapViewModel", e.getMessage());
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> listInstalledMapApps(Context context) {
        List<String> list = new ArrayList<>();
        if (MapNavigationUtils.isBaiduMapInstalled(context)) {
            list.add(baiduName);
        }
        if (MapNavigationUtils.isAmapInstalled(context)) {
            list.add(gaodeName);
        }
        if (MapNavigationUtils.isTencentMapInstalled(context)) {
            list.add(tencentName);
        }
        return list;
    }

    /**
     * A name not returned by listInstalledMapApps, including null, falls through to web
     * navigation.
     */
    public void openMapApp(Context context, String appName) {
        if (baiduName.equals(appName)) {
            MapNavigationUtils.navigateWithBaidu(context, getLatitude(), getLongitude(), poiInfo.name.get());
        } else if (gaodeName.equals(appName)) {
            MapNavigationUtils.navigateWithAmap(context, getLatitude(), getLongitude(), poiInfo.name.get());
        } else if (tencentName.equals(appName)) {
            MapNavigationUtils.navigateWithTencent(context, getLatitude(), getLongitude(), poiInfo.name.get());
        } else {
            MapNavigationUtils.openWebNavigation(getLatitude(), getLongitude(), poiInfo.name.get());
        }
    }
}
