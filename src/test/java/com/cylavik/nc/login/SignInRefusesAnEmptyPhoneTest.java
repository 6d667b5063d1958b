package com.cylavik.nc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cylavik.newcar.AppStart;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Sign-in by phone and code, on the login page that a first start opens: "get code" with no phone
 * number is refused on the page and asks nothing of the backend; with a number it asks for the code.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignInRefusesAnEmptyPhoneTest {

    @Test
    public void anEmptyPhoneIsRefusedAndANumberAsksForTheCode() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            assertTrue(app.current().toString(), app.current() instanceof LoginActivity);

            app.steps("click:send;wait:500");
            EditText phone = app.current().findViewById(com.cylavik.newcar.R.id.phone);
            assertEquals("手机号不能为空", String.valueOf(phone.getError()));
            assertTrue(AppStart.isShown(phone));
            assertFalse(app.requests().toString(), app.requests().toString().contains("guardCaptcha"));

            app.steps("type:phone=13800000000;click:send;wait:1000");
            assertTrue(app.requests().toString(), app.requests().toString().contains("guardCaptcha"));
        } finally {
            app.stop();
        }
    }
}
