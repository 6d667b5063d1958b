package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.list.list.preload.CarListPreloadRequest;

import common.core.base.Common;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The car list is fetched ahead of the list page with its filters (the first page by default);
 * the answer is kept under a key made from those filters and the city, where the list page looks
 * it up; a failed fetch keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListPreloadTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> completions = new ArrayList<>();
    private final PreloadCallback callback = new PreloadCallback() {
        @Override
        public void onPreloadComplete() {
            completions.add("ok");
        }

        @Override
        public void onPreloadComplete(String reason) {
            completions.add(reason);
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
        CityInfoHelper.getInstance().saveSelectCity(201, "北京", "bj");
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listIsFetchedWithItsFiltersAndKeptForTheListPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"total\":2,\"list\":["
                + "{\"carId\":\"9001\",\"title\":\"奥迪A4L 2020款\"},{\"carId\":\"9002\",\"title\":\"宝马X5 2021款\"}]}}"));
        Map<String, String> filters = PreloadUtils.getInstance().createDefaultParams();
        filters.put("brand", "33");
        CarListPreloadRequest.getInstance().preload(filters, callback);

        RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("/bff-list/api/list/cars", request.getRequestUrl().encodedPath());
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertEquals("20", request.getRequestUrl().queryParameter("pageSize"));
        assertEquals("33", request.getRequestUrl().queryParameter("brand"));
        await(() -> !completions.isEmpty());
        assertEquals(List.of("ok"), completions);

        String key = PreloadUtils.getInstance().buildCacheKeyFromMap(filters);
        await(() -> PreloadMemoryCache.getInstance().get(key) != null);
        BaseCache kept = PreloadMemoryCache.getInstance().get(key);
        assertTrue(kept.getJsonString(), kept.getJsonString().contains("宝马X5 2021款"));
    }

    @Test
    public void failedFetchKeepsNothingAndTheNextFetchStandsAlone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        Map<String, String> failing = PreloadUtils.getInstance().createDefaultParams();
        failing.put("brand", "15");
        CarListPreloadRequest.getInstance().preload(failing, callback);
        server.takeRequest(20, TimeUnit.SECONDS);
        await(() -> !completions.isEmpty());
        assertEquals(List.of("error"), completions);

        // Another fetch gets its own answer, not the failed one before it.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"total\":0,\"list\":[]}}"));
        Map<String, String> other = PreloadUtils.getInstance().createDefaultParams();
        other.put("brand", "36");
        CarListPreloadRequest.getInstance().preload(other, callback);
        server.takeRequest(20, TimeUnit.SECONDS);
        await(() -> completions.size() > 1);
        assertEquals(List.of("error", "ok"), completions);
        String key = PreloadUtils.getInstance().buildCacheKeyFromMap(other);
        await(() -> PreloadMemoryCache.getInstance().get(key) != null);
        assertNull(PreloadMemoryCache.getInstance().get(PreloadUtils.getInstance().buildCacheKeyFromMap(failing)));
    }
}
