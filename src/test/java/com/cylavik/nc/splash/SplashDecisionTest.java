package com.cylavik.nc.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteTableRegister;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.statistic.apm.LaunchStatistics;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.splash.permission.view.SplashPermissionActivity;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The launcher decides where the app goes: the privacy and permission page on a fresh install,
 * the login (behind the same page, without its text) while nobody has logged in yet, and on into
 * the app once that is done.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashDecisionTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // The preference manager and the user helper outlive a test: start from a fresh install.
        SharePreferenceManager.getInstance(app).getPreferences().edit().clear().commit();
        Field helper = UserHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        // The app's init chain marks itself done; the splash waits for that.
        SharePreferenceManager.getInstance().putBoolean2("init_completed", true);
        RouteTableRegister.registerAll();
        ARouter.init(app);
        // The router keeps the application of the first test; the screens are opened from this one.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }

    private ActivityController<SplashActivity> launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        }
        return splash;
    }

    private Intent nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** A fresh install goes to the permission page, with the privacy text shown. */
    @Test
    public void freshInstallShowsThePermissionPage() {
        ActivityController<SplashActivity> splash = launch();

        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(SplashPermissionActivity.class.getName(), next.getComponent().getClassName());
        Bundle params = next.getBundleExtra("params");
        assertTrue(params.getBoolean("permission_show_dialog"));
        assertTrue(splash.get().isFinishing());
        assertEquals(1, SharePreferenceManager.getInstance().getIntOrDefault("key_first_launch_tag", 0));
    }

    /** Once the privacy text is agreed to, a user who never logged in is sent to the login first. */
    @Test
    public void agreedButLoggedOutGoesToTheLogin() {
        SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", false);

        launch();

        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(SplashPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("the login opens behind the page, without the privacy text",
                next.getBundleExtra("params").getBoolean("permission_show_dialog"));
    }

    /** A logged-in user with no ad waiting goes on into the app, and the splash closes. */
    @Test
    public void loggedInUserGoesIntoTheApp() {
        SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", false);
        LoginInfoModel login = new LoginInfoModel();
        login.mToken = "token-1";
        login.mUserId = "1001";
        login.mExpireTime = 7200;
        UserHelper.getInstance().saveLoginInfo(login);

        ActivityController<SplashActivity> splash = launch();

        Intent next = nextScreen();
        assertTrue(next == null || !SplashPermissionActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(splash.get().isFinishing());
    }

    /** The splash's first resume sends the launch times, counted from the application's attach. */
    @Test
    public void theSplashSendsTheLaunchTimes() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        try {
            StatisticHelper.getInstance().init(new CommonConfig(app, 49, "6.1.0", "dev"));
            StatisticHelper.getInstance().setMaxStorageCount(1000);
            // The report is sent once a process; an earlier test's splash may have used it up.
            Field pending = LaunchStatistics.class.getDeclaredField("reportPending");
            pending.setAccessible(true);
            pending.set(LaunchStatistics.getInstance(), true);
            server.enqueue(new MockResponse().setBody("{}"));

            launch();
            StatisticHelper.getInstance().upload();

            RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
            assertNotNull(request);
            JSONArray trackings = new JSONObject(request.getBody().readUtf8()).getJSONArray("trackings");
            JSONObject launchTrack = null;
            for (int i = 0; i < trackings.length(); i++) {
                if (trackings.getJSONObject(i).has("launchTime")) {
                    launchTrack = trackings.getJSONObject(i);
                }
            }
            assertNotNull(launchTrack);
            assertTrue(launchTrack.getLong("appAttachTime") > 0);
            assertTrue(launchTrack.getLong("step1") >= 0);
        } finally {
            EnvironmentConfig.environment = null;
            EnvironmentConfig.stubBaseUrl = null;
            server.shutdown();
        }
    }
}
