package com.cylavik.nc.live;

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

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.live.modules.live.view.LiveActivity;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKConfig;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKCtrlMsg;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;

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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * A live room, opened as the app opens one (the open API's "openLive" with the room's group and
 * scene): the signed-in user registers with the live SDK, and the room's data is asked for with
 * the id that the registration gave; the room shows its anchor, or its error layer when the data
 * can't be had.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomScreenTest {

    // One server for the class: the IM server's client, once made, keeps its address as in the app.
    private static final MockWebServer server = new MockWebServer();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private static volatile boolean roomFails;
    private Application app;
    private ActivityController<LiveActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                if (path.startsWith("/store/api/im/jwt")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"token\":\"im-jwt-1\"}}");
                }
                if (path.startsWith("/register")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"uid\":\"3003\",\"userName\":\"Li\"}}");
                }
                if (path.startsWith("/api/live/get/2002")) {
                    return roomFails ? new MockResponse().setResponseCode(500) : new MockResponse()
                            .setBody("{\"code\":0,\"data\":{\"live_status\":1,"
                            + "\"anchor\":{\"nickname\":\"主播小周\",\"avatar\":\"\"}}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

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
        UserHelper.getInstance().saveLoginInfo(login);
        if (!Fresco.hasBeenInitialized()) {
            app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            Fresco.initialize(app);
        }
        requests.clear();
        roomFails = false;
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && AppStart.isShown(view) && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private LiveActivity open() {
        ArouterUtil.openLive("1001", "2002", "1");
        Intent intent = null;
        long end = System.currentTimeMillis() + 5000;
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void roomAsksForItsDataAsTheRegisteredUserAndShowsItsAnchor() throws Exception {
        open();
        await(() -> request("/api/live/get/2002") != null);
        RecordedRequest room = request("/api/live/get/2002");
        assertNotNull(room);
        assertEquals("1001", room.getRequestUrl().queryParameter("groupId"));
        assertEquals("3003", room.getRequestUrl().queryParameter("guaguaUid"));
        View root = controller.get().getWindow().getDecorView();
        await(() -> shows(root, "主播小周"));
        assertTrue(shows(root, "主播小周"));
    }

    @Test
    public void roomWhoseDataFailsShowsTheErrorLayerInsteadOfThePlayer() throws Exception {
        roomFails = true;
        LiveActivity activity = open();
        View errorLayer = activity.findViewById(R.id.bl_live);
        await(() -> request("/api/live/get/2002") != null && AppStart.isShown(errorLayer)
                && activity.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertNotNull("the room's data was asked for", request("/api/live/get/2002"));
        assertTrue(AppStart.isShown(errorLayer));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_live_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vod_view).getVisibility());
    }
}
