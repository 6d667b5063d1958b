package com.cylavik.nc.citylist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The city list asks the server (a MockWebServer that the STUB environment points at) for the
 * cities of its source.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListLoadTest {

    private final MockWebServer server = new MockWebServer();
    private CityViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        viewModel = new CityViewModel(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private Resource<CityModel> await(LiveDataResult<CityModel> result) throws Exception {
        for (int i = 0; i < 3000 && result.liveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.liveData.getValue();
    }

    /** A car's sale cities (the list's source "3") are asked with the car's id, sale type and product. */
    @Test
    public void saleCitiesAreAskedForTheCar() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[]}}"));

        Resource<CityModel> resource = await(viewModel.loadCity("3", "car-7", "2", "secret"));

        HttpUrl asked = server.takeRequest(30, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/bff-detail/api/detail/getSaleCity", asked.encodedPath());
        assertEquals("car-7", asked.queryParameter("carId"));
        assertEquals("2", asked.queryParameter("saleTyps"));
        assertEquals("secret", asked.queryParameter("productIdSecret"));
        assertEquals(0, resource.status);
    }
}
