package com.cylavik.nc.detail.modules.configdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Looper;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.detail.modules.configdetail.viewmodel.ConfigDetailViewModel;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.base.AppManager;
import common.core.base.Common;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.preference.SharePreferenceManager;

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
 * The configuration page loads the car's presentation with the detail page's AB solution.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigDetailLoadTest {

    private final MockWebServer server = new MockWebServer();

    private static class Page implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        AppManager.getInstance().init(RuntimeEnvironment.getApplication());
        CitySelectionStore.getInstance().init(RuntimeEnvironment.getApplication());
        UserSession.getInstance().init(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void theConfigurationLoadsForTheCarAndTheAbSolution() throws Exception {
        SharePreferenceManager.getInstance().putInt("detail_ab_solution", 2);
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"carQuality\":\"A\","
                + "\"allParams\":{\"configGroupList\":[{\"title\":\"基本参数\",\"list\":[]}]}}}"));
        ConfigDetailViewModel viewModel = new ConfigDetailViewModel(new Page());

        viewModel.loadConfigDetail("p77");
        assertEquals(1, viewModel.status.statusModel.mStatus.get());
        for (int i = 0; i < 1250 && viewModel.getResult().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecordedRequest request = server.takeRequest(25, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/car/api/car/detail/presentation", request.getRequestUrl().encodedPath());
        assertEquals("p77", request.getRequestUrl().queryParameter("productIdSecret"));
        assertEquals("2", request.getRequestUrl().queryParameter("abResult"));
        Resource<ConfigDetailModel> result = viewModel.getResult().getValue();
        assertEquals(0, result.status);
        assertEquals("A", result.data.carQuality);
        assertEquals("基本参数", result.data.allParams.configGroupList.get(0).header);
    }
}
