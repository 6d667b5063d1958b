package com.cylavik.nc.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.set.modules.notification.view.NotificationSetActivity;
import com.cylavik.newcar.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The security settings' push row, from the start command's route, for a signed-in user: the
 * notification settings show whether notifications are on and open the system's settings of the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationSettingsJobTest {

    private AppStart app;

    @Before
    public void signIn() throws Exception {
        app = AppStart.serve("");
        RuntimeEnvironment.getApplication();
        LoginInfoModel user = new LoginInfoModel();
        user.mUserId = "20001";
        user.mToken = "token-20001";
        user.mPhone = "13800000000";
        UserHelper.getInstance().saveLoginInfo(user);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void thePushRowShowsTheNotificationStateAndOpensTheSystemSettings() throws Exception {
        app.start("/nc_set/security_set").steps("click:消息推送");
        assertTrue(app.tree(), app.current() instanceof NotificationSetActivity);
        assertTrue(app.tree(), app.shown().contains("\"已开启\""));

        app.current().findViewById(com.cylavik.newcar.R.id.tv_setting_go_system_action).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), opened.getData().getSchemeSpecificPart());
    }
}
