package com.cylavik.im.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.paysdk.ui.PayActivity;
import com.cylavik.im.paysdk.ui.WebViewActivity;
import com.cylavik.newcar.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The cashier: it shows the order of the request and its channels (from the cashier service, a
 * MockWebServer), asks for payment through the chosen channel, and reports the result, which the
 * payment stand-in makes unpaid: the app hears a failure and the cashier stays for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreenTest {
    private MockWebServer cashier;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<PayResultDataInner> results = new CopyOnWriteArrayList<>();
    private ActivityController<PayActivity> controller;
    private String payModes = "[{\"payType\":\"51\",\"payDesc\":\"支付宝\"},{\"payType\":\"77\",\"payDesc\":\"未知渠道\"}]";

    @Before
    public void setUp() throws Exception {
        cashier = new MockWebServer();
        cashier.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                paths.add(path + " " + request.getBody().readUtf8());
                if (path.endsWith("/api/cashier/payInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"code\":0,\"data\":{\"amount\":500000,"
                            + "\"product\":\"新车订金\",\"userName\":\"王先生\",\"excessTime\":900000,"
                            + "\"payMode\":" + payModes + "}}}");
                }
                if (path.endsWith("/api/cashier/channelOrder")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"code\":0,\"data\":{\"payMode\":\"51\","
                            + "\"payOrderId\":\"P-1\",\"appData\":\"alipay-order\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        cashier.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = cashier.url("/").toString();
        PayManagerInner.getInstance().init("device-1", "ua", new IPayListenerInner() {
            @Override
            public void onResp(PayResultDataInner data) {
                results.add(data);
            }

            @Override
            public void onBack() {
            }
        }, 0);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        cashier.shutdown();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theCashierAsksForPaymentAndReportsItUnpaid() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PayManagerInner.getInstance().startPayActivity(host, "REQ-1");
        Intent started = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(PayActivity.class, started).setup();
        PayActivity activity = controller.get();
        RecyclerView channels = activity.findViewById(R.id.recycler_view_pay_info_list);
        TextView amount = activity.findViewById(R.id.tv_pay_amount);
        waitUntil(() -> amount.getText().toString().contains("5000"));

        assertEquals("REQ-1", JSON.parseObject(paths.get(0).substring(paths.get(0).indexOf(' ') + 1)).getString("requestSn"));
        assertEquals("only the channels the cashier supports", 1, channels.getAdapter().getItemCount());
        assertTrue(AppStart.isShown(amount) && AppStart.isShown(channels));

        activity.findViewById(R.id.tv_confirm_pay).performClick();
        waitUntil(() -> !results.isEmpty());
        assertTrue(paths.get(1).contains("/api/cashier/channelOrder"));
        assertEquals(1, results.get(0).resultCode);
        assertEquals("P-1", results.get(0).resultInfo.orderId);
        assertFalse("the cashier stays for another try", activity.isFinishing());
        assertTrue(AppStart.isShown(activity.findViewById(R.id.tv_confirm_pay)));
    }

    @Test
    public void theCashierTakesAnotherTryAfterTheBankPageIsLeftUnpaid() throws Exception {
        payModes = "[{\"payType\":\"33\",\"payDesc\":\"网银支付\"}]";
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PayManagerInner.getInstance().startPayActivity(host, "REQ-2");
        controller = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        PayActivity activity = controller.get();
        TextView amount = activity.findViewById(R.id.tv_pay_amount);
        waitUntil(() -> amount.getText().toString().contains("5000"));

        View pay = activity.findViewById(R.id.tv_confirm_pay);
        pay.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
        // back from the bank page without paying: the cashier takes another try
        shadowOf(activity).receiveResult(page, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppStart.isShown(activity.findViewById(R.id.rl_loading)));
        assertTrue(pay.isClickable());
    }

    @Test
    public void theBankPageRecreatedShowsOnePage() throws Exception {
        Intent page = new Intent(Robolectric.buildActivity(android.app.Activity.class).get(), WebViewActivity.class)
                .putExtra("url", "https://sp-sta.example/sp-common/pay.html?requestSn=REQ-3").putExtra("web_title", "青禾收银台");
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, page).setup();
        // a rotation: the restored page stays the only one, so back goes to it
        web.recreate();
        assertEquals(1, web.get().getSupportFragmentManager().getFragments().size());
        web.pause().stop().destroy();
    }
}
