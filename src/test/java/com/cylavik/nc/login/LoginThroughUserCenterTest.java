package com.cylavik.nc.login;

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
import com.torsavex.awesome.network.EnvironmentConfig;
import com.torsavex.awesome.uc.UserCenter;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;
import com.cylavik.nc.login.view.LoginActivity;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.utils.GsonUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's login page hands the login to the user center, and the user center's answer (from a
 * MockWebServer that the STUB environment points at) becomes the app's login state.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginThroughUserCenterTest {

    private static final String PHONE = "13800000000";

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                received.add(request.getPath());
                String body = answers.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        Field helper = UserHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        UserHelper.getInstance().initPreferences(app);
        RouteTableRegister.registerAll();
        ARouter.init(app);

        LoginManagerImpl.getInstance().init(app);
        UserCenter.getInstance().clearUserInfo();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onCancel(LoginCancelEvent event) {
        events.add(event);
    }

    private void openLoginPage(LoginEvent asker) {
        Bundle params = new Bundle();
        params.putString("direct_login", "0");
        params.putBoolean("from_splash", false);
        params.putString("login_params", GsonUtil.getInstance().toJson(asker));
        Intent intent = new Intent(app, LoginActivity.class).putExtra("params", params);
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue("the routing page closes itself", page.isFinishing());
    }

    private void waitFor(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 3000 && events.stream().noneMatch(type::isInstance); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Phone and code log in; the user center's user is kept as the app's login and the asker hears of it. */
    @Test
    public void logsInWithPhoneAndCodeAndKeepsTheLogin() throws Exception {
        answers.put("/account/guardCaptcha", "{\"code\":0,\"data\":{\"status\":0,\"token\":\"gt\",\"captchaType\":\"sms\"}}");
        answers.put("/account/checkCaptchaAndSendLoginCode", "{\"code\":0,\"data\":\"sent\"}");
        answers.put("/account/login", "{\"code\":0,\"data\":{\"access_token\":\"tok-1\",\"chd_user_id\":\"c-9\","
                + "\"user_id\":\"1001\",\"phone\":\"" + PHONE + "\",\"expires_in\":7776000}}");

        openLoginPage(new LoginEvent("asker-flag"));
        Intent ucPage = shadowOf(app).getNextStartedActivity();
        while (ucPage != null && !ucPage.getComponent().getClassName().startsWith("com.torsavex.awesome.uc")) {
            ucPage = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the user center's login page opens", ucPage);

        // What the user center's page sends on "get code" and on "login".
        UserCenter.getInstance().handleEvent("normal", "guard", PHONE);
        for (int i = 0; i < 3000 && !received.contains("/account/checkCaptchaAndSendLoginCode"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        UserCenter.getInstance().handleEvent("normal", "captcha_sms", PHONE + ",123456");
        waitFor(LoginEvent.class);

        assertTrue(UserHelper.getInstance().isLoggedIn());
        assertEquals("tok-1", UserHelper.getInstance().getToken());
        assertEquals("1001", UserHelper.getInstance().getUserId());
        assertEquals("c-9", UserHelper.getInstance().getChdUserId());
        LoginEvent heard = (LoginEvent) events.stream().filter(LoginEvent.class::isInstance).findFirst().get();
        assertEquals("asker-flag", heard.mFlag);
    }

    /** A login that the user leaves tells the asker, and nobody is logged in. */
    @Test
    public void leavingTheLoginTellsTheAsker() throws Exception {
        openLoginPage(new LoginEvent("asker-flag"));
        UserCenter.getInstance().handleEvent("normal", "cancel", null);
        waitFor(LoginCancelEvent.class);

        LoginCancelEvent heard = (LoginCancelEvent) events.stream().filter(LoginCancelEvent.class::isInstance).findFirst().orElse(null);
        assertNotNull(heard);
        assertEquals("asker-flag", heard.flag);
        assertFalse(UserHelper.getInstance().isLoggedIn());
    }
}
