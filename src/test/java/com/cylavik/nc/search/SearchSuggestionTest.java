package com.cylavik.nc.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.search.network.SearchSuggestionLocalRepository;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionListModel;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * A typed keyword gives suggestions: the app loads the car names once (the main screen does so),
 * keeps them on the device, and the search screen matches what is typed against them, grouped
 * brands first (three at most), then models.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionTest {

    private static final String CARS = "{\"code\":0,\"data\":{\"list\":["
            + "{\"name\":\"奥迪A4L\",\"pinyin\":\"aodia4l\",\"type\":\"detail\",\"value\":\"512\",\"link\":\"newcar://openapi/openCarDetail?carId=512\"},"
            + "{\"name\":\"奥迪\",\"pinyin\":\"aodi\",\"type\":\"brand\",\"value\":\"33\"},"
            + "{\"name\":\"奥迪RS\",\"pinyin\":\"aodirs\",\"type\":\"brand\",\"value\":\"34\"},"
            + "{\"name\":\"奥迪Sport\",\"pinyin\":\"aodisport\",\"type\":\"brand\",\"value\":\"35\"},"
            + "{\"name\":\"奥迪进口\",\"pinyin\":\"aodijinkou\",\"type\":\"brand\",\"value\":\"36\"},"
            + "{\"name\":\"宝马X5\",\"pinyin\":\"baomax5\",\"type\":\"detail\",\"value\":\"610\"}]}}";

    private final MockWebServer server = new MockWebServer();
    private LifecycleRegistry lifecycle;
    private LifecycleOwner owner;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(app);
        // What the app's start does for the request headers: the user and the city.
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Nothing kept from before.
        SearchSuggestionLocalRepository.saveLocalSuggestion("[]", "search_type_car");
    }

    @After
    public void tearDown() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static List<String> names(Resource<SearchSuggestionListModel> resource) {
        List<String> names = new ArrayList<>();
        for (SCBean bean : resource.data.suggestions) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void typedKeywordGivesGroupedSuggestions() throws Exception {
        server.enqueue(new MockResponse().setBody(CARS));
        // The main screen loads the names ahead of the search screen.
        SearchSuggestionViewModel preload = new SearchSuggestionViewModel(owner, "search_type_car");
        preload.loadSuggestions();
        assertEquals("/bff-app/api/app/search/suggestion",
                server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        long end = System.currentTimeMillis() + 20000;
        while (!preload.searchCars("aodi") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The search screen works from what the device kept, with no request of its own.
        SearchSuggestionViewModel screen = new SearchSuggestionViewModel(owner, "search_type_car");
        screen.loadHistory();
        assertTrue(screen.searchCars("AODI"));
        assertEquals(List.of("奥迪", "奥迪RS", "奥迪Sport", "奥迪A4L"), names(screen.getResultLiveData().getValue()));
        assertEquals("奥迪", screen.firstMatch("奥迪").getName());
        assertEquals(1, server.getRequestCount());

        // A keyword that nothing matches leaves the last suggestions in place.
        assertFalse(screen.searchCars("tesla"));
        assertEquals(4, screen.getResultLiveData().getValue().data.suggestions.size());
    }
}
