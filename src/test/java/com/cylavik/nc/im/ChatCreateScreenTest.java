package com.cylavik.nc.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.im.fragment.ChatCreateFragment;
import com.cylavik.nc.im.viewmodel.ChatCreateViewModel;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKConfig;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKCtrlMsg;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.base.Common;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * The chat with the dealers, opened by its route as the open API's "openNativeIMPage" does: for a
 * signed-in user the screen gets the IM token from the app's server and registers with it at the
 * IM server; when the token can't be had, the screen shows its error state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCreateScreenTest {

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private Application app;
    private ActivityController<ChatCreateActivity> controller;
    private volatile boolean tokenFails;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(app);
        Common.getInstance().setDebug(true);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        LoginInfoModel login = new LoginInfoModel();
        login.mUserId = "u42";
        login.mToken = "app-token";
        login.mUserName = "Li";
        UserHelper.getInstance().saveLoginInfo(login);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                if (request.getPath().startsWith("/store/api/im/jwt")) {
                    return tokenFails ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setBody("{\"code\":0,\"data\":{\"token\":\"im-jwt-1\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        // What the app's start does for the device's values and the live and IM SDK.
        PhoneInfoHelper.init(app, false, false);
        GZLiveSDKManager.getInstance().init(new GZLiveSDKConfig(app), new GZLiveSDKCtrlMsg());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecordedRequest request(String path) {
        for (RecordedRequest r : requests) {
            if (r.getPath().startsWith(path)) {
                return r;
            }
        }
        return null;
    }

    private ChatCreateFragment open() {
        ARouter.getInstance().build("/nc_im/chat_activity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ChatCreateActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(ChatCreateActivity.class, intent).setup();
        return (ChatCreateFragment) controller.get().getFragment();
    }

    @Test
    public void signedInUserRegistersWithTheTokenOfTheAppsServer() throws Exception {
        open();
        await(() -> request("/register") != null);
        RecordedRequest register = request("/register");
        assertNotNull(register);
        String body = register.getBody().readUtf8();
        assertTrue(body, body.contains("token=im-jwt-1"));
        assertTrue(body, body.contains("businessUid=u42"));
    }

    @Test
    public void noTokenShowsTheErrorState() throws Exception {
        tokenFails = true;
        ChatCreateFragment fragment = open();
        Field vm = common.core.mvvm.components.BaseUiFragment.class.getDeclaredField("viewModel");
        vm.setAccessible(true);
        ChatCreateViewModel viewModel = (ChatCreateViewModel) vm.get(fragment);
        await(() -> viewModel.status.mStatus.get() == 2);
        assertEquals(2, viewModel.status.mStatus.get());
        assertTrue(request("/register") == null);
    }
}
