package com.cylavik.nc.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.cylavik.newcar.AppStart;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.bridge.WXBridgeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * A weex page opened after the app's start as its open-api command opens it: the native modules
 * that the start registers (NativeAPI, NativeDialog) answer the page's calls.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WeexNativeModulesTest {

    @Test
    public void thePagesNativeModulesAnswerItsCalls() throws Exception {
        AppStart app = AppStart.serve("backend/libs-weex");
        app.start("");
        // As the open-api command "openWeex" opens it (OpenSchemeCommand).
        Bundle params = new Bundle();
        params.putString("weex_url", EnvironmentConfig.stubBaseUrl + "page.js");
        params.putString("title", "weex");
        ARouter.getInstance().build("/nc_weex/page").withBundle("params", params).navigation();
        app.steps("wait:300");
        assertTrue(String.valueOf(app.current()), app.current() instanceof WeexActivity);
        assertTrue(String.join("\n", app.requests()).contains("page.js -> 200"));
        String instanceId = instanceOf((WeexActivity) app.current()).getInstanceId();

        List<Object> answers = new ArrayList<>();
        JSONArray args = new JSONArray();
        args.add(new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answers.add(data);
            }
        });
        WXBridgeManager.getInstance().callModuleMethod(instanceId, "NativeAPI", "getEnvironment", args);
        assertEquals(1, answers.size());

        JSONArray dialog = new JSONArray();
        dialog.add("提示");
        dialog.add("页面的内容");
        WXBridgeManager.getInstance().callModuleMethod(instanceId, "NativeDialog", "showAlertDialog", dialog);
        app.steps("wait:200");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        assertTrue(containsText(shown.getWindow().getDecorView(), "页面的内容"));
        app.stop();
    }

    private static WXSDKInstance instanceOf(WeexActivity activity) throws Exception {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeexFragment) {
                Field field = WeexFragment.class.getDeclaredField("mWXSDKInstance");
                field.setAccessible(true);
                return (WXSDKInstance) field.get(fragment);
            }
        }
        throw new AssertionError("no weex page");
    }

    private static boolean containsText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && AppStart.isShown(view)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
