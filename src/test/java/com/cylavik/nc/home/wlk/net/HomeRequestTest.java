package com.cylavik.nc.home.wlk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The home page's data: its two screens and the feed's first page load together and come out in
 * the order of their calls; the feed's next page loads alone; what a call hands back is sent with
 * its next request.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRequestTest {

    private final MockWebServer server = new MockWebServer();
    /** The answer of each path (its part before '?'); a path not in it fails. */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /** The last request of each path. */
    private final Map<String, RecordedRequest> asked = new ConcurrentHashMap<>();

    private static String screen(String tmpl, String extra) {
        return "{\"code\":0,\"data\":{\"modules\":[{\"tmpl\":\"" + tmpl + "\",\"order\":1,\"value\":{}}]"
                + extra + "}}";
    }

    @Before
    public void setUp() throws Exception {
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath().split("\\?")[0];
                asked.put(path, request);
                MockResponse answer = answers.get(path);
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    /** Runs the main looper until the live data holds a value; null after 20 s. */
    private static <T> T await(LiveData<T> data) throws Exception {
        for (int i = 0; i < 1000 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void screensAndFeedComeInTheOrderOfTheirCalls() throws Exception {
        // The first screen answers last, yet comes first.
        answers.put("/bff-app/api/index/screen/first", new MockResponse()
                .setBody(screen("topBanner", ",\"callbackParameter\":{\"cursor\":\"a1\",\"none\":null}"))
                .setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        answers.put("/bff-app/api/index/screen/second", new MockResponse()
                .setBody(screen("image", ",\"misc\":{\"ceiling\":{\"image\":\"http://img/c.png\"}}")));
        answers.put("/bff-app/api/app/feed", new MockResponse().setBody(screen("feed", "")));
        WLKHomeRequest request = new WLKHomeRequest(false);
        request.loadHomeModules();
        Resource<List<HomeNetModuleData>> result = await(request.getListLiveData());
        assertNotNull(result);
        List<HomeNetModuleData> screens = result.data;
        assertEquals(3, screens.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, screens.get(i).getNetInterfaceOrder());
        }
        assertEquals("topBanner", screens.get(0).getModules().get(0).getTmpl());
        assertEquals("feed", screens.get(2).getModules().get(0).getTmpl());
        assertEquals("1", asked.get("/bff-app/api/app/feed").getRequestUrl().queryParameter("page"));
        // The second screen's ceiling is kept for the feed.
        assertTrue(SharePreferenceManager.getInstance().getString("key_feed_ceiling").contains("http://img/c.png"));

        // The next load sends back what the first screen handed over (a null is left out). A
        // failing screen shows its kept copy; one with no copy keeps its place, empty.
        answers.put("/bff-app/api/index/screen/first", new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        answers.put("/bff-app/api/index/screen/second", new MockResponse().setResponseCode(500));
        WLKHomeRequest again = new WLKHomeRequest(false);
        again.loadHomeModules();
        List<HomeNetModuleData> next = await(again.getListLiveData()).data;
        RecordedRequest first = asked.get("/bff-app/api/index/screen/first");
        assertEquals("a1", first.getRequestUrl().queryParameter("cursor"));
        assertFalse(first.getRequestUrl().queryParameterNames().contains("none"));
        assertEquals(3, next.size());
        assertEquals(1, next.get(0).getNetInterfaceOrder());
        assertFalse(next.get(0).isSuccess());
        assertTrue(next.get(1).isSuccess());
        assertEquals("image", next.get(1).getModules().get(0).getTmpl());
    }

    @Test
    public void feedNextPageLoadsAloneAndFailsWithItsTag() throws Exception {
        answers.put("/bff-app/api/app/feed", new MockResponse().setBody(screen("feed", "")));
        WLKHomeRequest request = new WLKHomeRequest(false);
        request.loadExtraModule(new java.util.HashMap<>(Map.of("page", "2")));
        Resource<HomeNetModuleData> page = await(request.getDetailLiveData());
        assertEquals("2", asked.get("/bff-app/api/app/feed").getRequestUrl().queryParameter("page"));
        assertEquals(4, page.data.getNetInterfaceOrder());
        assertEquals("feed", page.data.getModules().get(0).getTmpl());

        // A failing page still tells which call it was.
        answers.put("/bff-app/api/app/feed", new MockResponse().setResponseCode(500));
        WLKHomeRequest failing = new WLKHomeRequest(false);
        failing.loadExtraModule(new java.util.HashMap<>(Map.of("page", "3")));
        Resource<HomeNetModuleData> failed = await(failing.getDetailLiveData());
        assertEquals(4, failed.data.getNetInterfaceOrder());
        assertTrue(failed.data.getModules().isEmpty());
        assertFalse(failed.message == null || failed.message.isEmpty());
    }
}
