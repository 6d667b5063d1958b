package com.cylavik.nc.checkout;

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

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The checkout page asks the pay center (a MockWebServer that the STUB environment points at) for
 * the order's payment status until it has a sure answer or its time runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutStatusTest {

    private final MockWebServer server = new MockWebServer();
    private volatile int status;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"status\":" + status
                        + ",\"info\":\"支付状态" + status + "\",\"content\":\"说明\"}}");
            }
        });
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

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && AppStart.isShown(view)) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private CheckoutActivity open() throws Exception {
        Bundle params = new Bundle();
        params.putString("params", "pc-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class).putExtra("params", params);
        CheckoutActivity page = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/payment/api/payment/getStatus", server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        return page;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An order that stays unpaid is asked for again until the time runs out; then the page says so. */
    @Test
    public void anUnpaidOrderEndsInTheUnknownResult() throws Exception {
        status = 1;
        CheckoutActivity page = open();
        settle();
        assertTrue("asked again", server.getRequestCount() > 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        settle();
        int asked = server.getRequestCount();
        settle();

        List<String> shown = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("支付结果查询异常") && shown.contains("暂未查到支付结果，请稍后刷新"));
        assertEquals("no more asking", asked, server.getRequestCount());
    }

    /** A deposit paid (4) counts as a sure answer: the asking stops and the server's words show. */
    @Test
    public void aPaidDepositIsASureAnswer() throws Exception {
        status = 4;
        CheckoutActivity page = open();
        settle();

        List<String> shown = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("支付状态4"));
        assertEquals(1, server.getRequestCount());
    }
}
