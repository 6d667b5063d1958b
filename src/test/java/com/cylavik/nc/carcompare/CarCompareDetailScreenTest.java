package com.cylavik.nc.carcompare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailActivity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The compare page asks the server (a MockWebServer that the STUB environment points at) for the
 * cars it is given and offers a retry on an empty answer (CarCompareJobTest shows the cards on the
 * backend's data).
 */
@RunWith(RobolectricTestRunner.class)
public class CarCompareDetailScreenTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // The app's start sets up the image loader that the cards use; no native code here.
        SoLoader.setInTestMode();
        Fresco.initialize(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private static String car(String id, String title) {
        return "{\"card\":{\"carId\":\"" + id + "\",\"title\":\"" + title + "\"},"
                + "\"configList\":[{\"id\":1,\"title\":\"基本参数\",\"items\":[{\"type\":0,\"title\":\"厂商\",\"content\":\"" + title + "\"}]}],"
                + "\"financeList\":[]}";
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CarCompareDetailActivity open() {
        Bundle params = new Bundle();
        params.putString("carIds", "101,202");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarCompareDetailActivity.class).putExtra("params", params);
        CarCompareDetailActivity page = Robolectric.buildActivity(CarCompareDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An answer with no cars shows the page's retry, which asks again. */
    @Test
    public void anEmptyAnswerOffersARetry() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[]}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + car("101", "甲车 2024款") + "," + car("202", "乙车 2024款") + "]}}"));
        CarCompareDetailActivity page = open();
        server.takeRequest(20, TimeUnit.SECONDS);
        settle();

        View retry = page.findViewById(R.id.tv_refresh);
        assertTrue(AppStart.isShown(retry));
        assertEquals(null, find(page.getWindow().getDecorView()).getAdapter());
        retry.performClick();
        assertEquals("101,202", server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().queryParameter("carIds"));
        settle();
        assertEquals(2, find(page.getWindow().getDecorView()).getAdapter().getCount());
        assertTrue(!AppStart.isShown(retry));
    }
}
