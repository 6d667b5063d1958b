/*
 * Feeds a map navigation screen. The constructor copies a destination's name, address and
 * coordinates from a Bundle into navigation and the coordinate fields, and builds a distance text.
 * getAvailableMapApps returns the labels of installed map apps, and navigateTo takes one of those
 * labels back, so the label fields are the key the two methods share. A label that matches none of
 * them falls back to web navigation.
 */
package com.cylavik.nc.map.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.map.R;
import com.cylavik.nc.map.pojo.NavigationViewHolder;
import com.cylavik.nc.map.utils.MapNavigationUtils;

import common.core.location.LocationInfoHelper;
import common.core.mvvm.components.IViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class GZMapViewModel implements IViewModel {
    public NavigationViewHolder navigation = new NavigationViewHolder();
    private double latitude = 0.0;//纬度
    private double longitude = 0.0;//经度

    private final String baiduLabel = ResourceUtil.getString(R.string.nc_map_baidu);
    private final String gaodeLabel = ResourceUtil.getString(R.string.nc_map_gaode);
    private final String tencentLabel = ResourceUtil.getString(R.string.nc_map_tencent);
    private final String distanceLabel = ResourceUtil.getString(R.string.nc_map_distance);
    private final String distanceUnit = "km";

    /**
     * With null extras every field keeps its default: coordinates stay 0.0 and navigation stays
     * unset. Any exception, such as a non-numeric latitude, is only logged, which leaves name and
     * address set but skips the later steps.
     */
    public GZMapViewModel(Bundle extras) {
        if (extras == null) {
            return;
        }
        try {
            navigation.name.set(extras.getString("name"));
            navigation.address.set(extras.getString("address"));
            String distance = extras.getString("distance");
            latitude = Double.valueOf(extras.getString("latitude", "0.0"));
            longitude = Double.valueOf(extras.getString("longitude", "0.0"));
            // Only an empty distance together with a known device position leads to a computed
            // value. DistanceUtil gives metres, which are divided by 1000 and formatted to at most
            // two decimals, so 12345.6 m shows as 12.35 followed by km.
            if (TextUtils.isEmpty(distance) && LocationInfoHelper.getInstance().hasCoordinates()) {
                double lat = Double.parseDouble(LocationInfoHelper.getInstance().getLatitude());
                double lng = Double.parseDouble(LocationInfoHelper.getInstance().getLongitude());
                LatLng start = new LatLng(lat, lng);
                LatLng end = new LatLng(latitude, longitude);
                double d = DistanceUtil.getDistance(start, end);
                String s = new DecimalFormat("#.##").format(d / 1000d);

                navigation.distance.set(distanceLabel + s + distanceUnit);
            } else {
                if (TextUtils.isEmpty(distance)) {
                    navigation.distance.set("");
                } else {
                    // A distance passed in the Bundle is shown as given after the label, without
                    // the km unit appended.
                    navigation.distance.set(distanceLabel + distance);
                }
            }
        } catch (Exception e) {
            GLog.v("GZMapViewModel", e.getMessage());
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The order is Baidu, Gaode, Tencent, and the list is empty when none is installed. Each entry
     * equals a label that navigateTo recognizes.
     */
    public List<String> getAvailableMapApps(Context context) {
        List<String> apps = new ArrayList<>();
        if (MapNavigationUtils.isBaiduMapInstalled(context)) {
            apps.add(baiduLabel);
        }
        if (MapNavigationUtils.isAmapInstalled(context)) {
            apps.add(gaodeLabel);
        }
        if (MapNavigationUtils.isTencentMapInstalled(context)) {
            apps.add(tencentLabel);
        }
        return apps;
    }

    public void navigateTo(Context context, String navigationApp) {
        if (baiduLabel.equals(navigationApp)) {
            MapNavigationUtils.navigateWithBaidu(context, getLatitude(), getLongitude(), navigation.name.get());
        } else if (gaodeLabel.equals(navigationApp)) {
            MapNavigationUtils.navigateWithAmap(context, getLatitude(), getLongitude(), navigation.name.get());
        } else if (tencentLabel.equals(navigationApp)) {
            MapNavigationUtils.navigateWithTencent(context, getLatitude(), getLongitude(), navigation.name.get());
        } else {
            // Reached for null or for any label not produced by getAvailableMapApps. This branch
            // does not use the Context.
            MapNavigationUtils.openWebNavigation(getLatitude(), getLongitude(), navigation.name.get());
        }
    }

}
