package com.cylavik.gzf_statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

@RunWith(RobolectricTestRunner.class)
public class GZFStatisticPluginTest {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, BinaryMessenger.BinaryMessageHandler> channels = new HashMap<>();
    private final List<String> answers = new ArrayList<>();

    private final MethodChannel.Result reply = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            answers.add("success:" + result);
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
        server.start();
        // the network layer sends every request of the STUB environment to this server
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        StatisticHelper.getInstance().init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
        StatisticHelper.getInstance().setDebugMode(true);
        new GZFStatisticPlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(
                RuntimeEnvironment.getApplication(), channels::put, null));
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        StatisticHelper.getInstance().setDebugMode(false);
        server.shutdown();
    }

    @Test
    public void addTrackingIsAnsweredAndTheEventSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Map<String, Object> args = new HashMap<>();
        args.put("trackingType", "show");
        args.put("eventId", "95237859");
        args.put("pagetype", "detail");
        args.put("page", "DetailPage");
        Map<Object, Object> extra = new HashMap<>();
        extra.put("carid", 1001);
        args.put("extra", extra);

        channels.get("gzf_statistic").onMessage(new MethodCall("addTracking", args), reply);

        assertEquals("success:null", answers.get(0));
        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(request);
        JSONObject event = new JSONObject(request.getBody().readUtf8()).getJSONArray("trackings").getJSONObject(0);
        assertEquals("95237859", event.getString("eventid"));
        assertEquals("show", event.getString("tracking_type"));
        assertEquals("detail", event.getString("pagetype"));
        assertEquals(0, event.getInt("pageid"));
        assertEquals("1001", event.getString("carid"));
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        channels.get("gzf_statistic").onMessage(new MethodCall("removeTracking", null), reply);
        assertEquals("notImplemented", answers.get(0));
        assertTrue(channels.containsKey("gzf_statistic"));
    }
}
