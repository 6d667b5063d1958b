package com.cylavik.nc.core.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.cylavik.baidulocation.LocationHelper;
import com.cylavik.nc.core.user.UserSession;

import common.core.base.AppManager;
import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The user's position is located, handed to the listeners, and while no city is chosen the city of
 * that position is asked of the server and kept as the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class LocatedCityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        AppManager.getInstance().init(app);
        // The preference managers outlive a test: start with no city stored.
        SharePreferenceManager.getInstance(app).getPreferences().edit().clear().commit();
        CitySelectionStore.getInstance().init(app);
        UserSession.getInstance().init(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    @Test
    public void locatedCityIsKeptWhileNoneIsChosen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"isSelectedCityOpen\":true,"
                + "\"locationCity\":{\"id\":\"2\",\"name\":\"上海\",\"domain\":\"sh\",\"xinche_city\":true}}}"));
        final List<String> located = new ArrayList<>();
        LocationHelper.getInstance().addListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(BDLocation bdLocation, String city, String address, double lat, double lng) {
                located.add(lat + "," + lng);
            }

            @Override
            public void onLocationFail() {
                located.add("fail");
            }
        });

        LocationHelper.getInstance().refreshLocation(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[31.23,121.47]", located.toString());

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull("the located city is asked for", request);
        assertEquals("/city/location", request.getRequestUrl().encodedPath());
        for (int i = 0; i < 3000 && CitySelectionStore.getInstance().getSelectCityId() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, CitySelectionStore.getInstance().getSelectCityId());
        assertEquals("上海", CitySelectionStore.getInstance().getSelectCityName());
        assertEquals("sh", CitySelectionStore.getInstance().getSelectCityDomain());
    }
}
