package com.cylavik.nc.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;


import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.HomeSearchResultBackEvent;
import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.search.SCarBean;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;
import com.cylavik.nc.search.network.HistoryRepository;
import com.cylavik.nc.search.network.SearchSuggestionLocalRepository;
import com.cylavik.nc.search.view.SearchActivity;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The search screen, opened by its route from the home page: a keyword searched with the
 * keyboard's key is kept and sent back to the home page (SearchJobTest runs the rest of the
 * screen on the backend's data).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /** The app's main screen, below the search screen. */
    public static class HomeScreen extends RawActivity {
        @Override
        protected BaseUiFragment onCreateFragment() {
            return null;
        }

        @Override
        protected String getLogTag() {
            return "HomeScreen";
        }
    }

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private ActivityController<SearchActivity> controller;
    private ActivityController<HomeScreen> home;
    private HomeSearchResultBackEvent backToHome;

    @Subscribe
    public void onEvent(HomeSearchResultBackEvent event) {
        backToHome = event;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(app);
        // Errors of the page callbacks come through instead of being swallowed.
        Common.getInstance().setDebug(true);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        // The app's start sets up the image loader that the pictures of the screen use.
        if (!Fresco.hasBeenInitialized()) {
            // The loader of its native parts looks for them in the app's library folder.
            app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            Fresco.initialize(app);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/bff-app/api/app/search/hot")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"hot_keywords\":["
                            + "{\"text\":\"SUV\",\"value\":\"2\",\"fieldName\":\"level\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        // What the main screen kept on the device: the car names and an earlier search.
        SearchSuggestionLocalRepository.saveLocalSuggestion("["
                + "{\"name\":\"奥迪\",\"pinyin\":\"aodi\",\"type\":\"brand\",\"value\":\"33\"},"
                + "{\"name\":\"奥迪A4L\",\"pinyin\":\"aodia4l\",\"type\":\"detail\",\"value\":\"512\","
                + "\"link\":\"newcar://openapi/openCarDetail?carId=512\"}]", "search_type_car");
        new HistoryViewModel("search_type_car").clearHistory();
        CarEntity earlier = new CarEntity();
        earlier.type = "keyword";
        earlier.name = "宝马X5";
        earlier.value = "宝马X5";
        HistoryRepository.saveHistoryItem(new SCarBean(earlier));
        Options.getInstance().clearConditions();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    /** Opens the screen the way the home page does: by its route, as a car search. */
    private SearchActivity open() throws Exception {
        // The home screen is the main screen, below the search screen.
        Field mainClass = BaseActivity.class.getDeclaredField("MAIN_ACTIVITY_CLASS");
        mainClass.setAccessible(true);
        mainClass.set(null, HomeScreen.class);
        home = Robolectric.buildActivity(HomeScreen.class).setup();
        Bundle params = new Bundle();
        params.putString("from_page", "0");
        ARouter.getInstance().build("/nc_search/search").withBundle("params", params).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(SearchActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void searchedKeywordIsKeptAndSentBack() throws Exception {
        SearchActivity screen = open();
        EditText input = screen.findViewById(R.id.et_search);
        assertTrue(AppStart.isShown(input));
        input.setText("比亚迪");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(backToHome);
        assertTrue(screen.isFinishing());
        assertEquals("比亚迪", Options.getInstance().getCondition("keyword").children.get(0).text);
        assertEquals("比亚迪", HistoryRepository.buildHistoryModel("search_type_car").historyItems.get(0).getName());
    }
}
