package com.cylavik.nc.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.WXBridgeManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * A weex page opened by its route fetches its template, shows the rendered page, and closes when
 * the page calls the native module's closePage through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WeexPageTest {

    private final MockWebServer server = new MockWebServer();
    private ActivityController<WeexActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Faults of the page's own code surface instead of being caught.
        Common.getInstance().setDebug(true);
        Common.getInstance().init(app);
        PhoneInfoHelper.init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        RouterStart.start(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private WeexFragment openPage(String url, Bundle params) {
        params.putString("weex_url", url);
        params.putString("title", "weex");
        ARouter.getInstance().build("/nc_weex/page").withBundle("params", params).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeexActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(WeexActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeexFragment) {
                return (WeexFragment) fragment;
            }
        }
        throw new AssertionError("no weex fragment");
    }

    private static WXSDKInstance instanceOf(WeexFragment fragment) throws Exception {
        Field field = WeexFragment.class.getDeclaredField("mWXSDKInstance");
        field.setAccessible(true);
        return (WXSDKInstance) field.get(fragment);
    }

    private volatile boolean pageAsked;

    /** Answers the page's template; what else the app's start asks of the server gets a 404. */
    private void answer(MockResponse page) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("/page.js".equals(request.getPath())) {
                    pageAsked = true;
                    return page;
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pageRendersItsTemplateAndClosesFromTheNativeModule() throws Exception {
        answer(new MockResponse().setBody("// weex page\n"));
        WeexFragment fragment = openPage(server.url("/page.js").toString(), new Bundle());
        FrameLayout container = controller.get().findViewById(R.id.fl_container);

        waitFor(() -> container.getChildCount() > 0);
        WXSDKInstance instance = instanceOf(fragment);
        assertEquals(1, container.getChildCount());
        assertEquals(instance.getContainerView(), container.getChildAt(0));
        // The loading state is over.
        assertEquals(View.GONE, controller.get().findViewById(R.id.status_layout).getVisibility());
        assertTrue(pageAsked);

        WXBridgeManager.getInstance().callModuleMethod(instance.getInstanceId(), "NativeAPI", "closePage", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pageWithoutTemplateHandsItsH5UrlToTheDegradationProcessor() throws Exception {
        answer(new MockResponse().setResponseCode(404));
        final List<String> degraded = new ArrayList<>();
        WeexFragment.addWeexDegradationProcessor("test_page", (bundle, context) -> degraded.add(bundle.getString("url")));
        Bundle params = new Bundle();
        params.putString("upgradation_key", "test_page");
        params.putString("h5_url", "https://m.example.test/page");
        WeexFragment fragment = openPage(server.url("/missing.js").toString(), params);

        waitFor(() -> !degraded.isEmpty());
        assertEquals(Collections.singletonList("https://m.example.test/page"), degraded);
        FrameLayout container = controller.get().findViewById(R.id.fl_container);
        assertEquals(0, container.getChildCount());
        assertTrue(!controller.get().isFinishing());
    }
}
