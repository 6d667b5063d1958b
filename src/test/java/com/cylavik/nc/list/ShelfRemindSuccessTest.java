package com.cylavik.nc.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.list.shelfremind.view.ShelfRemindSuccessActivity;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;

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
 * After a wish for a car that is not on sale, the success screen shows the cars of that type and
 * price that are on sale, as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfRemindSuccessTest {

    private final MockWebServer server = new MockWebServer();
    private ActivityController<ShelfRemindSuccessActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        // The app's start sets up the image loader that the rows' pictures use.
        if (!Fresco.hasBeenInitialized()) {
            RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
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

    @Test
    public void showsTheCarsOnSaleOfTheWishedTypeAndPrice() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"9001\",\"title\":\"奥迪A4L 2020款\",\"guiding_price\":\"30.58万\",\"chekuan_id\":\"71\"},"
                + "{\"id\":\"9002\",\"title\":\"宝马3系 2021款\",\"guiding_price\":\"32.39万\",\"chekuan_id\":\"72\"}]}}"));
        Bundle params = new Bundle();
        params.putString("car_type", "2");
        params.putString("price", "25-35");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShelfRemindSuccessActivity.class);
        intent.putExtra("params", params);
        controller = Robolectric.buildActivity(ShelfRemindSuccessActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();

        RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("/bff-list/api/list/remind/success", request.getRequestUrl().encodedPath());
        assertEquals("2", request.getRequestUrl().queryParameter("carType"));
        assertEquals("25-35", request.getRequestUrl().queryParameter("price"));

        RecyclerView cars = controller.get().findViewById(R.id.consult_car_recycler_view);
        long end = System.currentTimeMillis() + 20000;
        while ((cars.getAdapter() == null || cars.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, cars.getAdapter().getItemCount());
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = cars.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("宝马3系 2021款", textOf(row, "宝马3系 2021款"));
    }

    /** The text of the row's view that shows it, or null when none does. */
    private static String textOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return text;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = textOf(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
