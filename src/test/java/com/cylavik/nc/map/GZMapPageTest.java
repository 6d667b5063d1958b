package com.cylavik.nc.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.map.viewmodel.GZMapViewModel;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;
import common.core.location.LocationInfoHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The open-api command "openMapPage" opens the map page (/nc_map/page) on a dealer: its card,
 * its marker, and the navigation to it with the map apps that are installed.
 */
@RunWith(RobolectricTestRunner.class)
public class GZMapPageTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has a new Application: the app's holder takes this one.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        RouterStart.start(app);
    }

    private GZMapActivity openDealer() {
        // What the open-api command openMapPage does with its arguments.
        Bundle params = new Bundle();
        params.putString("name", "城东店");
        params.putString("address", "东路1号");
        params.putString("latitude", "39.915");
        params.putString("longitude", "116.404");
        params.putString("distance", "2.5km");
        ARouter.getInstance().build("/nc_map/page").withBundle("params", params).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GZMapActivity.class.getName(), started.getComponent().getClassName());
        GZMapActivity activity = Robolectric.buildActivity(GZMapActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theRouteShowsTheDealerAndItsMarker() {
        GZMapActivity activity = openDealer();

        assertTrue(textShown(activity, "城东店"));
        assertTrue(textShown(activity, "东路1号"));
        assertTrue(textShown(activity, "距离2.5km"));
        MapView map = activity.findViewById(R.id.mapview);
        assertEquals(1, map.getMap().getOverlays().size());
        MarkerOptions marker = (MarkerOptions) map.getMap().getOverlays().get(0);
        assertEquals(39.915, marker.getPosition().latitude, 0);
        assertEquals(116.404, marker.getPosition().longitude, 0);
    }

    @Test
    public void withNoMapAppTheRouteOpensOnTheWeb() {
        GZMapActivity activity = openDealer();
        shadowOf(app).clearNextStartedActivities();

        activity.findViewById(R.id.ll_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull(web);
        String url = web.getBundleExtra("params").getString("url");
        assertTrue(url, Uri.decode(url).startsWith("http://api.map.baidu.com/direction?destination=name:城东店|latlng:39.915,116.404"));
    }

    @Test
    public void theChosenMapAppGetsTheRouteInItsCoordinates() {
        install("com.baidu.BaiduMap");
        install("com.autonavi.minimap");
        GZMapActivity activity = openDealer();
        shadowOf(app).clearNextStartedActivities();

        activity.findViewById(R.id.ll_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("百度地图", dialog.getListView().getAdapter().getItem(0));
        assertEquals("高德地图", dialog.getListView().getAdapter().getItem(1));

        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent amap = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // Baidu's offset is taken off: the point moves south-west by a few hundred metres.
        String data = amap.getData().toString();
        double dlat = Double.parseDouble(data.replaceAll(".*dlat=([0-9.]+).*", "$1"));
        double dlon = Double.parseDouble(data.replaceAll(".*dlon=([0-9.]+).*", "$1"));
        assertEquals(39.90866, dlat, 0.00001);
        assertEquals(116.39763, dlon, 0.00001);
        assertEquals(data, "城东店", amap.getData().getQueryParameter("dname"));
    }

    @Test
    public void withNoDistanceGivenItIsMeasuredFromTheDevice() {
        LocationInfoHelper.getInstance().setLatitude(39.895);
        LocationInfoHelper.getInstance().setLongitude(116.404);
        Bundle params = new Bundle();
        params.putString("name", "城东店");
        params.putString("latitude", "39.915");
        params.putString("longitude", "116.404");

        assertEquals("距离2.22km", new GZMapViewModel(params).navigation.distance.get());
    }

    private static boolean textShown(GZMapActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(AppStart::isShown);
    }
}
