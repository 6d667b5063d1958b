package com.cylavik.nc.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.newcar.AppStart;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A Flutter page, opened as the app's pages open one, sends a request over the app's method
 * channel: the native handler asks the backend (backend/features-flutter) and answers the page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FlutterJobTest {

    private Object answer;

    @Test
    public void aChannelCallOfTheFlutterPageReachesItsNativeHandler() throws Exception {
        AppStart app = AppStart.serve("backend/features-flutter");
        // A native page opens a Flutter page as the mine tab's title bar does.
        app.start("/nc_mine/set");
        ArouterUtil.openFlutterPage("collect/list");
        // The link's command runs on a worker thread before the page opens.
        for (int i = 0; i < 30 && !(app.current() instanceof NewFlutterActivity); i++) {
            app.steps("wait:100");
        }
        assertTrue(String.valueOf(app.current()), app.current() instanceof NewFlutterActivity);

        Map<String, Object> arguments = new HashMap<>();
        arguments.put("path", "bff-app/api/app/collect");
        arguments.put("params", Collections.singletonMap("page", "1"));
        FlutterBoost.a().getEngine().getDartExecutor().deliver("nc_method_flutter",
                new MethodCall("getRequest", arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer = result;
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answer = "error " + code + " " + message;
                    }

                    @Override
                    public void notImplemented() {
                        answer = "not implemented";
                    }
                });
        for (int i = 0; i < 200 && answer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("{\"code\":0,\"data\":{\"title\":\"我的收藏\",\"count\":3}}", String.valueOf(answer).trim());
        assertTrue(app.requests().get(0).contains("/bff-app/api/app/collect"));
        app.stop();
    }

    /** The app's start sets up FlutterBoost, whose route delegate opens a Flutter route in its page. */
    @Test
    public void aFlutterRouteOpensInFlutterBoostsPage() throws Exception {
        AppStart app = AppStart.serve("");
        app.start("/nc_mine/set");
        FlutterBoost.a().getDelegate().b(new FlutterBoostRouteOptions("collect/list", new HashMap<>(), "page-1"));
        app.steps("wait:200");

        assertTrue(String.valueOf(app.current()), app.current() instanceof FlutterBoostActivity);
        assertEquals("collect/list", ((FlutterBoostActivity) app.current()).getUrl());
        app.stop();
    }
}
