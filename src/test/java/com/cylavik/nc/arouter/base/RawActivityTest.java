package com.cylavik.nc.arouter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.clipboardcommand.ClipboardUtils;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;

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

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The app's screens stand on RawActivity: it shows the fragment its subclass makes, and on resume
 * looks for a "$...$" command on the clipboard, whose answer is an open-api link that the command
 * chain (DirectManager, OpenApiController, DefaultCommandFactory) opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RawActivityTest {

    /** The main screen of the test app: a RawActivity showing one RawFragment. */
    public static class MainScreen extends RawActivity {
        @Override
        protected BaseUiFragment onCreateFragment() {
            return new HomeFragment();
        }

        @Override
        protected String getLogTag() {
            return "MainScreen";
        }
    }

    public static class HomeFragment extends RawFragment<IViewModel> {
        TextView content;

        @Override
        protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            content = new TextView(inflater.getContext());
            content.setText("新车推荐");
            return content;
        }

        @Override
        protected IViewModel onCreateTopViewModel() {
            return null;
        }

        @Override
        public String getPageType() {
            return "index";
        }

        @Override
        protected String getLogTag() {
            return "HomeFragment";
        }
    }

    /** The car page that a command's route opens. */
    public static class CarDetailScreen extends Activity {
    }

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private ActivityController<MainScreen> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // What the app's start does for the request headers: the user and the city.
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The app's requests go to the test server on this machine.
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/nc_detail/page",
                RouteMeta.build(RouteType.ACTIVITY, CarDetailScreen.class, "/nc_detail/page", "nc_detail", -1, Integer.MIN_VALUE)));
        // MainScreen is the app's main screen, the one the find-main service names.
        // RawActivity's static block names the app's main screen (the find-main service) when it loads
        Class.forName(RawActivity.class.getName());
        Field mainClass = BaseActivity.class.getDeclaredField("MAIN_ACTIVITY_CLASS");
        mainClass.setAccessible(true);
        mainClass.set(null, MainScreen.class);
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

    private MainScreen open() {
        controller = Robolectric.buildActivity(MainScreen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Lets the main looper run until an activity is started or the time is up. */
    private Intent nextStarted(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void screenShowsTheFragmentItMakes() {
        MainScreen screen = open();

        HomeFragment fragment = (HomeFragment) screen.getFragment();
        assertTrue(fragment.isAdded());
        assertSame(fragment, screen.getSupportFragmentManager().findFragmentById(android.R.id.primary));
        assertSame(screen.findViewById(android.R.id.primary), fragment.getView().getParent());
        assertEquals("新车推荐", fragment.content.getText().toString());
        assertTrue(AppStart.isShown(fragment.content));
    }

    @Test
    public void clipboardCommandOpensItsPage() throws Exception {
        copy("$Xy7Kq$");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"redirectUrl\":"
                + "\"newcar://openapi/openCarDetail?carId=42\"}}"));

        open();
        Intent started = nextStarted(5000);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/bff-app/api/key/get", request.getRequestUrl().encodedPath());
        assertEquals("$Xy7Kq$", request.getRequestUrl().queryParameter("appKey"));
        assertEquals(CarDetailScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getBundleExtra("params").getString("carId"));
        // The command is used once: the clipboard is cleared.
        assertEquals("", ClipboardUtils.getInstance().getClipboardContent());
    }

    @Test
    public void unknownCommandOpensNothing() throws Exception {
        copy("$Zz9$");
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"no such key\"}"));

        open();

        assertNull(nextStarted(1500));
        assertEquals("$Zz9$", server.takeRequest(1, TimeUnit.SECONDS).getRequestUrl().queryParameter("appKey"));
        assertEquals("$Zz9$", ClipboardUtils.getInstance().getClipboardContent());
    }
}
