package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;
import com.cylavik.nc.list.view.CarListActivity;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;
import common.core.utils.NValue;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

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
 * The car list opens by its route as a Flutter page (on the search result when asked), carrying
 * the chosen filter, and a call that the page sends on the app's channel reaches the list's own
 * handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListScreenTest {

    private final MockWebServer server = new MockWebServer();
    private ActivityController<CarListActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        // The image loader of the page's float bar looks for its native parts in the app's library folder.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(app);
        RouterStart.start(app);
        // The float bar's request goes to this machine; it stays unanswered.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Options.getInstance().clearConditions();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private FlutterMainListFragment open(Intent intent) {
        controller = Robolectric.buildActivity(CarListActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (FlutterMainListFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CarListActivity.TAG_FLUTTER_FRAGMENT);
    }

    @Test
    public void carListOpensByItsRouteAndAnswersItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        ArouterUtil.openCarList(true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CarListActivity.class.getName(), started.getComponent().getClassName());
        FlutterMainListFragment page = open(started);
        assertEquals("searchList", page.getUrlParams().get("initial_route"));

        Options.getInstance().addCondition("level", new NValue("SUV", "2"));
        Map<String, Object> all = new HashMap<>();
        all.put("type", "1");
        page.getFlutterEngine().getDartExecutor().deliver("nc_method_flutter", new MethodCall("resetFilter", all),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        assertNull(Options.getInstance().getCondition("level"));
    }

    @Test
    public void withoutTheSearchFlagThePageStartsOnTheListWithTheChosenFilter() {
        Options.getInstance().addCondition("level", new NValue("SUV", "2"));
        FlutterMainListFragment page = open(new Intent(RuntimeEnvironment.getApplication(), CarListActivity.class));
        Map<String, Object> params = page.getUrlParams();
        assertEquals("main/carList", params.get("initial_route"));
        assertTrue(String.valueOf(params.get("params")), String.valueOf(params.get("params")).contains("SUV"));
    }
}
