package com.cylavik.nc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.AppStart;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Sign-in by phone and code on the login page that a first start opens (backend/signin): the code
 * is sent to the phone, the login is answered, and the user is kept as the app's login.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignInByPhoneAndCodeJobTest {

    @Test
    public void thePhoneAndCodeSignInAndTheUserIsKept() throws Exception {
        AppStart app = AppStart.serve("backend/signin");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            assertTrue(app.current().toString(), app.current() instanceof LoginActivity);

            app.steps("type:phone=13800000000;click:send;await:checkCaptchaAndSendLoginCode");
            assertTrue(app.requests().toString(), app.requests().toString().contains("checkCaptchaAndSendLoginCode"));

            app.steps("type:code=123456;click:checkbox;click:login;await:/account/login");
            for (int i = 0; i < 50 && !UserHelper.getInstance().isLoggedIn(); i++) {
                app.steps("wait:100");
            }
            assertTrue(app.requests().toString(), app.requests().stream().anyMatch(r ->
                    r.contains("/account/login") && r.contains("13800000000") && r.contains("123456")));
            assertTrue(UserHelper.getInstance().isLoggedIn());
            assertEquals("tok-1", UserHelper.getInstance().getToken());
            assertEquals("1001", UserHelper.getInstance().getUserId());
            assertFalse(app.tree(), app.current() instanceof LoginActivity);
        } finally {
            app.stop();
        }
    }
}
