package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.channel.ChannelManagerImpl;
import com.cylavik.nc.list.flutter.ListMethodChannelHelper;

import common.core.base.Common;
import common.core.utils.NValue;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The car list's page asks the app through its channel: the brand that its filter names (looked up
 * in the server's brand list), and the reset of one filter or of all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ListFlutterChannelTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object answer) {
            answers.add(answer);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add("error " + errorCode);
        }

        @Override
        public void notImplemented() {
            answers.add("not implemented");
        }
    };

    @Before
    public void setUp() throws Exception {
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        ListMethodChannelHelper.registerMethodChannels();
        Options.getInstance().clearConditions();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private void call(String method, Map<String, Object> arguments, int answersBefore) throws Exception {
        ChannelManagerImpl.dispatch(new MethodCall(method, arguments), result, null);
        long end = System.currentTimeMillis() + 20000;
        while (answers.size() == answersBefore && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Map<String, Object> filterOf(String text) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("condition", "{\"list\":[{\"field_name\":\"keyword\",\"child\":[{\"text\":\"" + text
                + "\",\"value\":\"" + text + "\"}]}]}");
        return arguments;
    }

    @Test
    public void filterGivesTheBrandItNames() throws Exception {
        String brands = "{\"code\":0,\"data\":{\"list\":["
                + "{\"title\":\"A\",\"list\":[{\"id\":\"33\",\"name\":\"奥迪\"}]},"
                + "{\"title\":\"B\",\"list\":[{\"id\":\"15\",\"name\":\"宝马\"}]}]}}";
        server.enqueue(new MockResponse().setBody(brands));
        call("getCarBrand", filterOf("宝马X5"), 0);
        assertEquals("/car/api/car/category/getAllBrand",
                server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        JSONObject brand = new JSONObject((String) answers.get(0));
        assertEquals("宝马", brand.getString("brandString"));
        assertEquals("15", brand.getString("brandId"));

        // A filter that names no brand, and a failed brand list, both answer empty.
        server.enqueue(new MockResponse().setBody(brands));
        call("getCarBrand", filterOf("SUV"), 1);
        server.enqueue(new MockResponse().setResponseCode(500));
        call("getCarBrand", filterOf("宝马X5"), 2);
        assertEquals(List.of("", ""), answers.subList(1, 3));
    }

    @Test
    public void resetRemovesOneFilterOrAll() throws Exception {
        Options.getInstance().addCondition("level", new NValue("SUV", "2"));
        Options.getInstance().addCondition("brand", new NValue("宝马", "15"));
        Map<String, Object> one = new HashMap<>();
        one.put("type", "2");
        one.put("fieldName", "brand");
        one.put("value", "15");
        ChannelManagerImpl.dispatch(new MethodCall("resetFilter", one), result, null);
        assertEquals(0, Options.getInstance().getCondition("brand").children.size());
        assertEquals("SUV", Options.getInstance().getCondition("level").children.get(0).text);

        Map<String, Object> all = new HashMap<>();
        all.put("type", "1");
        ChannelManagerImpl.dispatch(new MethodCall("resetFilter", all), result, null);
        assertNull(Options.getInstance().getCondition("level"));
    }
}
