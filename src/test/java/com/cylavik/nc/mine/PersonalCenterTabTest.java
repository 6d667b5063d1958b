package com.cylavik.nc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.mine.module.main.view.PersonalCenterFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The "mine" tab (PersonalCenterFragment) asks the user center for its modules and shows each
 * module that the answer names, here the user's data row.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTabTest {

    /** The app's main screen hosts the tab; here a screen that shows only the tab. */
    public static class TabScreen extends RawActivity {
        @Override
        protected BaseUiFragment onCreateFragment() {
            return RawFragment.newFragment(this, PersonalCenterFragment.class);
        }

        @Override
        protected String getLogTag() {
            return "TabScreen";
        }
    }

    private static final String USER_DATA = "{\"code\":0,\"data\":{\"modules\":[{\"tmpl\":\"user_behavior\",\"order\":2,"
            + "\"value\":{\"id\":\"7\",\"status\":\"1\",\"name\":\"我的数据\",\"voData\":{\"rows\":[{\"userStatList\":"
            + "[{\"title\":\"我的关注\",\"num\":\"12\"},{\"title\":\"浏览记录\",\"num\":\"30\"}]}]}}}],\"misc\":{\"status\":\"1\"}}}";
    private static final String NO_MODULES = "{\"code\":0,\"data\":{\"modules\":[]}}";

    private final MockWebServer server = new MockWebServer();
    private ActivityController<TabScreen> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        // What the app's start does for its images (whose native parts it looks for in the app's
        // library folder).
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                return new MockResponse().setBody(path.endsWith("/api/user/recommend") ? USER_DATA : NO_MODULES);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && AppStart.isShown(view)) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private List<String> shownTexts() {
        List<String> out = new ArrayList<>();
        texts(controller.get().getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void tabShowsTheUsersDataFromTheAnswer() throws Exception {
        controller = Robolectric.buildActivity(TabScreen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        long end = System.currentTimeMillis() + 20000;
        while (!shownTexts().contains("我的关注") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> shown = shownTexts();
        assertTrue(shown.toString(), shown.contains("我的关注"));
        assertTrue(shown.toString(), shown.contains("12"));
        assertTrue(server.getRequestCount() >= 3);
    }

    /** Modules of one, two and three rows differ in height; the list's offset is what it scrolled. */
    @Test
    public void scrollOffsetStaysRightAfterTheListLaysOutAgain() throws Exception {
        StringBuilder modules = new StringBuilder();
        for (int m = 0; m < 5; m++) {
            StringBuilder rows = new StringBuilder();
            for (int r = 0; r <= m % 3; r++) {
                rows.append(r == 0 ? "" : ",").append("{\"userStatList\":[{\"title\":\"t").append(m).append("\",\"num\":\"1\"}]}");
            }
            modules.append(m == 0 ? "" : ",").append("{\"tmpl\":\"user_behavior\",\"order\":").append(m + 1)
                    .append(",\"value\":{\"id\":\"").append(m + 1).append("\",\"status\":\"1\",\"voData\":{\"rows\":[")
                    .append(rows).append("]}}}");
        }
        final String body = "{\"code\":0,\"data\":{\"modules\":[" + modules + "],\"misc\":{\"status\":\"1\"}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getRequestUrl().encodedPath().endsWith("/api/user/recommend") ? body : NO_MODULES);
            }
        });
        controller = Robolectric.buildActivity(TabScreen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        RecyclerView list = controller.get().findViewById(com.cylavik.nc.mine.R.id.recyclerView);
        long end = System.currentTimeMillis() + 20000;
        while (list.getChildCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.scrollBy(0, 100);
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, list.computeVerticalScrollOffset());
    }
}
