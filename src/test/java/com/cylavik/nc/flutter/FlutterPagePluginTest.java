package com.cylavik.nc.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.boost.NcFlutterBoostFragment;
import com.cylavik.nc.flutter.util.FlutterPluginHelper;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import common.core.base.Common;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
 * A Flutter page (NcFlutterBoostFragment on the engine stand-in) asks the app's network plugin for
 * data: the call goes to the host that the app's host generator names for its tag, and the answer
 * comes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPagePluginTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> answers = new ArrayList<>();
    private ActivityController<FragmentActivity> controller;

    private final MethodChannel.Result reply = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add("error:" + errorCode);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    };

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // What the app's start does for the request headers: the user and the city.
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        // What the app's start does for the Flutter plugins' requests.
        FlutterPluginHelper.init();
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

    private NcFlutterBoostFragment openPage(String route) {
        controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        NcFlutterBoostFragment page = new FlutterBoostFragment.CachedEngineFragmentBuilder(NcFlutterBoostFragment.class)
                .a(route)
                .build();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page, "flutter_fragment").commitNow();
        return page;
    }

    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MethodCall request(String path, String hostTag, Map<String, Object> params) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("path", path);
        arguments.put("method", "GET");
        arguments.put("hostTag", hostTag);
        arguments.put("params", params);
        return new MethodCall("sendRequest", arguments);
    }

    @Test
    public void pageNetworkCallIsAnsweredFromTheAppsHost() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"total\":2,\"list\":[\"A4L\",\"Q5L\"]}}"));
        NcFlutterBoostFragment page = openPage("main/carList");
        assertEquals("main/carList", page.getUrl());
        DartExecutor dart = page.getFlutterEngine().getDartExecutor();

        Map<String, Object> params = new HashMap<>();
        params.put("cityId", "12");
        dart.deliver("gzf_network", request("api/car/list", "newCarKong", params), reply);
        awaitAnswer();

        RecordedRequest recorded = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/car/list", recorded.getRequestUrl().encodedPath());
        assertEquals("12", recorded.getRequestUrl().queryParameter("cityId"));
        assertEquals(1, answers.size());
        Map<?, ?> answer = (Map<?, ?>) answers.get(0);
        assertEquals(0, answer.get("code"));
        assertEquals(2, ((Map<?, ?>) answer.get("data")).get("total"));
    }

    @Test
    public void answerThatIsNoObjectIsAnError() throws Exception {
        server.enqueue(new MockResponse().setBody("[1,2]"));
        NcFlutterBoostFragment page = openPage("main/carList");

        page.getFlutterEngine().getDartExecutor()
                .deliver("gzf_network", request("api/car/list", "newCarJava", new HashMap<>()), reply);
        awaitAnswer();

        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getRequestUrl().encodedPath().endsWith("api/car/list"));
        assertEquals("error:-1", answers.get(0));
    }
}
