package com.cylavik.nc.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.alibaba.android.arouter.register.RouteTableRegister;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.set.modules.notification.view.NotificationSetActivity;
import com.cylavik.nc.set.modules.security.view.SecuritySetActivity;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
 * The account and safety screen opens from its route and shows its rows, which open the other
 * settings screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // The app's start sets up the image loader that the pictures use; no native code here.
        SoLoader.setInTestMode();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        LoginInfoModel login = new LoginInfoModel();
        login.mToken = "token-1";
        login.mUserId = "1001";
        login.mExpireTime = 7200;
        UserHelper.getInstance().saveLoginInfo(login);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouteTableRegister.registerAll();
        ARouter.init(app);
        // The router keeps the application of the first test; the screens are opened from this one.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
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
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static View rowOf(View view, String title) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getId() == R.id.ll_item_content) {
                    if (texts(child, new ArrayList<>()).contains(title)) {
                        return child;
                    }
                }
                View found = rowOf(child, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The account and safety page lists its rows; its push row opens the notification page. */
    @Test
    public void securityPageOpensTheNotificationPage() {
        ARouter.getInstance().build("/nc_set/security_set").navigation();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SecuritySetActivity.class.getName(), opened.getComponent().getClassName());
        SecuritySetActivity page = Robolectric.buildActivity(SecuritySetActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("消息推送") && shown.contains("举报") && shown.contains("注销账户"));
        View push = rowOf(page.getWindow().getDecorView(), "消息推送");
        assertNotNull(push);
        ((View) push.getParent()).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationSetActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NotificationSetActivity.class, next).setup();
    }
}
