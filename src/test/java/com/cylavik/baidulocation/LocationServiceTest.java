package com.cylavik.baidulocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;

import common.core.location.LocationInfoHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final List<String> results = new ArrayList<>();

    private LocationService.OnceLocationListener listener(LocationService service) {
        return new LocationService.OnceLocationListener(service.getClient()) {
            @Override
            public void onLocation(BDLocation location, String city, String street, double latitude, double longitude) {
                results.add(latitude + "," + longitude);
            }

            @Override
            public void onLocationFail() {
                results.add("fail");
            }
        };
    }

    @Test
    public void aFixIsHandedToTheListenerOnceAndStored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LocationService service = new LocationService(RuntimeEnvironment.getApplication());
        service.registerOnceListener(listener(service));
        service.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[39.9,116.4]", results.toString());
        assertEquals(39.9, Double.parseDouble(LocationInfoHelper.getInstance().getLatitude()), 0.0001);
        // the once-listener is gone and the client stopped: a new request reaches nobody
        service.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void withNoProviderTheListenerIsToldOfTheFailure() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationService service = new LocationService(RuntimeEnvironment.getApplication());
        service.registerOnceListener(listener(service));
        service.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[fail]", results.toString());
    }
}
