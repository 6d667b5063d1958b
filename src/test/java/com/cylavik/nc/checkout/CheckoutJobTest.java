package com.cylavik.nc.checkout;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.ICheckoutService;
import com.cylavik.newcar.AppStart;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A page hands an order to the checkout service, as a web page's openCheckout does; the checkout
 * page shows the order's payment status that the backend (backend/features-checkout) gives.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CheckoutJobTest {

    @Test
    public void checkoutShowsThePaymentStatusOfTheOrder() throws Exception {
        AppStart app = AppStart.serve("backend/features-checkout");
        app.start("/nc_mine/set");
        ICheckoutService checkout = (ICheckoutService) ARouter.getInstance().build("/service/Checkout").navigation();
        checkout.checkout(app.current(), Collections.singletonMap("requestSn", "sn-7001"));
        app.steps("wait:500");

        assertTrue(app.current().toString(), app.current() instanceof CheckoutActivity);
        assertTrue(app.shown(), app.shown().contains("定金已支付"));
        assertTrue(app.requests().get(0).contains("/payment/api/payment/getStatus"));
        // the status is asked for the order that the page handed over
        assertTrue(app.requests().get(0), app.requests().get(0).contains("requestSn=sn-7001"));
        // the status lies below the title bar, which the page makes taller by the status bar
        assertTrue(app.tree(), app.current().findViewById(R.id.divider_line).getTop()
                >= ((android.view.View) app.current().findViewById(R.id.iv_back).getParent()).getBottom());
        app.stop();
    }
}
