package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;

import com.cylavik.im.paysdk.ui.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The web page's "toPay" (the pay-platform action): the cashier opens for the order, and leaving it
 * unpaid answers the page with the pay code's cancel result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebPayPlatformJobTest {

    @Test
    public void toPayOpensTheCashierAndAnswersItsUnpaidResult() throws Exception {
        WebPage page = new WebPage();
        try {
            page.send("toPay", "{\"requestSn\":\"SN20\"}");
            assertTrue(page.app.tree(), page.app.current() instanceof PayActivity);
            page.app.current().onBackPressed();
            String answer = page.answer("toPay");
            assertTrue(answer, answer.contains("\\\"code\\\":2") || answer.contains("\"code\":2"));
        } finally {
            page.app.stop();
        }
    }
}
