package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TabWidget;

import androidx.databinding.DataBindingUtil;

import com.cylavik.newcar.databinding.LayoutItemTabBinding;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A first start from the launcher on src/test/resources/backend/mainscreen: the privacy page's
 * "同意" opens the user center's login page (its UI config set up), and once sign-in is
 * closed, a city picked and the car choice skipped, the main screen shows the tabs that the config
 * serves.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenStartTest {

    /** From the login page of a first start to the main screen. */
    static final String TO_MAIN = "click:close;wait:2000;click:北京;wait:3000;click:tv_skip;wait:500;"
            + "click:tv_negative;wait:3000";

    @Test
    public void aFirstStartGoesFromThePrivacyPageThroughSignInAndTheCityToTheMainScreen() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            app.start("").steps("wait:3000");
            Activity privacy = app.current();
            app.steps("click:同意;wait:2000");
            // the permissions that the privacy page lists, all checked, are asked for
            PermissionsRequest asked = shadowOf(privacy).getLastRequestedPermission();
            assertNotNull(asked);
            assertTrue(Arrays.toString(asked.requestedPermissions), Arrays.asList(asked.requestedPermissions)
                    .containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)));
            assertTrue(app.current().toString(), app.current() instanceof LoginActivity);
            assertNotNull(app.current().findViewById(R.id.login).getBackground());
            assertTrue(AppStart.isShown(app.current().findViewById(R.id.login)));

            app.steps(TO_MAIN);
            assertTrue(app.current().toString(), app.current() instanceof MainActivity);
            TabWidget tabs = app.current().findViewById(android.R.id.tabs);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                LayoutItemTabBinding tab = DataBindingUtil.getBinding(tabs.getChildAt(i));
                titles.add(AppStart.isShown(tab.titleView) ? String.valueOf(tab.titleView.getText()) : "(hidden)");
            }
            assertEquals("[首页, 选车, 咨询, 我的]", titles.toString());
        } finally {
            app.stop();
        }
    }
}
