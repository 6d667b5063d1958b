package com.cylavik.nc.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;
import com.cylavik.nc.search.module.hotsearch.viewmodel.HotSearchViewModel;
import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;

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
 * The hot words of the search screen come from the server and are kept for the next time, when
 * the kept ones show first and stay if the server fails; a picked hot word becomes the list's
 * filter and a history entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSearchTest {

    private final MockWebServer server = new MockWebServer();
    private LifecycleRegistry lifecycle;
    private LifecycleOwner owner;

    @Before
    public void setUp() throws Exception {
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        // What the app's start does for the request headers: the user and the city.
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    /** Refreshes and waits for the answer of the server (or its failure) to arrive. */
    private List<Resource<HotSearchModel>> refresh(HotSearchViewModel viewModel) throws Exception {
        List<Resource<HotSearchModel>> seen = new ArrayList<>();
        viewModel.getHotSearchLiveData().observe(owner, seen::add);
        viewModel.refresh();
        int cached = seen.size();
        assertEquals("/bff-app/api/app/search/hot",
                server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        long end = System.currentTimeMillis() + 20000;
        while (seen.size() == cached && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    private static List<String> words(Resource<HotSearchModel> resource) {
        List<String> words = new ArrayList<>();
        for (OptionItem item : resource.data.keywords) {
            words.add(item.optionText);
        }
        return words;
    }

    @Test
    public void hotWordsComeFromServerAndAreKept() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"hot_keywords\":["
                + "{\"text\":\"SUV\",\"value\":\"2\",\"fieldName\":\"level\"},"
                + "{\"text\":\"奥迪\",\"value\":\"33\",\"fieldName\":\"brand\"}]}}"));
        List<Resource<HotSearchModel>> first = refresh(new HotSearchViewModel(owner));
        Resource<HotSearchModel> shown = first.get(first.size() - 1);
        assertEquals(List.of("SUV", "奥迪"), words(shown));

        // Next time the kept words show at once; a failing server leaves them.
        server.enqueue(new MockResponse().setResponseCode(500));
        List<Resource<HotSearchModel>> second = refresh(new HotSearchViewModel(owner));
        assertEquals(List.of("SUV", "奥迪"), words(second.get(0)));
        server.enqueue(new MockResponse().setResponseCode(500));
        List<Resource<HotSearchModel>> third = refresh(new HotSearchViewModel(owner));
        assertEquals(List.of("SUV", "奥迪"), words(third.get(0)));

        // Picking a hot word filters the list by it and keeps it in the history.
        Options.getInstance().clearConditions();
        new HotSearchViewModel(owner).saveSearchOption(shown.data.keywords.get(1));
        assertEquals("33", Options.getInstance().getCondition("brand").children.get(0).value);
        HistoryViewModel history = new HistoryViewModel("search_type_car");
        history.refreshHistory();
        assertEquals("奥迪", history.getHistory().getValue().data.historyItems.get(0).getName());
    }
}
