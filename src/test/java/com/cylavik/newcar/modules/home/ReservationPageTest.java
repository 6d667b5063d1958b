package com.cylavik.newcar.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cylavik.newcar.AppStart;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.quickselect.reservation.ReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The quick-select card's reservation landing page: it says the reservation went through, and its
 * complete button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReservationPageTest {

    @Test
    public void theReservationPageConfirmsAndItsCompleteButtonClosesIt() throws Exception {
        AppStart app = AppStart.serve("backend/oldshell-wechat");
        app.start("").steps("wait:3000");

        app.start(ReservationActivity.class.getName());
        TextView title = app.current().findViewById(R.id.tv_title);
        assertEquals("预约成功", title.getText().toString());
        assertTrue(AppStart.isShown(title));
        assertTrue(app.shown(), app.shown().contains("预约成功，顾问将尽快与您联系"));

        app.steps("click:tv_complete");
        assertTrue(app.current() == null || app.current().isFinishing()
                || !(app.current() instanceof ReservationActivity));
        app.stop();
    }
}
