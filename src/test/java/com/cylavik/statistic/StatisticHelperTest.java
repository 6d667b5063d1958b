package com.cylavik.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

@RunWith(RobolectricTestRunner.class)
public class StatisticHelperTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // the network layer sends every request of the STUB environment to this server
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        StatisticHelper helper = StatisticHelper.getInstance();
        helper.init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
        helper.setDebugMode(false);
        helper.setMaxStorageCount(2);
        helper.setUserId("u42");
        helper.setCityDomain("bj");
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void eventsAreStoredAndSentAsOneBatchWhenTheCountIsReached() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        new StatisticTrack(StatisticTrack.StatisticTrackType.CLICK, () -> "index", 7, "HomeFragment")
                .putParams("title", "banner").commit();
        new StatisticTrack("2200000000000012").putParams("action", "enter").commit();

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/statistic/upload", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(49, body.getJSONObject("common").getInt("app_id"));
        JSONArray trackings = body.getJSONArray("trackings");
        assertEquals(2, trackings.length());
        JSONObject click = trackings.getJSONObject(0);
        assertEquals("click", click.getString("tracking_type"));
        assertEquals("index", click.getString("pagetype"));
        assertEquals("u42", click.getString("user_id"));
        assertEquals("bj", click.getString("city_domain"));
        assertEquals("banner", click.getString("title"));
        assertEquals("2200000000000012", trackings.getJSONObject(1).getString("eventid"));

        // the sent rows are gone: a forced upload has nothing to send
        StatisticHelper.getInstance().upload();
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aRefusedUploadKeepsTheEventsForTheNextOne() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        new StatisticTrack("1").commit();
        StatisticHelper.getInstance().upload();
        assertNotNull(server.takeRequest(30, TimeUnit.SECONDS));

        new StatisticTrack("2").commit();
        RecordedRequest retry = server.takeRequest(30, TimeUnit.SECONDS);
        JSONArray trackings = new JSONObject(retry.getBody().readUtf8()).getJSONArray("trackings");
        assertEquals(2, trackings.length());
        assertEquals("1", trackings.getJSONObject(0).getString("eventid"));
    }
}
