package com.torsavex.awesome.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.torsavex.awesome.network.EnvironmentConfig;
import com.torsavex.awesome.uc.ui.cylavik.CaptchaActivity;
import com.torsavex.awesome.uc.ui.cylavik.DefaultUiComponent;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login with phone and code through the user center, as its login page drives it: the guard, the
 * captcha check that sends the code, the login. The user center's server is a MockWebServer that
 * the STUB environment points at.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterLoginTest {

    private static final String PHONE = "13800000000";

    // One server for all tests: the user center's network client keeps the address it first gets.
    private static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final Map<String, RecordedRequest> received = new ConcurrentHashMap<>();
    private final List<Integer> statuses = new ArrayList<>();
    private final List<String> extras = new ArrayList<>();
    private final Observer<Response> observer = response -> {
        statuses.add(response.status);
        if (response.extra != null) {
            extras.add(response.extra.code);
        }
    };
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                received.put(request.getPath(), request);
                String body = answers.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        answers.clear();
        received.clear();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();

        Application app = RuntimeEnvironment.getApplication();
        DefaultUiComponent ui = DefaultUiComponent.Companion.getINSTANCE()
                .init(new DefaultUiComponent.Config.Builder(app).setMainTitle("login").build());
        UserCenter.getInstance().config(new UserCenter.Config.Builder(app)
                .setAppKey("key").setAppSecret("secret").setSource(3)
                .setDeviceId(() -> "device-1").setUiComponent(ui).build());
        UserCenter.getInstance().clearUserInfo();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private void startLogin() {
        UserCenter.getInstance().login(activity, new Request.Builder().setMode("normal").build(), observer);
    }

    private void waitFor(int status) throws InterruptedException {
        for (int i = 0; i < 3000 && !statuses.contains(status); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("status " + status + " in " + statuses, statuses.contains(status));
    }

    @Test
    public void logsInWithPhoneAndCode() throws Exception {
        answers.put("/account/guardCaptcha", "{\"code\":0,\"data\":{\"status\":0,\"token\":\"gt\",\"captchaType\":\"sms\"}}");
        answers.put("/account/checkCaptchaAndSendLoginCode", "{\"code\":0,\"data\":\"sent\"}");
        answers.put("/account/login", "{\"code\":0,\"data\":{\"access_token\":\"tok-1\",\"chd_user_id\":\"u-1\",\"expires_in\":7776000}}");

        startLogin();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), page.getComponent().getClassName());

        // The page sends the phone when "get code" is tapped, then phone and code on "login".
        UserCenter.getInstance().handleEvent("normal", "guard", PHONE);
        waitFor(21301);
        assertTrue(received.get("/account/checkCaptchaAndSendLoginCode").getBody().readUtf8().contains("token=gt"));
        UserCenter.getInstance().handleEvent("normal", "captcha_sms", PHONE + ",123456");
        waitFor(10000);

        String login = received.get("/account/login").getBody().readUtf8();
        assertTrue(login, login.contains("phone=" + PHONE) && login.contains("code=123456") && login.contains("sign="));
        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals("tok-1", UserCenter.getInstance().getUserInfo().token);
    }

    @Test
    public void passesTheCaptchaPageBeforeTheCodeIsSent() throws Exception {
        answers.put("/account/guardCaptcha", "{\"code\":0,\"data\":{\"status\":1,\"token\":\"gt\",\"toUrl\":\"https://captcha.example/check\"}}");
        answers.put("/account/checkCaptchaAndSendLoginCode", "{\"code\":0,\"data\":\"sent\"}");
        startLogin();
        UserCenter.getInstance().handleEvent("normal", "guard", PHONE);
        waitFor(21200);

        Intent captcha = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (captcha != null && !CaptchaActivity.class.getName().equals(captcha.getComponent().getClassName())) {
            captcha = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(captcha);
        CaptchaActivity page = Robolectric.buildActivity(CaptchaActivity.class, captcha).setup().get();
        // The captcha page's script hands its result to the page's bridge.
        page.getCaptchaData("{\"show\":1,\"captchaData\":{\"ret\":0,\"appid\":\"app\",\"ticket\":\"tk\",\"randstr\":\"rs\"}}");
        waitFor(21301);

        String check = received.get("/account/checkCaptchaAndSendLoginCode").getBody().readUtf8();
        assertTrue(check, check.contains("ticket=tk") && check.contains("randstr=rs"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void reportsTheServerRefusalsWithTheirCodes() throws Exception {
        answers.put("/account/guardCaptcha", "{\"code\":500,\"message\":\"busy\"}");
        startLogin();
        UserCenter.getInstance().handleEvent("normal", "guard", PHONE);
        waitFor(21102);
        assertTrue(extras.toString(), extras.contains("guard500"));

        answers.put("/account/login", "{\"code\":7,\"message\":\"wrong code\"}");
        UserCenter.getInstance().handleEvent("normal", "captcha_sms", PHONE + ",000000");
        waitFor(21402);
        assertTrue(extras.toString(), extras.contains("login7"));
        assertFalse(UserCenter.getInstance().isLogin());
    }
}
