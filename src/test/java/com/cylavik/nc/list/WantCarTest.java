package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;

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
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The wish-car form of the car list: it starts from the user's city and the brand that the list
 * was filtered by, submits only with a valid phone, sends the wish to the server and empties
 * itself when the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class WantCarTest {

    private final MockWebServer server = new MockWebServer();
    private LifecycleRegistry lifecycle;
    private LifecycleOwner owner;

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
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ListViewCache.getInstance().clear();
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
    public void wishIsSentWithTheListsBrandAndTheFormEmpties() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + "{\"title\":\"A\",\"list\":[{\"id\":\"33\",\"name\":\"奥迪\"}]},"
                + "{\"title\":\"B\",\"list\":[{\"id\":\"15\",\"name\":\"宝马\"}]}]}}"));
        Bundle params = new Bundle();
        params.putString("conditions", "{\"list\":[{\"field_name\":\"brand\",\"child\":[{\"text\":\"宝马\"}]}]}");
        WantCarViewModel form = new WantCarViewModel(owner, params);
        server.takeRequest(20, TimeUnit.SECONDS);
        await(() -> !"".equals(form.viewHolder.carType.get()) && form.viewHolder.carType.get() != null);
        assertEquals("宝马 ", form.viewHolder.carType.get());
        assertEquals("北京", form.viewHolder.cityName.get());

        form.updateSubmitEnabled("1380013");
        assertFalse(form.viewHolder.submitEnabled.get());
        form.updateSubmitEnabled("13800138000");
        assertTrue(form.viewHolder.submitEnabled.get());

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        form.submit("13800138000");
        RecordedRequest sent = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("/clue/api/intentCar/app/save", sent.getRequestUrl().encodedPath());
        String body = URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("phone=13800138000"));
        assertTrue(body, body.contains("cityId=201"));
        assertTrue(body, body.contains("brandId=15"));
        assertTrue(body, body.contains("cluePlatform=newcar_app_wish"));
        await(() -> "".equals(form.viewHolder.carType.get()));
        assertEquals("", form.viewHolder.cityName.get());
        assertEquals("", form.viewHolder.phone.get());
        assertEquals(0, form.viewHolder.status.mStatus.get());
    }
}
