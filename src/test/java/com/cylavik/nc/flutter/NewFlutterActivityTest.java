package com.cylavik.nc.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.boost.NcFlutterBoostFragment;

import common.core.base.Common;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Flutter screen (NewFlutterActivity) binds the app's method channel on its page's engine;
 * a call that the page sends on it reaches the app's handler and is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFlutterActivityTest {

    private final List<Object> answers = new ArrayList<>();
    private ActivityController<NewFlutterActivity> controller;
    private DartExecutor dart;

    private final MethodChannel.Result reply = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add("error:" + errorCode);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);

        Bundle params = new Bundle();
        params.putString(NewFlutterActivity.ROUTE, "setting/main");
        Intent intent = new Intent(app, NewFlutterActivity.class).putExtra("params", params);
        controller = Robolectric.buildActivity(NewFlutterActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        NcFlutterBoostFragment page = (NcFlutterBoostFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(NewFlutterActivity.TAG_FLUTTER_FRAGMENT);
        assertEquals("setting/main", page.getUrl());
        dart = page.getFlutterEngine().getDartExecutor();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private Object call(String method, Map<String, Object> arguments) {
        answers.clear();
        dart.deliver("nc_method_flutter", new MethodCall(method, arguments), reply);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.isEmpty() ? null : answers.get(0);
    }

    @Test
    public void pageCallsAreAnsweredByTheAppsHandlers() throws Exception {
        UserHelper.getInstance().saveUserName("张三");
        JSONObject user = new JSONObject((String) call("getUserInfo", null));
        assertEquals("张三", user.getString("username"));

        Map<String, Object> value = new HashMap<>();
        value.put("carId", "1024");
        Map<String, Object> set = new HashMap<>();
        set.put("action", "set");
        set.put("key", "lastCar");
        set.put("value", value);
        call("storage", set);
        Map<String, Object> get = new HashMap<>();
        get.put("action", "get");
        get.put("key", "lastCar");
        assertEquals("1024", new JSONObject((String) call("storage", get)).getString("carId"));
    }

    @Test
    public void storageCallWithoutActionOrKeyIsAnError() {
        Map<String, Object> noAction = new HashMap<>();
        noAction.put("key", "lastCar");
        assertEquals("error:-1001", call("storage", noAction));

        Map<String, Object> noKey = new HashMap<>();
        noKey.put("action", "set");
        noKey.put("value", "x");
        assertEquals("error:-1002", call("storage", noKey));
    }
}
